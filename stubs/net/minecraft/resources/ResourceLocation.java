// Stand-in for Minecraft's class.
package net.minecraft.resources;

public record ResourceLocation(String namespace, String path) {
    /**
     * Splits the id without checking its characters, unlike Minecraft, which throws on an invalid
     * id.
     */
    public ResourceLocation(String id) { this(id.contains(":") ? id.split(":")[0] : "minecraft", id.substring(id.indexOf(':') + 1)); }

    public static ResourceLocation m_135820_(String id) { return id.matches("([a-z0-9_.-]+:)?[a-z0-9_./-]+") ? new ResourceLocation(id) : null; }

    public String m_135815_() { return path; }
    public String toString() { return namespace + ":" + path; }
}
