// Stand-in for Registrate's RegistryEntry: a registered object and its id.
package com.tterrag.registrate.util.entry;

import com.tterrag.registrate.util.nullness.NonNullSupplier;
import net.minecraft.resources.ResourceLocation;

public class RegistryEntry<T> implements NonNullSupplier<T> {
    private final ResourceLocation id;
    /**
     * Held directly here, unlike Registrate's entry, which resolves a registry object.
     */
    private final T value;

    public RegistryEntry(ResourceLocation id, T value) {
        this.id = id;
        this.value = value;
    }

    public ResourceLocation getId() {
        return id;
    }

    @Override
    public T get() {
        return value;
    }
}
