// Stand-in for DataFixerUpper's Codec: turns values into JSON and back, failing with an error on bad input.
package com.mojang.serialization;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public interface Codec<A> {
    Codec<Integer> INT = of(JsonPrimitive::new, JsonElement::getAsInt);
    Codec<Float> FLOAT = of(JsonPrimitive::new, JsonElement::getAsFloat);
    Codec<String> STRING = of(JsonPrimitive::new, JsonElement::getAsString);

    JsonElement write(A value);

    default A read(JsonElement json) {
        throw new UnsupportedOperationException("This codec only encodes");
    }

    @SuppressWarnings("unchecked")
    default <T> DataResult<T> encodeStart(DynamicOps<T> ops, A value) {
        return DataResult.of(() -> (T) write(value));
    }

    /**
     * The ops argument is ignored and the input is cast to JsonElement, so only JSON parses here,
     * unlike DataFixerUpper, whose codecs work with any DynamicOps.
     */
    default <T> DataResult<A> parse(DynamicOps<T> ops, T input) {
        return DataResult.of(() -> read((JsonElement) input));
    }

    default MapCodec<A> fieldOf(String name) {
        return new MapCodec<>(name, this);
    }

    default Codec<List<A>> listOf() {
        return of(list -> {
            JsonArray array = new JsonArray();
            list.forEach(value -> array.add(write(value)));
            return array;
        }, json -> {
            List<A> list = new ArrayList<>();
            json.getAsJsonArray().forEach(element -> list.add(read(element)));
            return list;
        });
    }

    static Codec<Integer> intRange(int min, int max) {
        Function<Integer, Integer> check = value -> {
            if (value < min || value > max) throw new IllegalArgumentException("Value " + value + " outside of range [" + min + ":" + max + "]");
            return value;
        };
        return of(value -> INT.write(check.apply(value)), json -> check.apply(INT.read(json)));
    }

    static <A> Codec<A> of(Function<A, JsonElement> writer, Function<JsonElement, A> reader) {
        return new Codec<>() {
            @Override
            public JsonElement write(A value) {
                return writer.apply(value);
            }

            @Override
            public A read(JsonElement json) {
                return reader.apply(json);
            }
        };
    }
}
