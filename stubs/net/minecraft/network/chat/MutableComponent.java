// Stand-in for Minecraft's class.
package net.minecraft.network.chat;

import java.util.*;
import java.util.stream.Stream;

import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
    private final String text;
    private final Object[] args;
    private final List<Component> siblings = new ArrayList<>();
    public ChatFormatting color;

    MutableComponent(String text, Object[] args) { this.text = text; this.args = args; }

    public MutableComponent m_130940_(ChatFormatting color) { this.color = color; return this; }
    public MutableComponent m_7220_(Component part) { siblings.add(part); return this; }
    public MutableComponent m_130946_(String text) { return m_7220_(Component.m_237113_(text)); }

    public MutableComponent m_6881_() { return Component.m_237113_("").m_7220_(this); }

    public String getString() {
        // Arguments are filled with Java's String.format here, unlike Minecraft, which parses the
        // slots of translated text itself.
        String shown = args == null ? text : String.format(LANG.getOrDefault(text, text),
                Stream.of(args).map(a -> a instanceof Component c ? c.getString() : a).toArray());
        return shown + String.join("", siblings.stream().map(Component::getString).toList());
    }
}
