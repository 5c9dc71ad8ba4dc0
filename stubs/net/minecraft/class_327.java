// Stand-in for the game's TextRenderer: 9 pixels high, 6 pixels a character.
package net.minecraft;

public class class_327 {
	public final int field_2000 = 9;

	public int method_1727(String text) {
		return text.length() * 6;
	}
}
