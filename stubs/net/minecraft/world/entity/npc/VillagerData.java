// Stand-in for Minecraft's class.
package net.minecraft.world.entity.npc;

/**
 * Lacks the villager type that Minecraft's data also carries.
 */
public record VillagerData(VillagerProfession profession, int level) {
    public VillagerProfession m_35571_() { return profession; }
    public int m_35576_() { return level; }
    public VillagerData m_35565_(VillagerProfession profession) { return new VillagerData(profession, level); }
    public VillagerData m_35561_(int level) { return new VillagerData(profession, level); }
}
