/*
 * Builds the sieve's menu from a mesh slot, an input slot, two upgrade slots, a 4 by 5 output grid
 * and the player slots. It then registers energy and progress with addToSync as int getter and
 * setter pairs.
 */
package brain.gravityexmachine.menu;

import brain.gravityexmachine.blockentity.AutoSieveBlockEntity;
import brain.gravityexmachine.init.ExMenuTypes;
import brain.gravityexpansion.helper.menu.MenuBase;
import brain.gravityexpansion.helper.menu.slots.InputSlot;
import brain.gravityexpansion.helper.menu.slots.OutputSlot;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class AutoSieveMenu extends MenuBase<AutoSieveBlockEntity> {
    public AutoSieveMenu(int windowsId, Inventory inventory, FriendlyByteBuf buf) {
        // The block entity found from the buffer data must be an AutoSieveBlockEntity, or the cast
        // throws ClassCastException.
        this(windowsId, inventory, (AutoSieveBlockEntity) inventory.f_35978_.m_9236_().m_7702_(buf.m_130135_()));
    }

    public AutoSieveMenu(int windowsId, Inventory inventory, AutoSieveBlockEntity sieve) {
        super(ExMenuTypes.AUTO_SIEVE.get(), windowsId, inventory, sieve);

        // input
        m_38897_(new InputSlot(sieve.mesh, 0, 33, 8));
        m_38897_(new InputSlot(sieve.input, 0, 8, 35));
        
        // upgrades
        m_38897_(new InputSlot(sieve.upgrade, 0, 8, 62));
        // The second upgrade slot uses index 1 of the same upgrade handler and sits 25 pixels to
        // the right of the first.
        m_38897_(new InputSlot(sieve.upgrade, 1, 33, 62));

        // output
        for (int y = 0; y < 4; y++) {
            for (int x = 0; x < 5; x++) 
                m_38897_(new OutputSlot(sieve.output, y * 5 + x, 57 + x * 18, 8 + y * 18));
        }

        // player
        addPlayerSlots(inventory, 8, 84);

        addToSync(() -> sieve.getEnergy().getEnergyStored(), v -> sieve.getEnergy().setStored(v));
        // Progress is scaled by 10000 into an int and divided back, which keeps four decimal
        // places and truncates any further digits.
        addToSync(() -> (int) (sieve.getProgress() * 10000), v -> sieve.setProgress((float) v / 10000));
    }
}
