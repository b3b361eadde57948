// Stand-in for Minecraft's class.
package net.minecraft.world.entity.npc;

import java.util.*;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.trading.MerchantOffer;

/**
 * Built from data alone in this stub, unlike Minecraft's villager, which needs an entity type and
 * a level.
 */
public class Villager extends Entity {
    private final List<MerchantOffer> offers = new ArrayList<>();
    private VillagerData data;
    private int xp;

    public Villager(VillagerData data) { this.data = data; }

    public List<MerchantOffer> m_6616_() { return offers; }
    public int m_7809_() { return xp; }
    public void m_35546_(int xp) { this.xp = xp; }
    public VillagerData m_7141_() { return data; }
    public void m_34375_(VillagerData data) { this.data = data; }
}
