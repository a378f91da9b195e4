// Stand-in for the base mod's SolidPureFoodItem: a purification food.
package com.welnerix.expanded_combat.item;

import net.minecraft.world.item.Item;

public class SolidPureFoodItem extends Item {
    public SolidPureFoodItem(Properties properties) {
        super(properties);
    }
}
