// Stand-in for the base mod's CustomWeaponsPlugin: the heart stealer, a material with only a claymore.
package com.welnerix.expanded_combat.plugins;

import com.welnerix.expanded_combat.api.material.Material;
import com.welnerix.expanded_combat.item.HeartStealerItem;
import net.minecraft.world.item.Item;

public class CustomWeaponsPlugin {
    public static final Material HEART_STEALER = new Material("heart_stealer")
            .withWeapon(VanillaECPlugin.CLAYMORE.name(), new HeartStealerItem(new Item.Properties()));
}
