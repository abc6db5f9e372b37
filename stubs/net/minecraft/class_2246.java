// Stand-in for the game's blocks: air and the snow layer.
package net.minecraft;

public class class_2246 {
	public static final class_2680 AIR = new class_2680(null, false), field_10477 = new class_2680(new class_2498(0.5F, 1), false);
}
