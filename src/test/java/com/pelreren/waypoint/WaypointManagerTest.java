/*
 * Runs the launcher more than once on one game directory to check that waypoints survive a restart
 * through the waypoint file, with their dimension, enabled flag, icon and colour. It also checks
 * that a malformed file is logged and the list starts empty.
 */
package com.pelreren.waypoint;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.pelreren.Launcher;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class WaypointManagerTest {

    @Test
    void waypointsOutliveARestart(@TempDir Path gameDir) throws Exception {
        // click 120 99 hits the second row's toggle, so mine, added while in the nether, is saved
        // disabled before this run ends.
        Launcher.run(gameDir, "/wp add base 1 2 3", "dim minecraft:the_nether", "/wp add mine 4 5 6", "key M",
                "click 120 99", "esc");
        String output = Launcher.run(gameDir, "/wp list", "render", "/wp remove base");

        // Each waypoint keeps the dimension it was added in, though the second run starts again in
        // the overworld.
        assertTrue(output.contains("[chat]  - base [1.0, 2.0, 3.0] [minecraft:overworld] (ON)\n"
                + "[chat]  - mine [4.0, 5.0, 6.0] [minecraft:the_nether] (OFF)\n"), output);
        // Icon and colour come back too.
        assertTrue(output.contains("#FFFFFFFF \"B\"") && output.contains("#64FF0000"), output);
        // The remove in the second run was saved, so a third run lists only mine.
        output = Launcher.run(gameDir, "/wp list");
        assertTrue(output.endsWith("[chat] Waypoints:\n[chat]  - mine [4.0, 5.0, 6.0] [minecraft:the_nether] (OFF)\n"),
                output);
    }

    @Test
    void anUnreadableFileIsReportedAndStartsEmpty(@TempDir Path gameDir) throws Exception {
        Files.createDirectories(gameDir.resolve("config"));
        // Truncated JSON makes Gson throw a JsonParseException, which load logs before leaving the
        // list empty.
        Files.writeString(gameDir.resolve("config/srks-mod-waypoints.json"), "[{\"name\": ");

        String output = Launcher.run(gameDir, "/wp list");

        assertTrue(output.contains("ERROR srks-mod - Could not read waypoints"), output);
        assertTrue(output.contains("[chat] No waypoints set."), output);
    }
}
