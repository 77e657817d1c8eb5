// Stand-in for Minecraft: a player in a level, with an inventory and an open menu.
package net.minecraft.world.entity.player;

import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;

public class Player {
    private final Level level;
    private final Inventory inventory = new Inventory(this);
    public AbstractContainerMenu containerMenu;

    public Player(Level level) { this.level = level; }

    public Level m_9236_() { return level; }

    public Inventory getInventory() { return inventory; }
}
