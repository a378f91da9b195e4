// Stand-in for Forge's ExistingFileHelper: tells whether a resource already exists on the class path.
package net.minecraftforge.common.data;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;

public class ExistingFileHelper {
    public boolean exists(ResourceLocation location, ResourceType type) {
        return getClass().getResource("/" + type.packType().directory + "/" + location.m_135827_() + "/"
                + type.prefix() + "/" + location.m_135815_() + type.suffix()) != null;
    }

    public record ResourceType(PackType packType, String suffix, String prefix) {}
}
