// Stand-in for Apotheosis' Adventure module: the items the mod uses.
package dev.shadowsoffire.apotheosis.adventure;

import java.util.function.Supplier;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class Adventure {
    public static class Items {
        public static final Supplier<Item> SIGIL_OF_WITHDRAWAL = item("sigil_of_withdrawal");
        public static final Supplier<Item> GEM = item("gem");

        private static Supplier<Item> item(String name) {
            Item item = BuiltInRegistries.register(new ResourceLocation("apotheosis", name), new Item(new Item.Properties()));
            return () -> item;
        }
    }
}
