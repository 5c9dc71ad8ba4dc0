// Stand-in for the game's ButtonWidget and its builder: a labelled box that runs its action when clicked.
package net.minecraft;

public class class_4185 extends Widget {
	private final class_2561 message;
	private final PressAction onPress;

	private class_4185(int x, int y, int width, int height, class_2561 message, PressAction onPress) {
		super(x, y, width, height);
		this.message = message;
		this.onPress = onPress;
	}

	public static Builder method_46430(class_2561 message, PressAction onPress) {
		return new Builder(message, onPress);
	}

	public void press() {
		onPress.onPress(this);
	}

	/**
	 * Fills a flat grey box under centred white text, where the game's ButtonWidget draws a
	 * textured button.
	 */
	@Override
	public void render(class_332 context, class_327 textRenderer) {
		context.method_25294(x, y, x + width, y + height, 0xFF606060);
		context.method_27534(textRenderer, message, x + width / 2, y + (height - 8) / 2, 0xFFFFFFFF);
	}

	public interface PressAction {
		void onPress(class_4185 button);
	}

	public static class Builder {
		private final class_2561 message;
		private final PressAction onPress;
		private int x;
		private int y;
		private int width = 150;
		private int height = 20;

		private Builder(class_2561 message, PressAction onPress) {
			this.message = message;
			this.onPress = onPress;
		}

		public Builder method_46434(int x, int y, int width, int height) {
			this.x = x;
			this.y = y;
			this.width = width;
			this.height = height;
			return this;
		}

		public class_4185 method_46431() {
			return new class_4185(x, y, width, height, message, onPress);
		}
	}
}
