/*
 * Client-side /wp command tree: add stores a waypoint at given or current coordinates in the
 * current dimension, remove deletes one by name, and list prints every stored waypoint. Each
 * branch reads its arguments from the Brigadier context, calls into the WaypointManager singleton,
 * and reports the outcome as chat feedback. Handlers return 1 on success and 0 when a remove finds
 * no match, the result count Brigadier hands back to the dispatcher.
 */
package com.pelreren.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.pelreren.waypoint.Waypoint;
import com.pelreren.waypoint.WaypointManager;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_746;

@Environment(EnvType.CLIENT)
public class WaypointCommand {

    /**
     * Called from the client command registration callback; the whole tree hangs off the single
     * literal wp.
     */
    public static void register(CommandDispatcher<FabricClientCommandSource> dispatcher) {
        // The add name is a single word or a quoted string, so a name with spaces must be quoted
        // and may be followed by x y z; remove instead takes the greedy rest of the input, so its
        // name needs no quotes.
        dispatcher.register(ClientCommandManager.literal("wp")
                // Add Command with coordinates
                .then(ClientCommandManager.literal("add")
                        .then(ClientCommandManager.argument("name", StringArgumentType.string())
                                // wp add <name>
                                .executes(context -> addWaypointAtPos(context, StringArgumentType.getString(context,
                                        "name")))
                                // wp add <name> <x> <y> <z>
                                .then(ClientCommandManager.argument("x", DoubleArgumentType.doubleArg())
                                        .then(ClientCommandManager.argument("y", DoubleArgumentType.doubleArg())
                                                .then(ClientCommandManager.argument("z", DoubleArgumentType.doubleArg())
                                                        .executes(context -> {
                                                            String name = StringArgumentType.getString(context, "name");
                                                            double x = DoubleArgumentType.getDouble(context, "x");
                                                            double y = DoubleArgumentType.getDouble(context, "y");
                                                            double z = DoubleArgumentType.getDouble(context, "z");
                                                            return addWaypoint(context, name, x, y, z);
                                                        }))))))

                // Remove Command
                .then(ClientCommandManager.literal("remove")
                        .then(ClientCommandManager.argument("name", StringArgumentType.greedyString())
                                .executes(context -> {
                                    String name = StringArgumentType.getString(context, "name");
                                    return removeWaypoint(context, name);
                                })))

                // List Command
                .then(ClientCommandManager.literal("list")
                        .executes(WaypointCommand::listWaypoints)));
    }

    /**
     * Uses the local player's current position as the coordinates, then delegates to addWaypoint.
     */
    private static int addWaypointAtPos(CommandContext<FabricClientCommandSource> context, String name) {
        class_746 player = context.getSource().getPlayer();
        return addWaypoint(context, name, player.method_23317(), player.method_23318(), player.method_23321());
    }

    /**
     * Builds the waypoint with an icon taken from the name's first character, an opaque red ARGB
     * color and enabled set to true; for the name home the icon is H, and an empty name gives an
     * empty icon because substring then stops at index 0.
     */
    private static int addWaypoint(CommandContext<FabricClientCommandSource> context, String name, double x, double y,
            double z) {
        // Default to Red color, and first letter as icon
        String icon = name.substring(0, Math.min(1, name.length())).toUpperCase();
        int color = 0xFFFF0000; // Red

        // Get dimension
        String dim = context.getSource().getWorld().method_27983().method_29177().toString();

        // No lookup for an existing name is made here, so how a repeated name is treated is left
        // to WaypointManager.
        Waypoint wp = new Waypoint(name, x, y, z, dim, icon, color, true);
        WaypointManager.getInstance().addWaypoint(wp);

        context.getSource().sendFeedback(class_2561.method_43470("Waypoint added: " + name + " in " + dim)
                .method_27692(class_124.field_1060));
        return 1;
    }

    private static int removeWaypoint(CommandContext<FabricClientCommandSource> context, String name) {
        // The manager's boolean result picks the branch: a green confirmation with result 1, or an
        // error message with result 0.
        if (WaypointManager.getInstance().removeWaypoint(name)) {
            context.getSource().sendFeedback(class_2561.method_43470("Waypoint removed: " + name)
                    .method_27692(class_124.field_1060));
            return 1;
        } else {
            context.getSource().sendError(class_2561.method_43470("Waypoint not found: " + name));
            return 0;
        }
    }

    /**
     * Prints a header, then one line per waypoint; an empty list gives a yellow notice instead and
     * still returns 1.
     */
    private static int listWaypoints(CommandContext<FabricClientCommandSource> context) {
        List<Waypoint> waypoints = WaypointManager.getInstance().getWaypoints();
        if (waypoints.isEmpty()) {
            context.getSource().sendFeedback(class_2561.method_43470("No waypoints set.")
                    .method_27692(class_124.field_1054));
            return 1;
        }

        context.getSource().sendFeedback(class_2561.method_43470("Waypoints:")
                .method_27692(class_124.field_1065));
        for (Waypoint wp : waypoints) {
            String dim = wp.getDimension() != null ? wp.getDimension() : "unknown";
            // Coordinates are shown with one decimal, so an enabled waypoint named home at 10, 64,
            // -5 in dimension d prints as - home [10.0, 64.0, -5.0] [d] (ON).
            context.getSource().sendFeedback(class_2561.method_43470(
                    String.format(" - %s [%.1f, %.1f, %.1f] [%s] (%s)",
                            wp.getName(), wp.getX(), wp.getY(), wp.getZ(), dim, wp.isEnabled() ? "ON" : "OFF"))
                    .method_27692(class_124.field_1068));
        }
        return 1;
    }
}
