// Stand-in for Apotheosis' AffixLootEntry: an item that can drop with affixes, and its JSON form.
package dev.shadowsoffire.apotheosis.adventure.loot;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import java.util.Optional;
import java.util.Set;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public record AffixLootEntry(int weight, float quality, ItemStack stack, Set<ResourceLocation> dimensions,
                             Optional<LootRarity> minRarity, Optional<LootRarity> maxRarity) {
    public static final Codec<AffixLootEntry> CODEC = entry -> {
        JsonObject json = new JsonObject();
        json.addProperty("weight", entry.weight);
        json.addProperty("quality", entry.quality);
        JsonObject stack = new JsonObject();
        stack.addProperty("item", BuiltInRegistries.ITEM.inverse().get(entry.stack.m_41720_()).toString());
        if (entry.stack.getTag() != null) stack.add("nbt", entry.stack.getTag().toJson());
        json.add("stack", stack);
        JsonArray dimensions = new JsonArray();
        entry.dimensions.forEach(dimension -> dimensions.add(dimension.toString()));
        json.add("dimensions", dimensions);
        // An empty minimum or maximum rarity throws here, whereas Apotheosis' codec treats both
        // fields as optional and leaves them out.
        json.addProperty("min_rarity", entry.minRarity.orElseThrow().id().toString());
        json.addProperty("max_rarity", entry.maxRarity.orElseThrow().id().toString());
        return json;
    };
}
