// Stand-in for Minecraft's EquipmentSlot: the slots the mod names.
package net.minecraft.world.entity;

public enum EquipmentSlot { MAINHAND, OFFHAND, CHEST }
