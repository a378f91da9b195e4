// Stand-in for DataFixerUpper's MapCodec: a codec for one named field of a JSON object.
package com.mojang.serialization;

import com.google.gson.JsonElement;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.function.Function;

public class MapCodec<A> {
    private final String name;
    private final Codec<A> codec;

    MapCodec(String name, Codec<A> codec) {
        this.name = name;
        this.codec = codec;
    }

    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
        return new RecordCodecBuilder<>(json -> {
            JsonElement field = json.get(name);
            // A missing key throws here; DataFixerUpper returns an error DataResult instead.
            if (field == null) throw new IllegalArgumentException("No key " + name + " in " + json);
            return codec.read(field);
        }, (object, json) -> json.add(name, codec.write(getter.apply(object))));
    }
}
