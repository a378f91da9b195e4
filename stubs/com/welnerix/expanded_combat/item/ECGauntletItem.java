// Stand-in for the base mod's ECGauntletItem: a gauntlet.
package com.welnerix.expanded_combat.item;

import net.minecraft.world.item.Item;

public class ECGauntletItem extends Item {
    public ECGauntletItem(Properties properties) {
        super(properties);
    }
}
