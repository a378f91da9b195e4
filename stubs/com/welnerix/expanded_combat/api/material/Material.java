// Stand-in for the base mod's Material: a material's name and the items made of it.
package com.welnerix.expanded_combat.api.material;

import com.tterrag.registrate.util.entry.RegistryEntry;
import com.welnerix.expanded_combat.init.ECItems;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class Material {
    private final String name;
    private final Map<String, RegistryEntry<? extends Item>> weapons = new LinkedHashMap<>();
    private final Map<String, RegistryEntry<? extends Item>> gear = new HashMap<>();

    public Material(String name) {
        this.name = name;
    }

    public Material withWeapon(String type, Item item) {
        weapons.put(type, ECItems.item(name + "_" + type, item));
        return this;
    }

    public Material withGear(String kind, Item item) {
        gear.put(kind, ECItems.item(name + "_" + kind, item));
        return this;
    }

    public String getName() {
        return name;
    }

    public ResourceLocation getLocationName() {
        return new ResourceLocation("expanded_combat", name);
    }

    public Map<String, RegistryEntry<? extends Item>> getWeapons() {
        return weapons;
    }

    public RegistryEntry<? extends Item> getWeaponEntry(String type) {
        return weapons.get(type);
    }

    public RegistryEntry<? extends Item> getGauntletEntry() {
        return gear.get("gauntlet");
    }

    public RegistryEntry<? extends Item> getBowEntry() {
        return gear.get("bow");
    }

    public RegistryEntry<? extends Item> getCrossbowEntry() {
        return gear.get("crossbow");
    }
}
