// Stand-in for the base mod's ECItems: its other items, registered under expanded_combat.
package com.welnerix.expanded_combat.init;

import com.tterrag.registrate.util.entry.RegistryEntry;
import com.welnerix.expanded_combat.item.ECShieldItem;
import com.welnerix.expanded_combat.item.SolidPureFoodItem;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class ECItems {
    public static final RegistryEntry<Item> SOLIDIFIED_PURIFICATION = item("solidified_purification", new SolidPureFoodItem(new Item.Properties()));
    public static final RegistryEntry<Item> SHIELD_TIER_1 = item("shield_tier_1", new ECShieldItem(new Item.Properties()));
    public static final RegistryEntry<Item> SHIELD_TIER_3 = item("shield_tier_3", new ECShieldItem(new Item.Properties()));

    public static <T extends Item> RegistryEntry<T> item(String name, T item) {
        ResourceLocation id = new ResourceLocation("expanded_combat", name);
        return new RegistryEntry<>(id, BuiltInRegistries.register(id, item));
    }
}
