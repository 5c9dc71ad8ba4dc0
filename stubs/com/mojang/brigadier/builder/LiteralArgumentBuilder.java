// Stand-in for Brigadier's LiteralArgumentBuilder: a fixed word.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.StringReader;
import java.util.Map;

public class LiteralArgumentBuilder<S> extends ArgumentBuilder<S, LiteralArgumentBuilder<S>> {
	private final String literal;

	/**
	 * Brigadier's constructor is protected and reached through literal(); here it is public.
	 */
	public LiteralArgumentBuilder(String literal) {
		this.literal = literal;
	}

	@Override
	protected LiteralArgumentBuilder<S> getThis() {
		return this;
	}

	@Override
	public boolean parse(StringReader reader, Map<String, Object> arguments) {
		String rest = reader.getRemaining();
		if (!rest.equals(literal) && !rest.startsWith(literal + " "))
			return false;
		reader.skip(literal.length());
		return true;
	}
}
