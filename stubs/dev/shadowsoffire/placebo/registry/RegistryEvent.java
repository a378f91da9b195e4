// Stand-in for Placebo's RegistryEvent: the registration event it posts on the mod bus.
package dev.shadowsoffire.placebo.registry;

import java.util.Map;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.Event;

public class RegistryEvent {
    public static class Register<T> extends Event {
        private final Map<ResourceLocation, T> registry;
        private final String modid;

        public Register(Map<ResourceLocation, T> registry, String modid) {
            this.registry = registry;
            this.modid = modid;
        }

        public Registrar<T> getRegistry() {
            return (value, path) -> registry.put(new ResourceLocation(modid, path), value);
        }
    }

    public interface Registrar<T> {
        void register(T value, String path);
    }
}
