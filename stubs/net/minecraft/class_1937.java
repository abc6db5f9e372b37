// Stand-in for the game's world: the blocks by position, air elsewhere.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1937 {
	public final Map<class_2338, class_2680> blocks = new HashMap<>();

	public class_2680 method_8320(class_2338 pos) { return blocks.getOrDefault(pos, class_2246.AIR); }
}
