// Stand-in for Forge: opens a menu on the server and, with no network, directly
// on the player's client side from the written data.
package net.minecraftforge.network;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class NetworkHooks {
    private static int nextId = 1;

    public static void openScreen(ServerPlayer player, MenuProvider provider, BlockPos pos) {
        AbstractContainerMenu menu = provider.m_7208_(nextId++, player.getInventory(), player);
        player.containerMenu = menu;
        FriendlyByteBuf buf = new FriendlyByteBuf();
        buf.m_130064_(pos);
        if (player.client == null) return;
        AbstractContainerMenu clientMenu = menu.getType().create(menu.containerId, player.client.getInventory(), buf);
        player.client.containerMenu = clientMenu;
        menu.synchronizer = clientMenu::setData;
        menu.broadcastChanges();
    }
}
