/*
 * Draws waypoints through the launcher's render line and checks the fill and text calls it prints:
 * the position, scale and colour of markers in front of the camera. It also checks that no marker
 * is drawn when the waypoint is behind the camera, in another dimension or disabled.
 */
package com.pelreren.waypoint;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.pelreren.Launcher;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class WaypointRendererTest {

    @Test
    void markersAreProjectedAndDrawn(@TempDir Path gameDir) throws Exception {
        // No look line is given, so yaw is 0 and the camera faces +Z; ahead and far lie straight
        // on at distances of 10 and 40.
        String output = Launcher.run(gameDir, "/wp add ahead 0 64 10", "/wp add east 10 64 10", "/wp add far 0 64 40",
                "render");

        // 10 blocks ahead: centred on (213, 120) at scale 1.5, shadow and body, label, distance below.
        assertTrue(output.contains("fill 195.0 105.0 36.0 30.0 #50000000"), output);
        // The 30 x 24 body from (198, 108) is centred on (213, 120), the middle of the 427 x 240
        // window; the shadow extends 3 px further on each side.
        assertTrue(output.contains("fill 198.0 108.0 30.0 24.0 #64FF0000"), output);
        assertTrue(output.contains("text 208.5 115.5 scale 1.50 #FFFFFFFF \"A\""), output);
        assertTrue(output.contains("text 203.6 138.0 scale 1.05 #FFFFFFFF \"10m\""), output);
        // +X is on the left when looking toward +Z.
        assertTrue(output.contains("text 37.5 115.5 scale 1.50 #FFFFFFFF \"E\""), output);
        // At 40 blocks the marker scale is 0.75, half the 1.5 used at 10 blocks.
        assertTrue(output.contains("scale 0.75 #FFFFFFFF \"F\""), output);
        assertTrue(output.contains("\"40m\""), output);
    }

    @Test
    void behindOtherDimensionAndDisabledAreNotDrawn(@TempDir Path gameDir) throws Exception {
        // Each render breaks one condition: first the camera turns away with look 180, then the
        // player is in the nether, then the waypoint is toggled off on the screen; none of them
        // draws "A".
        String output = Launcher.run(gameDir, "/wp add ahead 0 64 10", "look 180 0", "render", "look 0 0",
                "dim minecraft:the_nether", "render", "dim minecraft:overworld", "key M", "click 120 75", "esc",
                "render");

        assertFalse(output.contains("\"A\""), output);
    }
}
