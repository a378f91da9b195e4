/*
 * Collects the fields of one affix loot entry through chained setters and turns them into JSON
 * with AffixLootEntry.CODEC. The defaults are weight 1, quality 0, an empty dimension set, and
 * "common" for both rarity bounds. The stack stays null until stack() is called.
 */
package com.welnerix.ecapotheosisplugin.datagen.affix_loot_entries;

import com.google.gson.JsonElement;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.JsonOps;

import dev.shadowsoffire.apotheosis.adventure.loot.AffixLootEntry;
import dev.shadowsoffire.apotheosis.adventure.loot.RarityRegistry;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class AffixLootEntryBuilder {
    private int weight = 1;
    private float quality = 0.0f;
    private ItemStack stack;
    /**
     * A set, so adding the same dimension twice stores it once.
     */
    private final Set<ResourceLocation> dimensions = new HashSet<>();
    private String minRarity = "common";
    private String maxRarity = "common";

    public AffixLootEntryBuilder() {
    }

    /**
     * The rarity strings are looked up by legacy id only here, at encode time. Any encoding error
     * is thrown as an IllegalStateException (partial results allowed), which stops the data run.
     */
    protected JsonElement serializeToJson() {
        DataResult<JsonElement> dataResult = AffixLootEntry.CODEC.encodeStart(JsonOps.INSTANCE, new AffixLootEntry(weight, quality, stack, dimensions, RarityRegistry.byLegacyId(minRarity), RarityRegistry.byLegacyId(maxRarity)));
        return dataResult.getOrThrow(true, IllegalStateException::new);
    }

    public AffixLootEntryBuilder weight(int weight) {
        this.weight = weight;
        return this;
    }

    public AffixLootEntryBuilder quality(float quality) {
        this.quality = quality;
        return this;
    }

    public AffixLootEntryBuilder stack(ItemStack stack) {
        this.stack = stack;
        return this;
    }

    public AffixLootEntryBuilder addDimension(ResourceLocation location) {
        this.dimensions.add(location);
        return this;
    }

    /**
     * The string is parsed as a ResourceLocation, so a form such as "minecraft:overworld" is
     * expected.
     */
    public AffixLootEntryBuilder addDimension(String location) {
        this.dimensions.add(new ResourceLocation(location));
        return this;
    }

    public AffixLootEntryBuilder minRarity(String location) {
        this.minRarity = location;
        return this;
    }

    public AffixLootEntryBuilder maxRarity(String location) {
        this.maxRarity = location;
        return this;
    }
}
