// Stand-in for the game's DrawContext: prints each draw call, in GUI pixels after the matrix stack.
package net.minecraft;

import org.joml.Matrix4fStack;
import org.joml.Vector3f;

public class class_332 {
	private final MatrixStack matrices = new MatrixStack();

	public MatrixStack method_51448() {
		return matrices;
	}

	/**
	 * Prints the rectangle's corners after the matrix transform instead of drawing anything, where
	 * the game's DrawContext fills it on screen.
	 */
	public void method_25294(int x1, int y1, int x2, int y2, int color) {
		Vector3f from = matrices.transform(x1, y1);
		Vector3f to = matrices.transform(x2, y2);
		System.out.printf("fill %.1f %.1f %.1f %.1f #%08X%n", from.x, from.y, to.x - from.x, to.y - from.y, color);
	}

	public int method_51433(class_327 textRenderer, String text, int x, int y, int color, boolean shadow) {
		Vector3f at = matrices.transform(x, y);
		System.out.printf("text %.1f %.1f scale %.2f #%08X \"%s\"%n", at.x, at.y, matrices.stack.m00(), color, text);
		return x + textRenderer.method_1727(text);
	}

	public void method_27534(class_327 textRenderer, class_2561 text, int centerX, int y, int color) {
		String string = text.toString();
		method_51433(textRenderer, string, centerX - textRenderer.method_1727(string) / 2, y, color, true);
	}

	/** Stand-in for the game's MatrixStack, on JOML's matrix stack. */
	public static class MatrixStack {
		/**
		 * JOML's stack has a fixed depth of 8 and throws once pushes pass it, unlike the game's
		 * MatrixStack, which grows as needed.
		 */
		private final Matrix4fStack stack = new Matrix4fStack(8);

		public void method_22903() {
			stack.pushMatrix();
		}

		public void method_22909() {
			stack.popMatrix();
		}

		public void method_46416(float x, float y, float z) {
			stack.translate(x, y, z);
		}

		public void method_22905(float x, float y, float z) {
			stack.scale(x, y, z);
		}

		private Vector3f transform(int x, int y) {
			return stack.transformPosition(new Vector3f(x, y, 0));
		}
	}
}
