/*
 * Starts the launcher in an empty game directory and checks its output for the greeting, an empty
 * /wp list in chat and the waypoint screen opened by key M.
 */
package com.pelreren;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SRKsMODClientTest {

	@Test
	void startRunsBothEntrypointsWhichRegisterTheCommandAndTheKey(@TempDir Path gameDir) throws Exception {
		String output = Launcher.run(gameDir, "/wp list", "key M");

		assertTrue(output.contains("Hello Fabric world!"), output);
		assertTrue(output.contains("[chat] No waypoints set."), output);
		assertTrue(output.contains("Screen opened: Waypoint Manager"), output);
	}
}
