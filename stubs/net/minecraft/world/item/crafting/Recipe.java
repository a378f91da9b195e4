// Stand-in for Minecraft's Recipe: matches a container and assembles its result.
package net.minecraft.world.item.crafting;

import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Unlike Minecraft's Recipe, this stub takes no container type parameter.
 */
public interface Recipe {
    boolean m_5818_(Container container, Level level);

    ItemStack m_5874_(Container container, RegistryAccess registryAccess);

    RecipeSerializer<?> m_7707_();

    RecipeType<?> m_6671_();

    boolean m_5598_();

    ResourceLocation getId();
}
