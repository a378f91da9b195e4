// Stand-in for the base mod's HeartStealerItem: the heart stealer claymore.
package com.welnerix.expanded_combat.item;

import net.minecraft.world.item.Item;

public class HeartStealerItem extends Item {
    public HeartStealerItem(Properties properties) {
        super(properties);
    }
}
