/*
 * A plain item subclass built with default properties, with no added behaviour.
 */
package brain.gravityexmachine.item;

import net.minecraft.world.item.Item;

public class SpeedUpgradeItem extends Item {
    public SpeedUpgradeItem() {
        super(new Properties());
    }
}
