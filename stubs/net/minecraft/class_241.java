// Stand-in for the game's 2D vector.
package net.minecraft;

public class class_241 {
	public final float field_1343;

	public class_241(float x) { field_1343 = x; }
}
