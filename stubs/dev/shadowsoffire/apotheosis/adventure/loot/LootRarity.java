// Stand-in for Apotheosis' LootRarity: a rarity by id, and a codec for values keyed by rarity.
package dev.shadowsoffire.apotheosis.adventure.loot;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;

public record LootRarity(ResourceLocation id) {
    public static <V> Codec<Map<LootRarity, V>> mapCodec(Codec<V> codec) {
        return Codec.of(map -> {
            JsonObject json = new JsonObject();
            map.forEach((rarity, value) -> json.add(rarity.id.toString(), codec.write(value)));
            return json;
        }, json -> {
            Map<LootRarity, V> map = new LinkedHashMap<>();
            json.getAsJsonObject().entrySet().forEach(entry -> map.put(RarityRegistry.byId(entry.getKey()), codec.read(entry.getValue())));
            return map;
        });
    }
}
