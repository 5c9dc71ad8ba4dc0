/*
 * Drives the waypoint screen through the launcher with key M, clicks and typed text. It checks the
 * screen's render output and the JSON written to the waypoint file. It also checks that a blank
 * name or a name already in use adds nothing.
 */
package com.pelreren.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.pelreren.Launcher;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class WaypointScreenTest {

    // For the 427 x 240 window: the name field, the Add button, then a row's toggle and X at y 70, 94...
    private static final String NAME_FIELD = "click 120 45";
    private static final String ADD = "click 270 45";

    @Test
    void addToggleAndRemoveFromTheScreen(@TempDir Path gameDir) throws Exception {
        // click 120 75 lands on the first row's toggle (row at y 70) and click 270 99 on the
        // second row's X (row at y 94), so Home is turned off and Gone is removed.
        String output = Launcher.run(gameDir, "tp 3 70 -4", "key M", NAME_FIELD, "type Home", ADD,
                NAME_FIELD, "type Gone", ADD, "click 120 75", "click 270 99", "render");

        assertTrue(output.contains("Screen opened: Waypoint Manager"), output);
        assertTrue(output.contains("\"Home (ove) [OFF]\""), output);
        assertFalse(output.contains("Gone ("), output);
        // Whitespace is stripped so Gson's pretty printing does not matter. The color -65536 is
        // 0xFFFF0000 read as a signed int.
        String file = Files.readString(gameDir.resolve("config/srks-mod-waypoints.json")).replaceAll("\\s", "");
        assertEquals("[{\"name\":\"Home\",\"x\":3.0,\"y\":70.0,\"z\":-4.0,\"dimension\":\"minecraft:overworld\","
                + "\"icon\":\"H\",\"color\":-65536,\"enabled\":false}]", file);
    }

    @Test
    void blankAndExistingNamesAddNothing(@TempDir Path gameDir) throws Exception {
        // The launcher cuts "type   " after "type" plus one character, leaving a name of two
        // spaces, and that name is refused. The second screen refuses Home because the command
        // already added it.
        String output = Launcher.run(gameDir, "/wp add Home 1 2 3", "key Q", "key M", NAME_FIELD, "type   ", ADD,
                "esc", "key M", NAME_FIELD, "type Home", ADD, "esc", "/wp list");

        // key Q opens nothing, so "Screen opened" appears only for the two presses of M; it never
        // ends the output, so pieces minus one counts it.
        assertEquals(2, output.split("Screen opened").length - 1, output);
        assertTrue(output.endsWith("[chat] Waypoints:\n[chat]  - Home [1.0, 2.0, 3.0] [minecraft:overworld] (ON)\n"),
                output);
    }
}
