// Stand-in for the game's RenderTickCounter: the mod takes it and reads nothing from it.
package net.minecraft;

public class class_9779 {
}
