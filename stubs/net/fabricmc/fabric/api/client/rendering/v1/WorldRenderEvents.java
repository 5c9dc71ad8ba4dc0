// Stand-in for Fabric API's WorldRenderEvents, fired by the launcher's "render" line.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.fabricmc.fabric.api.event.Event;

public final class WorldRenderEvents {
	public static final Event<End> END = new Event<>();

	public interface End {
		void onEnd(WorldRenderContext context);
	}
}
