// Stand-in for the game's horse.
package net.minecraft;

public class class_1496 extends class_1309 {
	public int field_6975;
	public float field_6976;
	public boolean field_6964 = true;

	public void method_49481(class_1657 player, class_243 input) {}
	public class_241 method_49489(class_1657 player) { return new class_241(player.pitch); }
	public boolean method_66247() { return true; }
	public boolean method_66249() { return true; }
	public boolean method_70673() { return false; }
	public void method_45343(float strength, class_243 input) { velocity = new class_243(0, strength, 0); }
	public float method_49485(class_1657 player) { return 0.4F; }
	public boolean method_49996(class_2498 group) { return group == class_2498.WOOD; }
	/**
	 * Ignores the block, unlike the game's horse, whose step sound depends on it.
	 */
	public void method_5712(class_2338 pos, class_2680 state) { method_5783("own step", 1, 1); }
}
