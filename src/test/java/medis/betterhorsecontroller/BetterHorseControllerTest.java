/*
 * Runs the example ride through the loader with each test's world and tick arguments, then checks
 * the captured console output for an expected fragment. The tests cover mod startup, the
 * data-generation path, steering, riding speed, sprint state and step sounds, for both horse and
 * camel.
 */
package medis.betterhorsecontroller;

import static org.junit.Assert.assertTrue;

import java.io.*;
import net.fabricmc.loader.Launcher;
import org.junit.Test;

// Runs the mod through the loader stand-in and the example ride.
public class BetterHorseControllerTest {
	/**
	 * Sends System.out and System.err to one in-memory stream and runs Launcher.main with
	 * example.Ride first. Both streams are restored in finally, even on failure. The test then
	 * fails, with the whole output as its message, unless that output contains expected.
	 */
	private static void assertPrints(String expected, String args) {
		PrintStream out = System.out, err = System.err;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		System.setErr(System.out);
		try {
			Launcher.main(("example.Ride " + args).split(" "));
		} catch (Exception e) {
			throw new AssertionError(e);
		} finally {
			System.setOut(out);
			System.setErr(err);
		}
		assertTrue(printed.toString(), printed.toString().contains(expected));
	}

	@Test
	public void startLogs() {
		assertPrints("Horse Controls mod initialized!", "stone");
	}

	@Test
	public void dataGenerationRuns() {
		System.setProperty("fabric-api.datagen", "true");
		try {
			assertPrints("Horse Controls mod initialized!", "stone");
		} finally {
			// Cleared in finally so the property does not leak into later tests in the same JVM.
			System.clearProperty("fabric-api.datagen");
		}
	}

	@Test
	public void steering() {
		assertPrints("yaw -10.0 head -17.0 ", "stone 0.5,1");
		assertPrints("yaw -10.0 head 17.0 ", "stone 0.5,-1");
		assertPrints("yaw 0.0 ", "stone 0.001,1");
		assertPrints("yaw -10.0 head -10.0 ", "camel stone 0.5,1");
	}

	@Test
	public void ridingSpeed() {
		assertPrints("speed 0.1 ", "stone 0,1");
		assertPrints("speed 0.4 ", "stone 0,1,sprint");
		assertPrints("speed 0.4 ", "stone 0,-1");
		assertPrints("speed 0.4 ", "camel stone 0,1");
		assertPrints("velocity (0.0, ", "stone 1,1");
	}

	@Test
	public void sprintAsVehicle() {
		assertPrints("sprint true", "stone 0,1");
	}

	@Test
	public void stepSounds() {
		assertPrints("sound field_14613 0.15 ", "stone 0,1");
		assertPrints("sound field_15061 0.15 ", "wood 0,1");
		assertPrints("sound none ", "water 0,1");
		assertPrints("sound field_14613 0.075 ", "wood snow 0,1");
		assertPrints("sound field_15061 0.15 ", "stone 0,1,sprint");
		assertPrints("sound own step ", "camel stone 0,1");
	}
}
