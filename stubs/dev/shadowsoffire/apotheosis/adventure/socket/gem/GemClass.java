// Stand-in for Apotheosis' GemClass: a named group of loot categories a gem bonus applies to.
package dev.shadowsoffire.apotheosis.adventure.socket.gem;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import dev.shadowsoffire.apotheosis.adventure.loot.LootCategory;
import java.util.List;

public record GemClass(String key, List<LootCategory> types) {
    public static final Codec<GemClass> CODEC = RecordCodecBuilder.create(inst -> inst.group(
            Codec.STRING.fieldOf("key").forGetter(GemClass::key),
            LootCategory.CODEC.listOf().fieldOf("types").forGetter(GemClass::types))
            .apply(inst, GemClass::new));
}
