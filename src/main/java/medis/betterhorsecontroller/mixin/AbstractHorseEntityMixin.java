/*
 * Mixin into class_1496 that replaces two of its methods with cancellable HEAD injections.
 * betterTickControlled runs in place of method_49481: it stores the rider's method_5624 result in
 * playerIsSprinting, turns the entity by the sideways input through rotateHorse, then copies the
 * resulting angle into field_5982 and field_6283. betterPlayStepSound replaces method_5712 for
 * entities other than class_7689 and reads playerIsSprinting, so its sound choice depends on a
 * tick call having run first.
 */
package medis.betterhorsecontroller.mixin;

import net.minecraft.class_1496;
import net.minecraft.class_1657;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2498;
import net.minecraft.class_2680;
import net.minecraft.class_3417;
import net.minecraft.class_3532;
import net.minecraft.class_7689;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1496.class)
public abstract class AbstractHorseEntityMixin {

	/**
	 * Angle change per unit of sideways input: an input of 1.0 subtracts 20 from method_36454's
	 * value on each call.
	 */
	private static final float ROTATION_SPEED = 20f;
	/**
	 * Written by betterTickControlled and read by betterPlayStepSound; it is false until the first
	 * tick.
	 */
	private boolean playerIsSprinting = false;

	@Unique
	protected void rotateHorse(double forwardSpeed, double sidewaysSpeed, class_1496 entity){
		// The 0.001 threshold ignores tiny inputs. A positive input lowers the angle and a
		// negative one raises it.
		if (Math.abs(sidewaysSpeed)>0.001) {
			entity.method_36456(entity.method_36454() - (float) sidewaysSpeed * ROTATION_SPEED);
		}

		// class_7689 instances get field_6241 locked to the current angle, while other entities
		// ease it toward a target.
		if (entity instanceof class_7689) {
			entity.field_6241 = entity.method_36454();
		} else {
			float targetYaw = entity.field_6283;
			// The sign flip mirrors the 90 offset when moving in reverse. For example, sideways 1
			// with forward -1 gives +90 instead of -90.
			if (sidewaysSpeed != 0) {
				if (forwardSpeed<0) {
					sidewaysSpeed=-sidewaysSpeed;
				}
				targetYaw = entity.field_6283 + (sidewaysSpeed > 0 ? -90f : 90f);
			}

			entity.field_6241 = class_3532.method_15388(entity.field_6241, targetYaw, 17.0F);
		}
	}

	@Inject(method = "method_49481", at = @At("HEAD"), cancellable = true)
	protected void betterTickControlled(class_1657 player, class_243 movementInput, CallbackInfo ci){
		playerIsSprinting = player.method_5624();
		class_1496 entity = (class_1496)(Object)this;
		if (entity==null) return;
		// Cancelling keeps the original method_49481 body from running, so this is its only
		// behaviour.
		ci.cancel();
		this.rotateHorse(movementInput.field_1350, movementInput.field_1352, entity);

		entity.method_5710(entity.method_36454(), entity.method_49489(player).field_1343);
		entity.field_5982 = entity.field_6283 = entity.method_36454();

		if (entity.method_66247()) {
			// A non-positive forward input resets field_6975 to 0.
			if (movementInput.field_1350 <= 0.0) {
				entity.field_6975 = 0;
			}
			if (entity.method_24828()) {
				// Once on the ground, field_6976 is passed to method_45343 only when positive and
				// method_70673 is false. It is then cleared either way, so it is not reused on the
				// next tick.
				if (entity.field_6976 > 0.0F && !entity.method_70673()) {
					entity.method_45343(entity.field_6976, movementInput);
				}

				entity.field_6976 = 0.0F;
			}
		}
	}


	@Inject(method = "method_5712", at = @At("HEAD"), cancellable = true)
	protected void betterPlayStepSound(class_2338 pos, class_2680 state, CallbackInfo ci){
		class_1496 entity = (class_1496)(Object)this;
		if (entity==null) return;

		// Returning before cancel lets the original method_5712 run for class_7689.
		if (entity instanceof class_7689) return;

		ci.cancel();

		// After the cancel, a state whose method_51176 is true plays nothing.
		if (state.method_51176()) return;

		class_2680 stateAbove = entity.method_73183().method_8320(pos.method_10084());
		class_2498 soundGroup = state.method_26231();

		// a snow layer above takes over the sound group
		if (stateAbove.method_27852(class_2246.field_10477)) {
			soundGroup = stateAbove.method_26231();
		}

		// ridden while the rider sprints
		if (entity.method_5782()) {
			// This branch plays the same field_15061 sound as the method_49996 branch, but also
			// increments field_6975. Every branch scales method_10597 by 0.15F and passes
			// method_10599 unchanged.
			if (entity.field_6964 && this.playerIsSprinting) {
				entity.field_6975++;
				entity.method_5783(class_3417.field_15061, soundGroup.method_10597() * 0.15F, soundGroup.method_10599());
				return;
			}
		}

		if (entity.method_49996(soundGroup)) {
			entity.method_5783(class_3417.field_15061, soundGroup.method_10597() * 0.15F, soundGroup.method_10599());
			return;
		}

		// any other block
		entity.method_5783(class_3417.field_14613, soundGroup.method_10597() * 0.15F, soundGroup.method_10599());
		return;
	}
}
