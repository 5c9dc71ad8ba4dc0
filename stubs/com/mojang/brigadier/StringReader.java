// Stand-in for Brigadier's StringReader: a cursor over the typed line.
package com.mojang.brigadier;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class StringReader {
	private final String string;
	private int cursor;

	public StringReader(String string) {
		this.string = string;
	}

	public boolean canRead() {
		return cursor < string.length();
	}

	public String getRemaining() {
		return string.substring(cursor);
	}

	public void skip(int count) {
		cursor += count;
	}

	/** Reads up to the next space or the end; fails on an empty word. */
	public String readUnquotedString() throws CommandSyntaxException {
		int start = cursor;
		while (canRead() && string.charAt(cursor) != ' ')
			cursor++;
		if (cursor == start)
			throw new CommandSyntaxException("Expected a value at position " + start + ": " + string);
		return string.substring(start, cursor);
	}

	/** A "quoted phrase" or one word. */
	public String readString() throws CommandSyntaxException {
		if (!canRead() || string.charAt(cursor) != '"')
			return readUnquotedString();
		int end = string.indexOf('"', cursor + 1);
		if (end < 0)
			throw new CommandSyntaxException("Unclosed quoted string at position " + cursor + ": " + string);
		String result = string.substring(cursor + 1, end);
		cursor = end + 1;
		return result;
	}

	public double readDouble() throws CommandSyntaxException {
		String number = readUnquotedString();
		try {
			if (number.matches("-?[0-9.]+"))
				return Double.parseDouble(number);
		} catch (NumberFormatException e) {
			// reported below
		}
		throw new CommandSyntaxException("Invalid double '" + number + "': " + string);
	}
}
