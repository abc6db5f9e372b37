/*
 * Fabric mod entrypoint whose onInitialize only writes one info line through the logger named by
 * MOD_ID.
 */
package medis.betterhorsecontroller;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BetterHorseController implements ModInitializer {
	public static final String MOD_ID = "betterhorsecontroller";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		LOGGER.info("Horse Controls mod initialized!");
	}
}
