// Stand-in for the base mod's VanillaECPlugin: the weapon types and the vanilla materials.
package com.welnerix.expanded_combat.plugins;

import com.welnerix.expanded_combat.api.material.Material;
import com.welnerix.expanded_combat.item.ECGauntletItem;
import java.util.List;
import net.minecraft.world.item.Item;

public class VanillaECPlugin {
    public record WeaponType(String name) {}

    public static final WeaponType BATTLE_STAFF = new WeaponType("battle_staff"), BROAD_SWORD = new WeaponType("broad_sword"),
            CLAYMORE = new WeaponType("claymore"), CUTLASS = new WeaponType("cutlass"), DAGGER = new WeaponType("dagger"),
            DANCERS_SWORD = new WeaponType("dancers_sword"), FLAIL = new WeaponType("flail"), GLAIVE = new WeaponType("glaive"),
            GREAT_HAMMER = new WeaponType("great_hammer"), KATANA = new WeaponType("katana"), MACE = new WeaponType("mace"),
            SCYTHE = new WeaponType("scythe"), SICKLE = new WeaponType("sickle"), SPEAR = new WeaponType("spear");
    private static final List<WeaponType> WEAPON_TYPES = List.of(BATTLE_STAFF, BROAD_SWORD, CLAYMORE, CUTLASS, DAGGER,
            DANCERS_SWORD, FLAIL, GLAIVE, GREAT_HAMMER, KATANA, MACE, SCYTHE, SICKLE, SPEAR);

    public static final Material IRON = gearMaterial("iron"), GOLD = gearMaterial("gold"),
            DIAMOND = gearMaterial("diamond"), NETHERITE = gearMaterial("netherite");
    public static final Material LEATHER = new Material("leather"), RABBIT_LEATHER = new Material("rabbit_leather"),
            OAK_PLANK = new Material("oak_plank"), ACACIA_PLANK = new Material("acacia_plank"),
            BIRCH_PLANK = new Material("birch_plank"), DARK_OAK_PLANK = new Material("dark_oak_plank"),
            SPRUCE_PLANK = new Material("spruce_plank"), JUNGLE_PLANK = new Material("jungle_plank"),
            WARPED_PLANK = new Material("warped_plank"), CRIMSON_PLANK = new Material("crimson_plank"),
            MANGROVE_PLANK = new Material("mangrove_plank"), BAMBOO_PLANK = new Material("bamboo_plank"),
            CHERRY_PLANK = new Material("cherry_plank");

    private static Material gearMaterial(String name) {
        Material material = new Material(name).withGear("gauntlet", new ECGauntletItem(new Item.Properties()))
                .withGear("bow", new Item(new Item.Properties())).withGear("crossbow", new Item(new Item.Properties()));
        WEAPON_TYPES.forEach(type -> material.withWeapon(type.name(), new Item(new Item.Properties())));
        return material;
    }
}
