// Stand-in for Minecraft's class.
package net.minecraft.network.chat;

import java.util.*;

public interface Component {
    /**
     * A static map in this stub, unlike Minecraft, which translates through the loaded language.
     */
    Map<String, String> LANG = new HashMap<>();

    static MutableComponent m_237115_(String key) { return new MutableComponent(key, new Object[0]); }
    static MutableComponent m_237110_(String key, Object... args) { return new MutableComponent(key, args); }
    static MutableComponent m_237113_(String text) { return new MutableComponent(text, null); }
    MutableComponent m_6881_();
    String getString();
}
