// Stand-in for the game's block state; here a block and its state are one.
package net.minecraft;

public record class_2680(class_2498 group, boolean liquid) {
	public boolean method_51176() { return liquid; }
	public class_2498 method_26231() { return group; }
	public boolean method_27852(class_2680 block) { return this == block; }
}
