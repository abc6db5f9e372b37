// The example, doing the game's part: [camel] stone|wood|water [snow], then sideways,forward[,sprint] a tick.
package example;

import java.util.*;
import net.minecraft.*;

public class Ride {
	public static void main(String[] args) {
		List<String> a = new ArrayList<>(List.of(args));
		class_1496 horse = a.remove("camel") ? new class_7689() : new class_1496();
		class_1657 rider = new class_1657();
		horse.passenger = rider;
		horse.world = new class_1937();
		class_2338 pos = new class_2338(0, 64, 0);
		String block = a.remove(0);
		horse.world.blocks.put(pos, new class_2680(block.equals("wood") ? class_2498.WOOD : new class_2498(1, 1), block.equals("water")));
		if (a.remove("snow")) {
			horse.world.blocks.put(pos.method_10084(), class_2246.field_10477);
		}
		for (String tick : a) {
			String[] input = tick.split(",");
			rider.sprinting = input.length > 2;
			horse.sound = "none";
			horse.method_49483(rider, new class_243(Double.parseDouble(input[0]), 0, Double.parseDouble(input[1])));
			horse.method_5712(pos, horse.world.method_8320(pos));
			System.out.println("yaw " + horse.method_36454() + " head " + horse.field_6241 + " speed " + horse.speed
					+ " velocity " + horse.velocity + " sound " + horse.sound + " sprint " + horse.method_48155());
		}
	}
}
