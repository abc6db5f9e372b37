// Stand-in for the game's entity.
package net.minecraft;

public class class_1297 {
	public float field_5982, yaw, pitch;
	public boolean onGround = true, sprinting;
	public class_243 velocity = class_243.field_1353;
	public class_1297 passenger;
	public class_1937 world;
	public String sound;

	public float method_36454() { return yaw; }
	public void method_36456(float yaw) { this.yaw = yaw; }
	public void method_5710(float yaw, float pitch) { this.yaw = yaw; this.pitch = pitch; }
	public boolean method_24828() { return onGround; }
	public boolean method_5624() { return sprinting; }
	public boolean method_5782() { return passenger != null; }
	public void method_18799(class_243 velocity) { this.velocity = velocity; }
	public class_1937 method_73183() { return world; }
	/**
	 * Records the sound, volume and pitch as text instead of playing them as the game does.
	 */
	public void method_5783(String sound, float volume, float pitch) { this.sound = sound + " " + volume + " " + pitch; }
	public boolean method_48155() { return false; }
}
