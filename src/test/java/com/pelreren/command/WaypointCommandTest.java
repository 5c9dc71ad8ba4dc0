/*
 * Drives the /wp client command and checks the chat lines it prints. Adding, listing and removing
 * go through the launcher's input lines. A failed remove runs on a bare dispatcher so that its
 * return value can be read.
 */
package com.pelreren.command;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.brigadier.CommandDispatcher;
import com.pelreren.Launcher;

import java.nio.file.Path;

import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class WaypointCommandTest {

    @Test
    void addListAndRemove(@TempDir Path gameDir) throws Exception {
        // tp puts the player at 5 70 -2, so "add base" with no coordinates takes that position, as
        // the first list line shows. The quoted name checks a name with a space. The remove passes
        // "my base" unquoted, and the reply shows it is read whole.
        String output = Launcher.run(gameDir, "tp 5 70 -2", "/wp add base", "/wp add mine 10 12.5 -3",
                "/wp add \"my base\" 1 2 3", "/wp add mine 7 8 9", "/wp list", "/wp remove my base", "/wp list");

        // No dim line is given, so the world's starting dimension, minecraft:overworld, is
        // recorded.
        assertTrue(output.contains("[chat] Waypoint added: base in minecraft:overworld"), output);
        assertTrue(output.contains("[chat] Waypoint removed: my base"), output);
        // The second "mine" replaced the first, in its place.
        assertTrue(output.contains("[chat] Waypoints:\n"
                + "[chat]  - base [5.0, 70.0, -2.0] [minecraft:overworld] (ON)\n"
                + "[chat]  - mine [7.0, 8.0, 9.0] [minecraft:overworld] (ON)\n"
                + "[chat]  - my base [1.0, 2.0, 3.0] [minecraft:overworld] (ON)\n"
                + "[chat] Waypoint removed: my base\n"
                + "[chat] Waypoints:\n"
                + "[chat]  - base [5.0, 70.0, -2.0] [minecraft:overworld] (ON)\n"
                + "[chat]  - mine [7.0, 8.0, 9.0] [minecraft:overworld] (ON)\n"), output);
    }

    @Test
    void removingAMissingNameIsAnErrorThatReturnsZero() throws Exception {
        // Nothing is launched here: the command is registered on a fresh dispatcher and run in
        // this JVM.
        CommandDispatcher<FabricClientCommandSource> dispatcher = new CommandDispatcher<>();
        WaypointCommand.register(dispatcher);

        // With no waypoint of that name, execute returns 0 instead of throwing, so a missing name
        // is not a syntax error.
        assertEquals(0, dispatcher.execute("wp remove no such waypoint", new FabricClientCommandSource()));
    }

    @Test
    void syntaxErrorsChangeNothing(@TempDir Path gameDir) throws Exception {
        // Each of the first three lines fails to parse: the first has no z, the second has a y
        // that is not a number and the third names no known subcommand. Each adds nothing, so the
        // list still reports none.
        String output = Launcher.run(gameDir, "/wp add base 1 2", "/wp add base 1 x 3", "/wp nope", "/wp list");

        // A split limit of -1 keeps trailing empty pieces, so pieces minus one is exactly the
        // number of "[chat error]" markers even when one ends the output.
        assertEquals(3, output.split("\\[chat error\\]", -1).length - 1, output);
        assertTrue(output.contains("[chat] No waypoints set."), output);
    }
}
