// Stand-in for Registrate's ProviderType: a kind of data provider, and how one is made.
package com.tterrag.registrate.providers;

import java.util.function.Supplier;

public final class ProviderType<T> {
    public static final ProviderType<RegistrateRecipeProvider> RECIPE = new ProviderType<>(RegistrateRecipeProvider::new);

    public final Supplier<T> factory;

    private ProviderType(Supplier<T> factory) {
        this.factory = factory;
    }
}
