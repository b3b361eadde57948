// Stand-in for Forge's class.
package net.minecraftforge.fml;

import java.util.*;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
    public static final Map<String, ForgeConfigSpec> CONFIGS = new HashMap<>();
    /**
     * Static and set by loadMod, unlike Forge, which tracks the active mod per thread.
     */
    static String activeModId;

    public static ModLoadingContext get() { return new ModLoadingContext(); }

    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) { CONFIGS.put(activeModId + "-" + type.name().toLowerCase() + ".toml", spec); }
}
