// Replacement for the helper library: draws parts of the bound screen texture.
package brain.gravityexpansion.helper.screen;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;

public class ScreenApi {
    private static ResourceLocation texture;

    /** Binds a texture from the classpath; one that is not there cannot be bound. */
    public static void bindTexture(ResourceLocation location) {
        if (ScreenApi.class.getResource("/assets/" + location.namespace() + "/" + location.path()) == null)
            throw new IllegalStateException("Missing texture " + location);
        texture = location;
    }

    public static void renderTextureRect(GuiGraphics graphics, int x, int y, int u, int v, int width, int height) {
        graphics.blit(texture, x, y, u, v, width, height);
    }
}
