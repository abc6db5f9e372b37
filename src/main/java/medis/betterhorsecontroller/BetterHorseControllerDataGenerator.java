/*
 * Data-generation entrypoint whose callback body is empty, so it registers no providers and
 * generates nothing.
 */
package medis.betterhorsecontroller;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

public class BetterHorseControllerDataGenerator implements DataGeneratorEntrypoint {
	@Override
	public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {

	}
}
