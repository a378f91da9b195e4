// Stand-in for Minecraft's RegistryAccess: only its type is used.
package net.minecraft.core;

public interface RegistryAccess {}
