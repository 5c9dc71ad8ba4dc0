// Stand-in for Brigadier's DoubleArgumentType.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;

public final class DoubleArgumentType {
	public static ArgumentType<Double> doubleArg() {
		// Skips Brigadier's minimum and maximum check.
		return reader -> reader.readDouble();
	}

	public static double getDouble(CommandContext<?> context, String name) {
		return context.getArgument(name, Double.class);
	}
}
