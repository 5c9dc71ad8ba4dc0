// Stand-in for Brigadier's CommandDispatcher: walks the registered tree over the typed line, a word at a time.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommandDispatcher<S> {
	private final List<ArgumentBuilder<S, ?>> roots = new ArrayList<>();

	public void register(LiteralArgumentBuilder<S> command) {
		roots.add(command);
	}

	public int execute(String input, S source) throws CommandSyntaxException {
		StringReader reader = new StringReader(input);
		Map<String, Object> arguments = new HashMap<>();
		List<ArgumentBuilder<S, ?>> children = roots;
		ArgumentBuilder<S, ?> node = null;
		while (reader.canRead() || node == null) {
			if (node != null) {
				if (!reader.getRemaining().startsWith(" "))
					throw new CommandSyntaxException("Expected a space after an argument: " + input);
				reader.skip(1);
			}
			ArgumentBuilder<S, ?> next = null;
			// Unlike Brigadier, which tries every child and keeps the best parse, this stub takes
			// the first child that parses, and any child's parse error ends the command.
			for (ArgumentBuilder<S, ?> child : children) {
				if (child.parse(reader, arguments)) {
					next = child;
					break;
				}
			}
			if (next == null)
				throw new CommandSyntaxException("Unknown or incomplete command: " + input);
			node = next;
			children = node.getChildren();
		}
		if (node.getCommand() == null)
			throw new CommandSyntaxException("Unknown or incomplete command: " + input);
		return node.getCommand().run(new CommandContext<>(source, arguments));
	}
}
