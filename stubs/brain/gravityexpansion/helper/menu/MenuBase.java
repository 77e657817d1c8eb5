// Replacement for the helper library: a menu bound to a block entity, with
// the player's slots and int values synced to the client.
package brain.gravityexpansion.helper.menu;

import java.util.function.IntConsumer;
import java.util.function.IntSupplier;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.level.block.entity.BlockEntity;

public class MenuBase<T extends BlockEntity> extends AbstractContainerMenu {
    public final T tile;

    protected MenuBase(MenuType<?> type, int windowId, Inventory inventory, T tile) {
        super(type, windowId);
        this.tile = tile;
    }

    /** The 27 main slots in three rows from (x, y), then the 9 hotbar slots 58 pixels lower. */
    protected void addPlayerSlots(Inventory inventory, int x, int y) {
        for (int row = 0; row < 3; row++)
            for (int column = 0; column < 9; column++)
                m_38897_(new Slot(inventory, 9 + row * 9 + column, x + column * 18, y + row * 18));
        for (int column = 0; column < 9; column++)
            m_38897_(new Slot(inventory, column, x + column * 18, y + 58));
    }

    /** The server's getter value reaches the client's setter. */
    protected void addToSync(IntSupplier getter, IntConsumer setter) { addDataSlot(getter, setter); }
}
