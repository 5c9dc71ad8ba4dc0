// Stand-in for the game's client world: only the dimension the player is in, which the launcher's "dim" line sets.
package net.minecraft;

public class World {
	public String dimension = "minecraft:overworld";

	public RegistryKey method_27983() {
		return new RegistryKey(dimension);
	}

	/** The dimension's key; method_29177() is its id. */
	public record RegistryKey(String method_29177) {
	}
}
