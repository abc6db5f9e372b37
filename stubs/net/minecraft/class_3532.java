// Stand-in for the game's math helpers.
package net.minecraft;

public class class_3532 {
	public static float method_15388(float from, float to, float max) {
		float delta = ((to - from) % 360 + 540) % 360 - 180;
		return from + Math.max(-max, Math.min(max, delta));
	}
}
