/*
 * Hooks Apotheosis socket-count queries and gives zero sockets to any stack whose m_41720_()
 * result is a HeartStealerItem, so gems cannot be socketed into it.
 */
package com.welnerix.ecapotheosisplugin.events;

import com.welnerix.expanded_combat.item.HeartStealerItem;

import dev.shadowsoffire.apotheosis.adventure.event.GetItemSocketsEvent;

import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class GeneralEvents {
    @SubscribeEvent
    public static void eliminateHeartstealerSockets(GetItemSocketsEvent event) {
        if (event.getStack().m_41720_() instanceof HeartStealerItem) {
            event.setSockets(0);
        }
    }
}
