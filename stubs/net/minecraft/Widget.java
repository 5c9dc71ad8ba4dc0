// Stand-in for the game's clickable widget: a box on the screen that draws itself.
package net.minecraft;

public abstract class Widget {
	protected final int x;
	protected final int y;
	protected final int width;
	protected final int height;

	protected Widget(int x, int y, int width, int height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public boolean contains(int mouseX, int mouseY) {
		return mouseX >= x && mouseX < x + width && mouseY >= y && mouseY < y + height;
	}

	public abstract void render(class_332 context, class_327 textRenderer);
}
