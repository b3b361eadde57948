// Stand-in for Minecraft's class.
package net.minecraft.world.level;

public record Level(boolean clientSide) {
    public boolean m_5776_() { return clientSide; }
}
