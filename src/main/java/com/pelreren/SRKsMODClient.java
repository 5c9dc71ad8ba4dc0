/*
 * Client entry point that wires up the waypoint features: it registers the world and HUD renderer,
 * the /wp client commands, and a key binding that is checked at the end of every client tick to
 * open the waypoint screen.
 */
package com.pelreren;

import com.pelreren.command.WaypointCommand;
import com.pelreren.gui.WaypointScreen;
import com.pelreren.waypoint.WaypointRenderer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_304;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;

@Environment(EnvType.CLIENT)
public class SRKsMODClient implements ClientModInitializer {

	/**
	 * Assigned before the tick callback is registered, so the callback never reads it as null.
	 */
	private static class_304 openGuiKey;

	@Override
	public void onInitializeClient() {
		// Register waypoint rendering (world projection and HUD)
		WaypointRenderer.register();

		// Register commands
		ClientCommandRegistrationCallback.EVENT
				.register((dispatcher, registryAccess) -> WaypointCommand.register(dispatcher));

		// Register keybind
		openGuiKey = KeyBindingHelper.registerKeyBinding(new class_304(
				"key.pelreren.open_gui",
				class_3675.class_307.field_1668,
				GLFW.GLFW_KEY_M, // Default to 'M'
				"category.pelreren.waypoints"));

		// Register tick event to handle key presses
		ClientTickEvents.END_CLIENT_TICK.register(client -> {
			// Loops until the binding reports no more presses, so each press queued during the
			// tick is handled and each opens a fresh screen.
			while (openGuiKey.method_1436()) {
				client.method_1507(new WaypointScreen());
			}
		});
	}
}
