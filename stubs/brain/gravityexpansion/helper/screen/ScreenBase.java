// Replacement for the helper library: a machine screen that draws its
// texture, then the screen's background and foreground parts.
package brain.gravityexpansion.helper.screen;

import brain.gravityexpansion.helper.menu.MenuBase;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public abstract class ScreenBase<T extends MenuBase<?>> extends AbstractContainerScreen<T> {
    protected ScreenBase(T menu, Inventory inventory) { super(menu, inventory, Component.m_237119_()); }

    public abstract ResourceLocation getTexture();

    @Override
    public void init(int width, int height) {
        ScreenApi.bindTexture(getTexture());
        super.init(width, height);
    }

    @Override
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        ScreenApi.bindTexture(getTexture());
        ScreenApi.renderTextureRect(graphics, f_97735_, f_97736_, 0, 0, f_97726_, f_97727_);
        renderBackground(graphics, mouseX, mouseY, partialTick);
        renderForeground(graphics, mouseX, mouseY, partialTick);
    }

    protected void renderBackground(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
    }

    protected void renderForeground(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
    }
}
