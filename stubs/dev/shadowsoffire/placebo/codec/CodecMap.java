// Stand-in for Placebo's CodecMap: picks the codec of a JSON object by its "type" field.
package dev.shadowsoffire.placebo.codec;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import java.util.Set;
import java.util.function.Function;
import net.minecraft.resources.ResourceLocation;

public class CodecMap<V> implements Codec<V> {
    private final BiMap<ResourceLocation, Codec<? extends V>> codecs = HashBiMap.create();
    private final Function<V, Codec<? extends V>> codecOf;

    public CodecMap(Function<V, Codec<? extends V>> codecOf) {
        this.codecOf = codecOf;
    }

    public void register(ResourceLocation id, Codec<? extends V> codec) {
        // Reusing a key replaces its codec here, whereas Placebo throws on a second registration
        // under one key.
        codecs.put(id, codec);
    }

    public Set<ResourceLocation> keys() {
        return codecs.keySet();
    }

    @Override
    @SuppressWarnings("unchecked")
    public JsonElement write(V value) {
        Codec<V> codec = (Codec<V>) codecOf.apply(value);
        JsonObject json = codec.write(value).getAsJsonObject();
        json.addProperty("type", codecs.inverse().get(codec).toString());
        return json;
    }

    @Override
    public V read(JsonElement json) {
        ResourceLocation type = new ResourceLocation(json.getAsJsonObject().get("type").getAsString());
        Codec<? extends V> codec = codecs.get(type);
        if (codec == null) throw new IllegalArgumentException("Unknown type " + type);
        return codec.read(json);
    }
}
