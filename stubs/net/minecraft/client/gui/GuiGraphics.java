// Stand-in for Minecraft: draws nothing; records the texture parts and tooltips it is asked for.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
    public final List<Blit> blits = new ArrayList<>();
    public final List<List<Component>> tooltips = new ArrayList<>();

    public record Blit(ResourceLocation texture, int x, int y, int u, int v, int width, int height) {}

    public void blit(ResourceLocation texture, int x, int y, int u, int v, int width, int height) {
        blits.add(new Blit(texture, x, y, u, v, width, height));
    }

    /**
     * Records only the lines, ignoring font, image and position; Minecraft draws the tooltip.
     */
    public void m_280677_(Font font, List<Component> lines, Optional<?> image, int x, int y) {
        tooltips.add(List.copyOf(lines));
    }
}
