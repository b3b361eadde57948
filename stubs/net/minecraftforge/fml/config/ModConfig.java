// Stand-in for Forge's class.
package net.minecraftforge.fml.config;

public class ModConfig {
    public enum Type { SERVER }
}
