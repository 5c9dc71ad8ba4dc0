// Stand-in for Brigadier's StringArgumentType: one word or a "quoted phrase", or the rest of the line.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public final class StringArgumentType {
	public static ArgumentType<String> string() {
		return reader -> reader.readString();
	}

	public static ArgumentType<String> greedyString() {
		return reader -> {
			String rest = reader.getRemaining();
			if (rest.isEmpty())
				throw new CommandSyntaxException("Expected a value at the end of the line");
			reader.skip(rest.length());
			return rest;
		};
	}

	public static String getString(CommandContext<?> context, String name) {
		return context.getArgument(name, String.class);
	}
}
