// Stand-in for the base mod's MaterialInit: the materials that have weapons.
package com.welnerix.expanded_combat.init;

import com.welnerix.expanded_combat.api.material.Material;
import com.welnerix.expanded_combat.plugins.CustomWeaponsPlugin;
import com.welnerix.expanded_combat.plugins.VanillaECPlugin;
import java.util.List;

public class MaterialInit {
    public static final List<Material> weaponMaterials = List.of(VanillaECPlugin.IRON, VanillaECPlugin.GOLD,
            VanillaECPlugin.DIAMOND, VanillaECPlugin.NETHERITE, CustomWeaponsPlugin.HEART_STEALER);
}
