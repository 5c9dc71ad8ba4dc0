/*
 * Non-pausing screen for managing waypoints: a name field with an Add button creates a waypoint at
 * the player's position, and below it each stored waypoint gets a toggle button and a remove
 * button. Every change goes through the WaypointManager singleton and then rebuilds the screen's
 * widgets, so the rows always mirror the manager's current list.
 */
package com.pelreren.gui;

import com.pelreren.waypoint.Waypoint;
import com.pelreren.waypoint.WaypointManager;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_437;

@Environment(EnvType.CLIENT)
public class WaypointScreen extends class_437 {

    private class_342 nameField;

    public WaypointScreen() {
        super(class_2561.method_43470("Waypoint Manager"));
    }

    /**
     * Lays out widgets top-down from y 40 around half the screen width; the list starts 30 below
     * the field row and each row takes 24.
     */
    @Override
    protected void method_25426() {
        int y = 40;
        int center = this.field_22789 / 2;

        this.nameField = new class_342(this.field_22793, center - 100, y,
                150, 20, class_2561.method_43470("Name"));
        this.nameField.method_1880(32);
        this.method_37063(this.nameField);

        // Add Button - Positioned to the right of the text field
        this.method_37063(class_4185
                .method_46430(class_2561.method_43470("Add"), button -> {
                    String name = this.nameField.method_1882();
                    // Blank names are ignored and a player is required for the position; a name
                    // already in use leaves everything unchanged, including the field text.
                    if (!name.isBlank() && this.field_22787.field_1724 != null) {
                        // Check if waypoint with this name already exists
                        if (WaypointManager.getInstance().getWaypoint(name) != null) {
                            // Name already exists - don't overwrite it
                            return;
                        }
                        // Create at current player position
                        String dimension = this.field_22787.field_1687.method_27983().method_29177().toString();
                        // The icon is the name's uppercased first character, which exists because
                        // the name was checked as not blank.
                        Waypoint newWaypoint = new Waypoint(
                                name,
                                this.field_22787.field_1724.method_23317(),
                                this.field_22787.field_1724.method_23318(),
                                this.field_22787.field_1724.method_23321(),
                                dimension,
                                name.substring(0, 1).toUpperCase(),
                                0xFFFF0000, // Default Red color
                                true);
                        WaypointManager.getInstance().addWaypoint(newWaypoint);

                        // Clear field and refresh
                        this.nameField.method_1852("");
                        this.refreshGui();
                    }
                })
                .method_46434(center + 55, y, 60, 20).method_46431());

        y += 30;

        // Waypoint List
        for (Waypoint wp : WaypointManager.getInstance().getWaypoints()) {
            // Rows stop once y passes 30 above the bottom edge; with a height of 240 the rows sit
            // at 70 through 190, six in all, and any further waypoints are not shown.
            if (y > this.field_22790 - 30)
                break; // Don't overflow

            final Waypoint currentWp = wp;
            // Show enabled state and shortened dimension
            String status = currentWp.isEnabled() ? "[ON]" : "[OFF]";
            String dim = currentWp.getDimension() != null ? currentWp.getDimension() : "?";

            // Simple dimension shortener for display
            if (dim.contains(":"))
                dim = dim.split(":")[1]; // drop the namespace prefix
            // After the split keeps the second colon-separated part, the text is cut to three
            // characters, so a value ending in the_nether shows as the.
            if (dim.length() > 3)
                dim = dim.substring(0, 3); // overworld -> ove

            String btnText = String.format("%s (%s) %s", currentWp.getName(), dim, status);

            // Waypoint toggle button
            this.method_37063(class_4185
                    .method_46430(class_2561.method_43470(btnText), button -> {
                        // The flag is flipped on the waypoint object itself, so save is called on
                        // the manager before the rows are rebuilt with the new label.
                        currentWp.setEnabled(!currentWp.isEnabled());
                        WaypointManager.getInstance().save();
                        this.refreshGui();
                    })
                    .method_46434(center - 100, y, 150, 20).method_46431());

            // Remove Button
            this.method_37063(class_4185
                    .method_46430(class_2561.method_43470("X"), button -> {
                        WaypointManager.getInstance().removeWaypoint(currentWp.getName());
                        this.refreshGui();
                    })
                    .method_46434(center + 55, y, 20, 20).method_46431());

            y += 24;
        }
    }

    /**
     * Re-runs the screen setup with the current client and size so the widgets are recreated from
     * the manager's list.
     */
    private void refreshGui() {
        this.method_25423(this.field_22787, this.field_22789, this.field_22790);
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // The background is drawn first and the title centered near the top in white, then the
        // superclass draws the widgets over them.
        this.method_25420(context, mouseX, mouseY, delta);
        context.method_27534(this.field_22793, this.field_22785, this.field_22789 / 2, 10, 0xFFFFFF);
        super.method_25394(context, mouseX, mouseY, delta);
    }

    @Override
    public boolean method_25421() {
        return false; // don't pause game
    }
}
