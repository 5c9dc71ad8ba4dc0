// Stand-in for the game's TextFieldWidget: holds what is typed into it, up to its max length.
package net.minecraft;

public class class_342 extends Widget {
	private String text = "";
	private int maxLength = 32;

	public class_342(class_327 textRenderer, int x, int y, int width, int height, class_2561 message) {
		super(x, y, width, height);
	}

	public void method_1880(int maxLength) {
		this.maxLength = maxLength;
	}

	public String method_1882() {
		return text;
	}

	/**
	 * Stores the text whole, while the game's TextFieldWidget cuts it to the max length.
	 */
	public void method_1852(String text) {
		this.text = text;
	}

	public void type(String typed) {
		text += typed;
		if (text.length() > maxLength)
			text = text.substring(0, maxLength);
	}

	@Override
	public void render(class_332 context, class_327 textRenderer) {
		context.method_25294(x - 1, y - 1, x + width + 1, y + height + 1, 0xFFA0A0A0);
		context.method_25294(x, y, x + width, y + height, 0xFF000000);
		context.method_51433(textRenderer, text, x + 4, y + (height - 8) / 2, 0xFFE0E0E0, true);
	}
}
