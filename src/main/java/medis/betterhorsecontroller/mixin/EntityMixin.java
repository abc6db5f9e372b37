/*
 * Mixin into class_1297 that makes method_48155 return true for class_1496 instances by cancelling
 * at HEAD. Every other entity falls through to the original method unchanged.
 */
package medis.betterhorsecontroller.mixin;

import net.minecraft.class_1297;
import net.minecraft.class_1496;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1297.class)
public abstract class EntityMixin {

	@Inject(method = "method_48155", at = @At("HEAD"), cancellable = true)
	public void betterCanSprintAsVehicle(CallbackInfoReturnable<Boolean> cir) {
		class_1297 entity = (class_1297)(Object)this;
		if (entity instanceof class_1496) {
			cir.cancel();
			cir.setReturnValue(true);
		}
	}
}
