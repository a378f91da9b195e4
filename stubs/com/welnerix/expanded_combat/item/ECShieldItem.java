// Stand-in for the base mod's ECShieldItem: a shield whose parts are made of materials named in its tag.
package com.welnerix.expanded_combat.item;

import com.welnerix.expanded_combat.api.material.Material;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class ECShieldItem extends Item {
    public ECShieldItem(Properties properties) {
        super(properties);
    }

    public static void makeShieldBeMaterial(ItemStack stack, Material material) {
        for (String part : new String[] {"UL", "UR", "DL", "DR", "M"})
            stack.m_41784_().m_128359_(part + "_Material", material.getName());
    }
}
