// Stand-in for the game's client player: only its position, which the launcher's "tp" line sets.
package net.minecraft;

public class class_746 {
	public double x;
	public double y = 64;
	public double z;

	public double method_23317() {
		return x;
	}

	public double method_23318() {
		return y;
	}

	public double method_23321() {
		return z;
	}
}
