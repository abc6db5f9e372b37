// Stand-in for the game's block sound group.
package net.minecraft;

public record class_2498(float volume, float pitch) {
	public static final class_2498 WOOD = new class_2498(1, 1);

	public float method_10597() { return volume; }
	public float method_10599() { return pitch; }
}
