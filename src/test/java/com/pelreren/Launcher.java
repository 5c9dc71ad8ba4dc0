package com.pelreren;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.Writer;
import java.io.OutputStreamWriter;
import java.nio.file.Path;

/**
 * Starts the stand-in launcher in a JVM of its own, in the given game directory, types the lines
 * and returns all it prints.
 */
public final class Launcher {
	public static String run(Path gameDir, String... lines) throws Exception {
		Process process = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
				"-cp", System.getProperty("java.class.path"), "net.minecraft.class_310")
				.directory(gameDir.toFile()).redirectErrorStream(true).start();
		try (Writer in = new OutputStreamWriter(process.getOutputStream())) {
			in.write(String.join("\n", lines) + "\n");
		}
		String output = new String(process.getInputStream().readAllBytes());
		assertEquals(0, process.waitFor(), output);
		return output;
	}
}
