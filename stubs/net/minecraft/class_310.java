// Stand-in for the game's client, and the launcher that plays the game's part: it starts the mod, then reads input lines.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.Reader;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class class_310 {
	private static class_310 instance;

	public final class_746 field_1724 = new class_746();
	public final World field_1687 = new World();
	public final class_327 field_1772 = new class_327();
	/**
	 * The GUI size is fixed at 427 x 240, where the game's size follows the window and the GUI
	 * scale.
	 */
	private final Window window = new Window(427, 240);
	private final CommandDispatcher<FabricClientCommandSource> dispatcher = new CommandDispatcher<>();
	private class_437 screen;
	private float yaw;
	private float pitch;

	public static void main(String[] args) throws Exception {
		instance = new class_310();
		instance.method_1514();
	}

	public static class_310 method_1551() {
		return instance;
	}

	public Window method_22683() {
		return window;
	}

	/**
	 * Unlike the game's client, the screen being replaced is not sent removed(), and a null only
	 * closes the screen and prints.
	 */
	public void method_1507(class_437 screen) {
		this.screen = screen;
		if (screen == null) {
			System.out.println("Screen closed");
			return;
		}
		System.out.println("Screen opened: " + screen.field_22785);
		screen.method_25423(this, window.method_4486(), window.method_4502());
	}

	/** Creates and calls the entrypoints that fabric.mod.json names, then runs a line and a tick at a time. */
	public void method_1514() throws Exception {
		JsonObject entrypoints;
		try (Reader reader = new InputStreamReader(class_310.class.getResourceAsStream("/fabric.mod.json"))) {
			entrypoints = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints");
		}
		for (JsonElement name : entrypoints.getAsJsonArray("main"))
			((ModInitializer) Class.forName(name.getAsString()).getDeclaredConstructor().newInstance()).onInitialize();
		for (JsonElement name : entrypoints.getAsJsonArray("client"))
			((ClientModInitializer) Class.forName(name.getAsString()).getDeclaredConstructor().newInstance()).onInitializeClient();
		// The registry access is passed as null, where Fabric API passes the game's registry
		// access.
		ClientCommandRegistrationCallback.EVENT.listeners.forEach(callback -> callback.register(dispatcher, null));

		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			try {
				handle(line);
			} catch (RuntimeException e) {
				System.out.println("Bad input line: " + line + " (" + e + ")");
			}
			ClientTickEvents.END_CLIENT_TICK.listeners.forEach(tick -> tick.onEndTick(this));
		}
	}

	private void handle(String line) {
		String[] words = line.trim().split(" +");
		if (words[0].startsWith("/")) {
			try {
				dispatcher.execute(line.trim().substring(1), new FabricClientCommandSource());
			} catch (CommandSyntaxException e) {
				System.out.println("[chat error] " + e.getMessage());
			}
		} else if (words[0].equals("key")) {
			// Key bindings don't fire while a screen is open; the screen has the keyboard.
			int code = Character.toUpperCase(words[1].charAt(0));
			for (class_304 binding : KeyBindingHelper.KEY_BINDINGS) {
				if (binding.code == code && screen == null)
					binding.press();
			}
		} else if (words[0].equals("click") && screen != null) {
			screen.click(Integer.parseInt(words[1]), Integer.parseInt(words[2]));
		} else if (words[0].equals("type") && screen != null) {
			screen.type(line.substring(line.indexOf("type") + 5));
		} else if (words[0].equals("esc") && screen != null) {
			method_1507(null);
		} else if (words[0].equals("tp")) {
			field_1724.x = Double.parseDouble(words[1]);
			field_1724.y = Double.parseDouble(words[2]);
			field_1724.z = Double.parseDouble(words[3]);
		} else if (words[0].equals("look")) {
			yaw = Float.parseFloat(words[1]);
			pitch = Float.parseFloat(words[2]);
		} else if (words[0].equals("dim")) {
			field_1687.dimension = words[1];
		} else if (words[0].equals("render")) {
			render();
		} else {
			System.out.println("Unknown input line, or no screen is open: " + line);
		}
	}

	/** The world pass with a camera at the player, then the HUD, then the open screen. */
	private void render() {
		class_243 position = new class_243(field_1724.x, field_1724.y, field_1724.z);
		// Yaw 0 looks toward +Z and yaw 90 toward -X; positive pitch looks down.
		Quaternionf rotation = new Quaternionf().rotationYXZ((float) Math.toRadians(180 - yaw), (float) Math.toRadians(-pitch), 0);
		// A field of view of 70 and a far plane of 1000 are fixed here, not taken from the game's
		// options.
		Matrix4f projection = new Matrix4f().perspective((float) Math.toRadians(70),
				(float) window.method_4486() / window.method_4502(), 0.05f, 1000f);
		WorldRenderContext world = new WorldRenderContext(new class_4184(position, rotation), projection);
		WorldRenderEvents.END.listeners.forEach(listener -> listener.onEnd(world));
		class_332 context = new class_332();
		HudRenderCallback.EVENT.listeners.forEach(listener -> listener.onHudRender(context, new class_9779()));
		// The mouse position and tick delta are always 0 here.
		if (screen != null)
			screen.method_25394(context, 0, 0, 0);
	}

	/** The window's size in GUI pixels. */
	public record Window(int method_4486, int method_4502) {
	}
}
