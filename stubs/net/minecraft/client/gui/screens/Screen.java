// Stand-in for Minecraft: a screen of the given size.
package net.minecraft.client.gui.screens;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public abstract class Screen {
    protected final Font f_96547_ = new Font();
    protected int width;
    protected int height;

    protected Screen(Component title) {
    }

    /** Opens the screen at this size. */
    public void init(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public abstract void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick);
}
