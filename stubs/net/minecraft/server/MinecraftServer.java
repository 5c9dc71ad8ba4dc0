// Stand-in for the game's server: only here as the target that the mod's ExampleMixin names.
package net.minecraft.server;

public class MinecraftServer {
}
