// Stand-in for Minecraft's Item: an item type with its properties.
package net.minecraft.world.item;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.level.Level;

public class Item {
    public final FoodProperties food;

    public Item(Properties properties) {
        // Only the food setting is kept; Minecraft's Item also takes stack size, durability and
        // more from its properties.
        this.food = properties.food;
    }

    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        return stack;
    }

    public boolean m_5812_(ItemStack stack) {
        return false;
    }

    public ItemStack m_7968_() {
        return new ItemStack(this);
    }

    public static class Properties {
        FoodProperties food;

        public Properties m_41489_(FoodProperties food) {
            this.food = food;
            return this;
        }
    }
}
