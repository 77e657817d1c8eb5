/*
 * Declares an upgrade item that is built with default item properties and adds nothing else.
 */
package brain.gravityexmachine.item;

import net.minecraft.world.item.Item;

public class FortuneUpgradeItem extends Item {
    public FortuneUpgradeItem() {
        super(new Item.Properties());
    }
}
