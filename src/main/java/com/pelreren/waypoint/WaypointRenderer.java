package com.pelreren.waypoint;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_4184;
import net.minecraft.class_9779;

import org.joml.Matrix4f;
import org.joml.Quaternionf;
import org.joml.Vector4f;

/**
 * Works in two phases: the world pass projects waypoints to screen positions, and the HUD pass
 * draws them. projectedWaypoints carries the results between the two.
 */
@Environment(EnvType.CLIENT)
public class WaypointRenderer {

    // Holds a waypoint's projected screen position and its distance to the camera
    @Environment(EnvType.CLIENT)
    private record ProjectedWaypoint(Waypoint waypoint, float x, float y, double distance) {
    }

    /**
     * Filled by onRenderWorld and read by onRenderHud, so the HUD draws whatever the latest world
     * pass produced.
     */
    private static final List<ProjectedWaypoint> projectedWaypoints = new ArrayList<>();

    public static void register() {
        WorldRenderEvents.END.register(WaypointRenderer::onRenderWorld);
        HudRenderCallback.EVENT.register(WaypointRenderer::onRenderHud);
    }

    private static void onRenderWorld(WorldRenderContext context) {
        // Cleared before the null check so no stale markers remain when there is no world.
        projectedWaypoints.clear();

        class_310 client = class_310.method_1551();
        if (client.field_1724 == null || client.field_1687 == null)
            return;

        class_4184 camera = context.camera();
        class_243 camPos = camera.method_19326();
        Quaternionf camRot = camera.method_23767();

        // View rotation is the conjugate (inverse) of the camera rotation
        Quaternionf viewRot = new Quaternionf(camRot).conjugate();

        // Projection matrix
        Matrix4f projectionMatrix = new Matrix4f(context.projectionMatrix());

        String currentDim = client.field_1687.method_27983().method_29177().toString();

        // Calculate visible waypoints
        for (Waypoint wp : WaypointManager.getInstance().getWaypoints()) {
            if (!wp.isEnabled())
                continue;

            // Skip waypoints in different dimensions
            if (wp.getDimension() != null && !wp.getDimension().equals(currentDim))
                continue;

            // Relative to camera
            double dx = wp.getX() - camPos.field_1352;
            double dy = wp.getY() - camPos.field_1351;
            double dz = wp.getZ() - camPos.field_1350;

            // Distance from the camera, not the player. For example, dx 3, dy 0 and dz 4 give 5.
            double dist = Math.sqrt(dx * dx + dy * dy + dz * dz);

            // Apply rotation
            Vector4f pos = new Vector4f((float) dx, (float) dy, (float) dz, 1.0f);
            // Rotation must come before projection, because the projection expects view-space
            // coordinates.
            pos.rotate(viewRot);
            // Apply projection
            pos.mul(projectionMatrix);

            // Skip points behind the camera (W must be > 0)
            if (pos.w <= 0.0f)
                continue;

            // Perspective divide
            float ndcX = pos.x / pos.w;
            float ndcY = pos.y / pos.w;
            // Off-screen points (outside -1..1) are kept as well

            int windowWidth = client.method_22683().method_4486();
            int windowHeight = client.method_22683().method_4502();

            // NDC to Screen Space
            // X: -1 -> 0, 1 -> Width
            // Y: -1 -> Height (bottom), 1 -> 0 (top)
            float screenX = (ndcX + 1.0f) * 0.5f * windowWidth;
            float screenY = (1.0f - ndcY) * 0.5f * windowHeight;

            projectedWaypoints.add(new ProjectedWaypoint(wp, screenX, screenY, dist));
        }
    }

