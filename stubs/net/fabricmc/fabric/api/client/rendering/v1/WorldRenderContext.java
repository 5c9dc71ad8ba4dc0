// Stand-in for Fabric API's WorldRenderContext: the frame's camera and projection.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.minecraft.class_4184;
import org.joml.Matrix4f;

public record WorldRenderContext(class_4184 camera, Matrix4f projectionMatrix) {
}
