/*
 * Purification food that turns stolen health into added health when eaten, then finishes as a
 * normal SolidPureFoodItem.
 */
package com.welnerix.ecapotheosisplugin.item;

import com.welnerix.expanded_combat.item.SolidPureFoodItem;
import com.welnerix.expanded_combat.network.ECVariables;

import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.MethodsReturnNonnullByDefault;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

@ParametersAreNonnullByDefault
@MethodsReturnNonnullByDefault
public class SuperiorPurification extends SolidPureFoodItem {
    public SuperiorPurification(Item.Properties properties) {
        super(properties);
    }

    @Override
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity user) {
        // Up to four conversions happen, each taking 2 stolen health for 1 added health while
        // stolen health is above 2. Stolen 7 goes 5, 3, 1 for +3 added health. Stolen 2 or less
        // converts nothing.
        for (int i = 0; i < 4; i++) {
            if (ECVariables.getStolenHealth(user) > 2) {
                ECVariables.changeStolenHealth(user, -2);
                ECVariables.changeAddedHealth(user, 1);
            }
        }
        // The conversion runs before the parent's eating logic, which builds the stack returned
        // from this method.
        return super.m_5922_(stack, level, user);
    }

    @Override
    public boolean m_5812_(ItemStack stack) {
        // Returns true for every stack, whatever its contents.
        return true;
    }
}
