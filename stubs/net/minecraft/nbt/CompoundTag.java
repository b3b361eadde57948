// Stand-in for Minecraft's class.
package net.minecraft.nbt;

import java.util.HashMap;

/**
 * Extends HashMap and stores plain Java values in this stub, unlike Minecraft, whose tag wraps
 * each value in a tag object.
 */
public class CompoundTag extends HashMap<String, Object> {
    public void m_128359_(String key, String value) { put(key, value); }
    public void m_128405_(String key, int value) { put(key, value); }
    public void m_128365_(String key, Object tag) { put(key, tag); }
    public boolean m_128425_(String key, int type) { return type == 10 && get(key) instanceof CompoundTag; }
    public CompoundTag m_128469_(String key) { return get(key) instanceof CompoundTag tag ? tag : new CompoundTag(); }
    public String m_128461_(String key) { return get(key) instanceof String value ? value : ""; }
    public int m_128451_(String key) { return get(key) instanceof Number value ? value.intValue() : 0; }
    public float m_128457_(String key) { return get(key) instanceof Number value ? value.floatValue() : 0; }
    public ListTag m_128437_(String key, int type) { return get(key) instanceof ListTag list ? list : new ListTag(); }
}
