// Stand-in for Fabric API's FabricClientCommandSource: the client's player and world; chat lines go to standard output.
package net.fabricmc.fabric.api.client.command.v2;

import net.minecraft.World;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_746;

public class FabricClientCommandSource {
	public class_746 getPlayer() {
		return class_310.method_1551().field_1724;
	}

	public World getWorld() {
		return class_310.method_1551().field_1687;
	}

	public void sendFeedback(class_2561 message) {
		System.out.println("[chat] " + message);
	}

	public void sendError(class_2561 message) {
		System.out.println("[chat error] " + message);
	}
}
