/*
 * Generates the affix loot entries for expanded_combat items, grouped by the dimensions overworld,
 * the_end and nether. Each entry is an AffixLootEntryBuilder with its dimension, rarity bounds,
 * weight, quality and item stack set, and is passed to the inherited add under a name of the form
 * "<dimension>/<item path>". Per material, the gauntlet, bow and crossbow are added one by one.
 * The material's weapon map is then looped over, with each base weight shifted by
 * getWeightAdjustmentForWeapon for that map key. Shields begin as a default stack of a shield tier
 * item and get their material through ECShieldItem.makeShieldBeMaterial before they are added.
 */
package com.welnerix.ecapotheosisplugin.datagen.affix_loot_entries.creators;

import com.tterrag.registrate.util.entry.RegistryEntry;
import com.welnerix.ecapotheosisplugin.datagen.affix_loot_entries.AffixLootEntryBuilder;
import com.welnerix.ecapotheosisplugin.datagen.affix_loot_entries.AffixLootEntryProvider;
import com.welnerix.expanded_combat.api.material.Material;
import com.welnerix.expanded_combat.init.ECItems;
import com.welnerix.expanded_combat.item.ECShieldItem;
import com.welnerix.expanded_combat.plugins.VanillaECPlugin;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import net.minecraft.data.PackOutput;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.data.ExistingFileHelper;

/**
 * Data-generation provider whose only job is the registerTransforms override below; all state
 * lives in the parent AffixLootEntryProvider that add writes into.
 */
public class ECAffixLootEntriesCreator extends AffixLootEntryProvider {

    /**
     * Passes the fixed string "expanded_combat" to the parent along with the pack output and file
     * helper, so every entry this class adds is generated under that one namespace.
     */
    public ECAffixLootEntriesCreator(PackOutput output, ExistingFileHelper helper) {
        super(output, "expanded_combat", helper);
    }

