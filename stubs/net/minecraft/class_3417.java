// Stand-in for the game's sounds.
package net.minecraft;

public class class_3417 {
	public static final String field_15061 = "field_15061", field_14613 = "field_14613";
}
