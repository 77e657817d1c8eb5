/*
 * Builds the hammer's menu from one input slot, one upgrade slot, a 4 by 5 output grid and the
 * player slots. It then registers energy and progress with addToSync as int getter and setter
 * pairs.
 */
package brain.gravityexmachine.menu;

import brain.gravityexmachine.blockentity.AutoHammerBlockEntity;
import brain.gravityexmachine.init.ExMenuTypes;
import brain.gravityexpansion.helper.menu.MenuBase;
import brain.gravityexpansion.helper.menu.slots.InputSlot;
import brain.gravityexpansion.helper.menu.slots.OutputSlot;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class AutoHammerMenu extends MenuBase<AutoHammerBlockEntity> {
    /**
     * The block entity found from the buffer data must be an AutoHammerBlockEntity, or the cast
     * throws ClassCastException.
     */
    public AutoHammerMenu(int windowsId, Inventory inventory, FriendlyByteBuf buf) {
        this(windowsId, inventory, (AutoHammerBlockEntity) inventory.f_35978_.m_9236_().m_7702_(buf.m_130135_()));
    }

    public AutoHammerMenu(int windowsId, Inventory inventory, AutoHammerBlockEntity hammer) {
        super(ExMenuTypes.AUTO_HAMMER.get(), windowsId, inventory, hammer);

        // input
        m_38897_(new InputSlot(hammer.input, 0, 8, 35));
        
        // upgrades
        m_38897_(new InputSlot(hammer.upgrade, 0, 8, 62));

        // output
        for (int y = 0; y < 4; y++) {
            // The index y * 5 + x runs from 0 to 19, so y = 2 and x = 3 gives index 13 at (111,
            // 44).
            for (int x = 0; x < 5; x++) 
                m_38897_(new OutputSlot(hammer.output, y * 5 + x, 57 + x * 18, 8 + y * 18));
        }

        // player
        addPlayerSlots(inventory, 8, 84);

        addToSync(() -> hammer.getEnergy().getEnergyStored(), v -> hammer.getEnergy().setStored(v));
        // Progress travels as an int scaled by 10000 and truncated, so 0.45678 becomes 4567 and
        // reads back as 0.4567.
        addToSync(() -> (int) (hammer.getProgress() * 10000), v -> hammer.setProgress((float) v / 10000));
    }
}
