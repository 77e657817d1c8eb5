// Stand-in for Minecraft 1.20.1: the font text is drawn with (nothing is drawn here).
package net.minecraft.client.gui;

public class Font {
}
