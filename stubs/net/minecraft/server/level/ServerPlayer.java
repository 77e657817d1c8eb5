// Stand-in for Minecraft: a player on the server; client is the same player's client side.
package net.minecraft.server.level;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ServerPlayer extends Player {
    public final Player client;

    public ServerPlayer(Level level, Player client) {
        super(level);
        this.client = client;
    }
}
