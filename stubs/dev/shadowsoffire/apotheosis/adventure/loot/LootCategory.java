// Stand-in for Apotheosis' LootCategory: named kinds of gear, each with a test and the slots it applies to.
// Minecraft's tool and armour classes aren't stood in for, so the built-in categories accept no stack.
package dev.shadowsoffire.apotheosis.adventure.loot;

import com.google.gson.JsonPrimitive;
import com.mojang.serialization.Codec;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

public final class LootCategory {
    private static final List<LootCategory> CATEGORIES = new ArrayList<>();
    public static final Codec<LootCategory> CODEC = Codec.of(category -> new JsonPrimitive(category.name), json -> byId(json.getAsString()));
    public static final LootCategory SWORD = register(null, "sword", stack -> false, EquipmentSlot.MAINHAND);

    static {
        for (String name : List.of("heavy_weapon", "trident", "helmet", "chestplate", "leggings", "boots"))
            register(null, name, stack -> false);
    }

    private final String name;
    private final Predicate<ItemStack> validator;
    private final EquipmentSlot[] slots;

    private LootCategory(String name, Predicate<ItemStack> validator, EquipmentSlot[] slots) {
        this.name = name;
        this.validator = validator;
        this.slots = slots;
    }

    public static LootCategory register(LootCategory before, String name, Predicate<ItemStack> validator, EquipmentSlot... slots) {
        LootCategory category = new LootCategory(name, validator, slots);
        // A name that is already registered is added again without complaint, where Apotheosis
        // throws on a duplicate name; byId then returns the copy nearest the front of the list.
        CATEGORIES.add(before == null ? CATEGORIES.size() : CATEGORIES.indexOf(before), category);
        return category;
    }

    public static LootCategory byId(String name) {
        return CATEGORIES.stream().filter(category -> category.name.equals(name)).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("Unknown loot category " + name));
    }

    public boolean isValid(ItemStack stack) {
        return validator.test(stack);
    }

    public EquipmentSlot[] getSlots() {
        return slots;
    }

    @Override
    public String toString() {
        return name;
    }
}
