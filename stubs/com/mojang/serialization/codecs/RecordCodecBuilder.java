// Stand-in for DataFixerUpper's RecordCodecBuilder: a codec for a record made of named fields.
package com.mojang.serialization.codecs;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import java.util.function.Function;

public final class RecordCodecBuilder<O, F> {
    private final Function<JsonObject, F> decoder;
    private final BiConsumer<O, JsonObject> encoder;

    public RecordCodecBuilder(Function<JsonObject, F> decoder, BiConsumer<O, JsonObject> encoder) {
        this.decoder = decoder;
        this.encoder = encoder;
    }

    public static <O> Codec<O> create(Function<Instance<O>, RecordCodecBuilder<O, O>> builder) {
        RecordCodecBuilder<O, O> record = builder.apply(new Instance<>());
        return Codec.of(object -> {
            JsonObject json = new JsonObject();
            record.encoder.accept(object, json);
            return json;
        }, json -> record.decoder.apply(json.getAsJsonObject()));
    }

    public static final class Instance<O> {
        /**
         * Groups exactly two fields here, while DataFixerUpper's Instance.group takes from one to
         * sixteen.
         */
        public <F1, F2> P2<O, F1, F2> group(RecordCodecBuilder<O, F1> first, RecordCodecBuilder<O, F2> second) {
            return new P2<>(first, second);
        }
    }

    public record P2<O, F1, F2>(RecordCodecBuilder<O, F1> first, RecordCodecBuilder<O, F2> second) {
        public RecordCodecBuilder<O, O> apply(Instance<O> instance, BiFunction<F1, F2, O> constructor) {
            return new RecordCodecBuilder<>(json -> constructor.apply(first.decoder.apply(json), second.decoder.apply(json)),
                    (object, json) -> {
                        first.encoder.accept(object, json);
                        second.encoder.accept(object, json);
                    });
        }
    }
}