    /**
     * Only draws entries from the last world pass; if that pass returned early, the list is empty
     * and nothing is drawn.
     */
    private static void onRenderHud(class_332 context, class_9779 tickCounter) {
        class_310 client = class_310.method_1551();
        if (client.field_1724 == null)
            return;

        class_327 textRenderer = client.field_1772;

        for (ProjectedWaypoint p : projectedWaypoints) {
            String label = p.waypoint.getIcon();
            String distStr = String.format("%.0fm", p.distance);

            int color = p.waypoint.getColor();
            if ((color & 0xFF000000) == 0)
                color |= 0xFF000000; // Ensure alpha

            // Scale decreases with distance
            float scale = (float) Math.max(0.5, Math.min(1.5, 10.0 / Math.max(1, p.distance)));

            if (p.distance > 100)
                scale = 0.5f;
            else if (p.distance > 50)
                scale = 0.75f;
            else if (p.distance < 10)
                scale = 1.2f;

            // Final scale: closer = bigger, with a gentler decay
            scale = (float) Math.max(0.6, Math.min(1.5, 15.0 / Math.max(1, p.distance * 0.5)));

            // Truncated to whole pixels. All drawing below is relative to this origin.
            int x = (int) p.x;
            int y = (int) p.y;

            // This method_22903 pairs with the method_22909 at the end of the iteration, and the
            // pair around the distance text nests inside it.
            context.method_51448().method_22903();
            context.method_51448().method_46416(x, y, 0);
            context.method_51448().method_22905(scale, scale, 1.0f);

            // Background circle in the waypoint color, semi-transparent
            int bgAlpha = 100;
            // Keeps the waypoint's RGB with alpha 100. For example, 0xFFFF0000 becomes 0x64FF0000.
            int bgColor = (p.waypoint.getColor() & 0x00FFFFFF) | (bgAlpha << 24);
            // Shadow color
            int shadowAlpha = 80;
            // Black at alpha 80, which is 0x50000000.
            int shadowColor = (0x000000) | (shadowAlpha << 24);

            // The shadow is a slightly larger, darker circle drawn first
            float radius = 10.0f;
            // Shadow
            drawPixelCircle(context, 0, 0, (int) radius + 2, shadowColor);

            // Main Body
            drawPixelCircle(context, 0, 0, (int) radius, bgColor);

            // Center the icon text (font height is 9)
            int labelWidth = textRenderer.method_1727(label);
            int labelHeight = textRenderer.field_2000;
            // -9 / 2 is -4 in integer math, so with the +1 the label top sits at -3.
            context.method_51433(textRenderer, label, -labelWidth / 2, -labelHeight / 2 + 1, 0xFFFFFFFF, true);

            // Draw Distance
            int distWidth = textRenderer.method_1727(distStr);
            // Radius 10 plus 2 puts the text 12 below center, at the shadow's edge.
            float distY = radius + 2.0f; // Below the circle

            context.method_51448().method_22903();
            float distScale = 0.7f;
            context.method_51448().method_46416(0, distY, 0); // Position Y relative to center
            context.method_51448().method_22905(distScale, distScale, 1.0f);

            // Center
            context.method_51433(textRenderer, distStr, -distWidth / 2, 0, 0xFFFFFFFF, true);
            context.method_51448().method_22909();

            context.method_51448().method_22909();
        }
    }

    /**
     * Covers cx-r to cx+r on each axis. For example, r 10 gives a 20x16 and a 16x20 bar plus four
     * corner pixels.
     */
    private static void drawPixelCircle(class_332 context, int cx, int cy, int r, int color) {
        // Approximates a circle with filled rectangles
        // Main body
        context.method_25294(cx - r, cy - r + 2, cx + r, cy + r - 2, color); // Wide bar
        context.method_25294(cx - r + 2, cy - r, cx + r - 2, cy + r, color); // Tall bar

        // Corners (single pixels) for a "pixel art" style circle
        context.method_25294(cx - r + 1, cy - r + 1, cx - r + 2, cy - r + 2, color); // TL
        context.method_25294(cx + r - 2, cy - r + 1, cx + r - 1, cy - r + 2, color); // TR
        context.method_25294(cx - r + 1, cy + r - 2, cx - r + 2, cy + r - 1, color); // BL
        context.method_25294(cx + r - 2, cy + r - 2, cx + r - 1, cy + r - 1, color); // BR
    }
}
