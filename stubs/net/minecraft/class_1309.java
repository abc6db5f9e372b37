// Stand-in for the game's living entity.
package net.minecraft;

public class class_1309 extends class_1297 {
	public float field_6241, field_6283, field_6250, speed;

	public void method_6125(float speed) { this.speed = speed; }
	/**
	 * Velocity becomes input times speed, with no friction or gravity.
	 */
	public void method_6091(class_243 input) { velocity = new class_243(input.field_1352 * speed, velocity.field_1351, input.field_1350 * speed); }
	public void method_49481(class_1657 player, class_243 input) {}
	public class_243 method_49482(class_1657 player, class_243 input) { return input; }

	public void method_49483(class_1657 player, class_243 input) {
		method_49481(player, method_49482(player, input));
		method_6091(input);
	}
}
