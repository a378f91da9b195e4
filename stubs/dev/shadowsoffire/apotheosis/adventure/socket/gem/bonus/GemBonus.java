// Stand-in for Apotheosis' GemBonus: what a gem does in a socket, chosen by type through CODEC.
package dev.shadowsoffire.apotheosis.adventure.socket.gem.bonus;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import dev.shadowsoffire.apotheosis.adventure.loot.LootRarity;
import dev.shadowsoffire.apotheosis.adventure.socket.gem.GemClass;
import dev.shadowsoffire.placebo.codec.CodecMap;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public abstract class GemBonus {
    public static final CodecMap<GemBonus> CODEC = new CodecMap<>(GemBonus::getCodec);
    protected final ResourceLocation id;
    protected final GemClass gemClass;

    public GemBonus(ResourceLocation id, GemClass gemClass) {
        this.id = id;
        this.gemClass = gemClass;
    }

    protected static <T extends GemBonus> RecordCodecBuilder<T, GemClass> gemClass() {
        return GemClass.CODEC.fieldOf("gem_class").forGetter(bonus -> bonus.gemClass);
    }

    public void doPostAttack(ItemStack gem, LootRarity rarity, LivingEntity user, Entity target) {}

    public abstract Component getSocketBonusTooltip(ItemStack gem, LootRarity rarity);

    public abstract GemBonus validate();

    public abstract boolean supports(LootRarity rarity);

    public abstract int getNumberOfUUIDs();

    public abstract Codec<? extends GemBonus> getCodec();
}