    /**
     * Adds every entry in one pass, in the order overworld, the_end, nether. Names only need to be
     * unique across the whole call, and the dimension prefix keeps iron and diamond items that
     * appear in two dimensions from sharing a name.
     */
    @Override
    public void registerTransforms() {
        // Overworld entries all use the rarity range common to rare. Within iron, the gauntlet has
        // quality 5 and the bow and crossbow below have 2.5.
        add("overworld/iron_gauntlet", new AffixLootEntryBuilder()
                .addDimension("overworld")
                .minRarity("common")
                .maxRarity("rare")
                .weight(70)
                .quality(5f)
                .stack(new ItemStack(VanillaECPlugin.IRON.getGauntletEntry().get())));
        // Bow and crossbow share weight 30, so both are drawn equally often in this pool.
        add("overworld/iron_bow", new AffixLootEntryBuilder()
                .addDimension("overworld")
                .minRarity("common")
                .maxRarity("rare")
                .weight(30)
                .quality(2.5f)
                .stack(new ItemStack(VanillaECPlugin.IRON.getBowEntry().get())));
        add("overworld/iron_crossbow", new AffixLootEntryBuilder()
                .addDimension("overworld")
                .minRarity("common")
                .maxRarity("rare")
                .weight(30)
                .quality(2.5f)
                .stack(new ItemStack(VanillaECPlugin.IRON.getCrossbowEntry().get())));
        // Walks the iron weapon map; each value is a registry entry whose id supplies the entry
        // name and whose get() supplies the item for the stack.
        for (Map.Entry<String, RegistryEntry<? extends Item>> weaponEntry : VanillaECPlugin.IRON.getWeapons().entrySet()) {
            // The key of the map entry, not the item, picks the adjustment. It is added to a
            // per-dimension base, so a base of 80 with an adjustment of 5 gives weight 85.
            int weightAdjustment = getWeightAdjustmentForWeapon(weaponEntry.getKey());
            // The name uses the path that m_135815_ returns from the weapon's registry id, so each
            // weapon in the map gets its own overworld entry.
            add("overworld/" + weaponEntry.getValue().getId().m_135815_(), new AffixLootEntryBuilder()
                    .addDimension("overworld")
                    .minRarity("common")
                    .maxRarity("rare")
                    .weight(80 + weightAdjustment)
                    .quality(4f)
                    .stack(new ItemStack(weaponEntry.getValue().get())));
        }
        // Thirteen materials, each turned into one overworld shield entry with the same weight 70
        // and quality 2.5.
        List<Material> overworldShieldMaterials = Arrays.asList(VanillaECPlugin.LEATHER,
                VanillaECPlugin.RABBIT_LEATHER, VanillaECPlugin.OAK_PLANK,
                VanillaECPlugin.ACACIA_PLANK, VanillaECPlugin.BIRCH_PLANK,
                VanillaECPlugin.DARK_OAK_PLANK, VanillaECPlugin.SPRUCE_PLANK,
                VanillaECPlugin.JUNGLE_PLANK, VanillaECPlugin.WARPED_PLANK,
                VanillaECPlugin.CRIMSON_PLANK, VanillaECPlugin.MANGROVE_PLANK,
                VanillaECPlugin.BAMBOO_PLANK, VanillaECPlugin.CHERRY_PLANK);
        for (Material material : overworldShieldMaterials) {
            // A fresh default shield stack is made on every iteration, so the material and tag
            // written below land only on this material's stack.
            ItemStack shield = ECItems.SHIELD_TIER_1.get().m_7968_();
            // Gives the stack its material before the tag write on the next line, so that write is
            // the last one this method makes to "M_Material".
            ECShieldItem.makeShieldBeMaterial(shield, material);
            // Each overworld shield stack gets the "M_Material" string set to the iron material's
            // name, whatever its own material is.
            shield.m_41784_().m_128359_("M_Material", VanillaECPlugin.IRON.getName());
            // The name comes from the material's location name plus "_shield", giving
            // "overworld/<path>_shield".
            add("overworld/" + material.getLocationName().m_135815_() + "_shield", new AffixLootEntryBuilder()
                    .addDimension("overworld")
                    .minRarity("common")
                    .maxRarity("rare")
                    .weight(70)
                    .quality(2.5f)
                    .stack(shield));
        }
//end
        add("the_end/diamond_gauntlet", new AffixLootEntryBuilder()
                .addDimension("the_end")
                .minRarity("rare")
                .maxRarity("mythic")
                .weight(100)
                .quality(5f)
                .stack(new ItemStack(VanillaECPlugin.DIAMOND.getGauntletEntry().get())));
        // End entries for diamond use the rarity range rare to mythic; the gauntlet above has
        // weight 100, three times the bow's 30.
        add("the_end/diamond_bow", new AffixLootEntryBuilder()
                .addDimension("the_end")
                .minRarity("rare")
                .maxRarity("mythic")
                .weight(30)
                .quality(2.5f)
                .stack(new ItemStack(VanillaECPlugin.DIAMOND.getBowEntry().get())));
        add("the_end/diamond_crossbow", new AffixLootEntryBuilder()
                .addDimension("the_end")
                .minRarity("rare")
                .maxRarity("mythic")
                .weight(30)
                .quality(2.5f)
                .stack(new ItemStack(VanillaECPlugin.DIAMOND.getCrossbowEntry().get())));
        // End diamond weapons set both minRarity and maxRarity to mythic, so they are only ever
        // mythic, unlike the gauntlet, bow and crossbow.
        for (Map.Entry<String, RegistryEntry<? extends Item>> weaponEntry : VanillaECPlugin.DIAMOND.getWeapons().entrySet()) {
            int weightAdjustment = getWeightAdjustmentForWeapon(weaponEntry.getKey());
            // Base weight 90 plus the per-key adjustment, e.g. an adjustment of 10 gives 100.
            add("the_end/" + weaponEntry.getValue().getId().m_135815_(), new AffixLootEntryBuilder()
                    .addDimension("the_end")
                    .minRarity("mythic")
                    .maxRarity("mythic")
                    .weight(90 + weightAdjustment)
                    .quality(5f)
                    .stack(new ItemStack(weaponEntry.getValue().get())));
        }
        // The diamond shield uses tier 1 and has no "M_Material" write, unlike the overworld and
        // nether shields.
        ItemStack diamondShield = ECItems.SHIELD_TIER_1.get().m_7968_();
        ECShieldItem.makeShieldBeMaterial(diamondShield, VanillaECPlugin.DIAMOND);
        // Weight 40 and quality 2.5, lower weight than the diamond gauntlet but higher than the
        // bow and crossbow.
        add("the_end/" + VanillaECPlugin.DIAMOND.getLocationName().m_135815_() + "_shield", new AffixLootEntryBuilder()
                .addDimension("the_end")
                .minRarity("rare")
                .maxRarity("mythic")
                .weight(40)
                .quality(2.5f)
                .stack(diamondShield));

        // Netherite gauntlet has quality 10, double the diamond gauntlet's 5, while its weight of
        // 70 is lower than diamond's 100.
        add("the_end/netherite_gauntlet", new AffixLootEntryBuilder()
                .addDimension("the_end")
                .minRarity("rare")
                .maxRarity("mythic")
                .weight(70)
                .quality(10f)
                .stack(new ItemStack(VanillaECPlugin.NETHERITE.getGauntletEntry().get())));
        // Netherite bow and crossbow take weight 15, half of diamond's 30, making them rarer picks
        // in the same pool.
        add("the_end/netherite_bow", new AffixLootEntryBuilder()
                .addDimension("the_end")
                .minRarity("rare")
                .maxRarity("mythic")
                .weight(15)
                .quality(5f)
                .stack(new ItemStack(VanillaECPlugin.NETHERITE.getBowEntry().get())));
        add("the_end/netherite_crossbow", new AffixLootEntryBuilder()
                .addDimension("the_end")
                .minRarity("rare")
                .maxRarity("mythic")
                .weight(15)
                .quality(5f)
                .stack(new ItemStack(VanillaECPlugin.NETHERITE.getCrossbowEntry().get())));
        // Netherite weapons are mythic only like diamond's, with base weight 65 and quality 10.
        for (Map.Entry<String, RegistryEntry<? extends Item>> weaponEntry : VanillaECPlugin.NETHERITE.getWeapons().entrySet()) {
            int weightAdjustment = getWeightAdjustmentForWeapon(weaponEntry.getKey());
            add("the_end/" + weaponEntry.getValue().getId().m_135815_(), new AffixLootEntryBuilder()
                    .addDimension("the_end")
                    .minRarity("mythic")
                    .maxRarity("mythic")
                    .weight(65 + weightAdjustment)
                    .quality(10f)
                    .stack(new ItemStack(weaponEntry.getValue().get())));
        }
        // Unlike the diamond shield, this starts from SHIELD_TIER_3 before makeShieldBeMaterial
        // applies netherite.
        ItemStack netheriteShield = ECItems.SHIELD_TIER_3.get().m_7968_();
        ECShieldItem.makeShieldBeMaterial(netheriteShield, VanillaECPlugin.NETHERITE);
        add("the_end/" + VanillaECPlugin.NETHERITE.getLocationName().m_135815_() + "_shield", new AffixLootEntryBuilder()
                .addDimension("the_end")
                .minRarity("rare")
                .maxRarity("mythic")
                .weight(25)
                .quality(5f)
                .stack(netheriteShield));

//nether
        add("nether/iron_gauntlet", new AffixLootEntryBuilder()
                .addDimension("nether")
                .minRarity("uncommon")
                .maxRarity("epic")
                .weight(100)
                .quality(1f)
                .stack(new ItemStack(VanillaECPlugin.IRON.getGauntletEntry().get())));
        // Nether entries all use the rarity range uncommon to epic. Iron here has quality 1
        // throughout, below its overworld values.
        add("nether/iron_bow", new AffixLootEntryBuilder()
                .addDimension("nether")
                .minRarity("uncommon")
                .maxRarity("epic")
                .weight(40)
                .quality(1f)
                .stack(new ItemStack(VanillaECPlugin.IRON.getBowEntry().get())));
        add("nether/iron_crossbow", new AffixLootEntryBuilder()
                .addDimension("nether")
                .minRarity("uncommon")
                .maxRarity("epic")
                .weight(40)
                .quality(1f)
                .stack(new ItemStack(VanillaECPlugin.IRON.getCrossbowEntry().get())));
        // Loops over the same iron weapon map as the overworld loop. The "nether/" prefix gives
        // these names apart from the overworld ones, so neither set replaces the other.
        for (Map.Entry<String, RegistryEntry<? extends Item>> weaponEntry : VanillaECPlugin.IRON.getWeapons().entrySet()) {
            int weightAdjustment = getWeightAdjustmentForWeapon(weaponEntry.getKey());
            add("nether/" + weaponEntry.getValue().getId().m_135815_(), new AffixLootEntryBuilder()
                    .addDimension("nether")
                    .minRarity("uncommon")
                    .maxRarity("epic")
                    .weight(90 + weightAdjustment)
                    .quality(1f)
                    .stack(new ItemStack(weaponEntry.getValue().get())));
        }

        // Gold is added only to the nether, with the gauntlet at weight 85 and quality 3.
        add("nether/gold_gauntlet", new AffixLootEntryBuilder()
                .addDimension("nether")
                .minRarity("uncommon")
                .maxRarity("epic")
                .weight(85)
                .quality(3f)
                .stack(new ItemStack(VanillaECPlugin.GOLD.getGauntletEntry().get())));
        add("nether/gold_bow", new AffixLootEntryBuilder()
                .addDimension("nether")
                .minRarity("uncommon")
                .maxRarity("epic")
                .weight(35)
                .quality(2.5f)
                .stack(new ItemStack(VanillaECPlugin.GOLD.getBowEntry().get())));
        add("nether/gold_crossbow", new AffixLootEntryBuilder()
                .addDimension("nether")
                .minRarity("uncommon")
                .maxRarity("epic")
                .weight(35)
                .quality(2.5f)
                .stack(new ItemStack(VanillaECPlugin.GOLD.getCrossbowEntry().get())));
        // Gold weapons use base weight 75 and quality 5, higher quality than the iron weapons
        // here.
        for (Map.Entry<String, RegistryEntry<? extends Item>> weaponEntry : VanillaECPlugin.GOLD.getWeapons().entrySet()) {
            int weightAdjustment = getWeightAdjustmentForWeapon(weaponEntry.getKey());
            add("nether/" + weaponEntry.getValue().getId().m_135815_(), new AffixLootEntryBuilder()
                    .addDimension("nether")
                    .minRarity("uncommon")
                    .maxRarity("epic")
                    .weight(75 + weightAdjustment)
                    .quality(5f)
                    .stack(new ItemStack(weaponEntry.getValue().get())));
        }

        // Nether diamond items reuse the uncommon-to-epic range instead of the end's
        // rare-to-mythic.
        add("nether/diamond_gauntlet", new AffixLootEntryBuilder()
                .addDimension("nether")
                .minRarity("uncommon")
                .maxRarity("epic")
                .weight(70)
                .quality(5f)
                .stack(new ItemStack(VanillaECPlugin.DIAMOND.getGauntletEntry().get())));
        add("nether/diamond_bow", new AffixLootEntryBuilder()
                .addDimension("nether")
                .minRarity("uncommon")
                .maxRarity("epic")
                .weight(30)
                .quality(3f)
                .stack(new ItemStack(VanillaECPlugin.DIAMOND.getBowEntry().get())));
        add("nether/diamond_crossbow", new AffixLootEntryBuilder()
                .addDimension("nether")
                .minRarity("uncommon")
                .maxRarity("epic")
                .weight(30)
                .quality(3f)
                .stack(new ItemStack(VanillaECPlugin.DIAMOND.getCrossbowEntry().get())));
        // Diamond weapons in the nether use base weight 60 and quality 6, the highest quality
        // among the nether weapon loops.
        for (Map.Entry<String, RegistryEntry<? extends Item>> weaponEntry : VanillaECPlugin.DIAMOND.getWeapons().entrySet()) {
            int weightAdjustment = getWeightAdjustmentForWeapon(weaponEntry.getKey());
            add("nether/" + weaponEntry.getValue().getId().m_135815_(), new AffixLootEntryBuilder()
                    .addDimension("nether")
                    .minRarity("uncommon")
                    .maxRarity("epic")
                    .weight(60 + weightAdjustment)
                    .quality(6f)
                    .stack(new ItemStack(weaponEntry.getValue().get())));
        }
        // The three metals that get a nether shield; their order does not matter because the
        // weight and quality below are chosen per material.
        List<Material> netherShieldMaterials = Arrays.asList(VanillaECPlugin.IRON, VanillaECPlugin.GOLD, VanillaECPlugin.DIAMOND);
        for (Material material : netherShieldMaterials) {
            // A new tier 1 stack per material, as in the overworld loop, so each entry keeps its
            // own material.
            ItemStack shield = ECItems.SHIELD_TIER_1.get().m_7968_();
            ECShieldItem.makeShieldBeMaterial(shield, material);
            // Every nether shield stack gets "M_Material" set to the gold material's name,
            // including the iron and diamond shields.
            shield.m_41784_().m_128359_("M_Material", VanillaECPlugin.GOLD.getName());
            // The weight and quality are chosen by identity comparison on the material: iron gives
            // 45 and 1, gold gives 40 and 2.5, and any other material (here only diamond) falls
            // through to 35 and 3.
            add("nether/" + material.getLocationName().m_135815_() + "_shield", new AffixLootEntryBuilder()
                    .addDimension("nether")
                    .minRarity("uncommon")
                    .maxRarity("epic")
                    .weight(material == VanillaECPlugin.IRON ? 45 : material == VanillaECPlugin.GOLD ? 40 : 35)
                    .quality(material == VanillaECPlugin.IRON ? 1f : material == VanillaECPlugin.GOLD ? 2.5f : 3f)
                    .stack(shield));
        }
    }
}
