// Stand-in for the game's Screen: its widgets, drawing, and the clicks and typing that the launcher sends it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_437 {
	public final class_2561 field_22785;
	protected class_310 field_22787;
	protected class_327 field_22793;
	public int field_22789;
	public int field_22790;
	private final List<Widget> children = new ArrayList<>();
	private Widget focused;

	protected class_437(class_2561 title) {
		this.field_22785 = title;
	}

	protected void method_25426() {
	}

	/** Takes the client and size, then rebuilds the widgets with method_25426. */
	public void method_25423(class_310 client, int width, int height) {
		this.field_22787 = client;
		this.field_22793 = client.field_1772;
		this.field_22789 = width;
		this.field_22790 = height;
		this.children.clear();
		this.focused = null;
		this.method_25426();
	}

	protected <T extends Widget> T method_37063(T widget) {
		children.add(widget);
		return widget;
	}

	public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
		for (Widget widget : children)
			widget.render(context, field_22793);
	}

	public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
		context.method_25294(0, 0, field_22789, field_22790, 0xC0101010);
	}

	public boolean method_25421() {
		return true;
	}

	/** The widget under the click takes the focus; a button runs its action. */
	public void click(int mouseX, int mouseY) {
		focused = null;
		for (Widget widget : children) {
			if (widget.contains(mouseX, mouseY)) {
				focused = widget;
				if (widget instanceof class_4185 button)
					button.press();
				return;
			}
		}
	}

	public void type(String text) {
		if (focused instanceof class_342 field)
			field.type(text);
	}
}
