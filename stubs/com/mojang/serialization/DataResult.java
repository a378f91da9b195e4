// Stand-in for DataFixerUpper's DataResult: a value, or the error that kept it from being made.
package com.mojang.serialization;

import java.util.function.Consumer;
import java.util.function.Supplier;

public final class DataResult<R> {
    private final R value;
    private final String error;

    private DataResult(R value, String error) {
        this.value = value;
        this.error = error;
    }

    public static <R> DataResult<R> of(Supplier<R> work) {
        try {
            return new DataResult<>(work.get(), null);
        } catch (RuntimeException e) {
            return new DataResult<>(null, String.valueOf(e.getMessage()));
        }
    }

    /**
     * Ignores allowPartial, which in DataFixerUpper returns any partial result instead of
     * throwing.
     */
    public R getOrThrow(boolean allowPartial, Consumer<String> onError) {
        if (error == null) return value;
        onError.accept(error);
        throw new RuntimeException(error);
    }
}
