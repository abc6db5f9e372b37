/*
 * Mixin into class_1309 that takes over method_49483 only for class_1496 instances. Other living
 * entities return at once and run the original method. The replacement converts the input with
 * method_49482 and hands it to method_49481, which AbstractHorseEntityMixin replaces. When
 * method_66249 is true, it then sets a speed through calculateMovementSpeed and calls method_6091.
 * Otherwise it passes field_1353 to method_18799.
 */
package medis.betterhorsecontroller.mixin;

import net.minecraft.class_1309;
import net.minecraft.class_1496;
import net.minecraft.class_1657;
import net.minecraft.class_243;
import net.minecraft.class_7689;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1309.class)
public abstract class LivingEntityMixin {
    @Shadow public float field_6250;

    @Inject(method = "method_49483", at = @At("HEAD"), cancellable = true)
    public void betterTravelControlled(class_1657 controllingPlayer, class_243 movementInput, CallbackInfo ci) {
            class_1309 livingEntity = (class_1309)(Object)this;
            if (!(livingEntity instanceof class_1496 horse)) return;

            ci.cancel();

            class_243 playerInputRelative = horse.method_49482(controllingPlayer, movementInput);
            horse.method_49481(controllingPlayer, playerInputRelative);
            if (horse.method_66249()) {
                calculateMovementSpeed(controllingPlayer, horse, playerInputRelative);
                // The first component is passed as 0, so sideways input only turns the entity
                // through rotateHorse and never moves it sideways.
                horse.method_6091(new class_243(0,playerInputRelative.field_1351,playerInputRelative.field_1350));
            } else {
                horse.method_18799(class_243.field_1353);
            }

    }

    @Unique
    void calculateMovementSpeed(class_1657 controllingPlayer, class_1496 horse, class_243 playerInputRelative) {
        if (horse instanceof class_7689) {
            // class_7689 always gets the full method_49485 value.
            horse.method_6125(horse.method_49485(controllingPlayer));
        } else {
            // full speed only when sprinting or moving backwards
            if (controllingPlayer.method_5624() || playerInputRelative.field_1350 < 0) {
                horse.method_6125(horse.method_49485(controllingPlayer));
            } else {
                // Otherwise the speed drops to a quarter, so a method_49485 value of 0.2 becomes
                // 0.05.
                horse.method_6125(horse.method_49485(controllingPlayer) * 0.25F);
            }
        }
    }
}
