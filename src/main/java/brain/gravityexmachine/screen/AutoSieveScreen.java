/*
 * Draws the sieve screen from the menu's block entity. It renders a progress arrow and a
 * bottom-anchored energy bar in the background. Hovering over the bar shows a tooltip with stored
 * energy and per-tick use, both formatted by NumberUtils.formatToSi, and then the base foreground
 * is drawn.
 */
package brain.gravityexmachine.screen;

import brain.gravityexmachine.menu.AutoSieveMenu;
import brain.gravityexpansion.helper.energy.BigEnergyStorage;
import brain.gravityexpansion.helper.screen.ScreenApi;
import brain.gravityexpansion.helper.screen.ScreenBase;
import brain.gravityexpansion.helper.utils.NumberUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class AutoSieveScreen extends ScreenBase<AutoSieveMenu> {
    public AutoSieveScreen(AutoSieveMenu container, Inventory inventory, Component component) {
        super(container, inventory);
    }

    protected void renderBackground(GuiGraphics graphics, int mouseX, int mouseY, float pt) {
        float progress = f_97732_.tile.getProgress();
        // The arrow width grows with progress: progress * 15, so 0.4 gives 6 pixels;
        // nothing is drawn at zero.
        if (progress > 0) 
            ScreenApi.renderTextureRect(graphics, f_97735_ + 32, f_97736_ + 36, 176, 0, (int) (progress * 15.0), 15);

        BigEnergyStorage energy = f_97732_.tile.getEnergy();
        // No energy bar is drawn while nothing is stored.
        if (energy.getStored() > 0) {
            // The stored-to-capacity ratio is scaled to 70 pixels and truncated, so 600 of 1000
            // gives 42.
            int height = (int) ((float) energy.getStored() / energy.getCapacity() * 70);
            // The top edge is pushed down by 70 - height so the bar grows upward, and a 42-pixel
            // bar starts at y + 36.
            ScreenApi.renderTextureRect(graphics, f_97735_ + 152, f_97736_ + 8 + (70 - height), 191, 0, 16, height);
        }
    }

    @Override
    protected void renderForeground(GuiGraphics graphics, int mouseX, int mouseY, float pt) {
        int x = f_97735_ + 152;
        int y = f_97736_ + 8;
        // Both ends of the hover bounds are inclusive and match the bar's 16 by 70 area at x +
        // 152, y + 8.
        if (mouseX >= x && mouseX <= x + 16 && mouseY >= y && mouseY <= y + 70) {
            List<Component> lines = new ArrayList<>();
            lines.add(Component.m_237113_(NumberUtils.formatToSi(f_97732_.tile.getEnergy().getStored()) + " FE"));
            lines.add(Component.m_237113_("Consuming " + NumberUtils.formatToSi(f_97732_.tile.getEffectiveEnergy()) + " FE/t"));
            graphics.m_280677_(f_96547_, lines, Optional.empty(), mouseX, mouseY);
        }
        
        super.renderForeground(graphics, mouseX, mouseY, pt);
    }

    /**
     * Screen texture for the sieve, in the gravityexmachine namespace.
     */
    public ResourceLocation getTexture() {
        return new ResourceLocation("gravityexmachine", "textures/screen/auto_sieve.png");
    }
}
