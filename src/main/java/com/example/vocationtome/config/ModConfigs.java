/*
 * Builds the server config spec once, in the static initializer, with two boolean options in a
 * "general" section: overriding an existing profession (off by default) and returning a book after
 * a tome is applied (on by default). register() hands the finished spec to Forge as a SERVER
 * config, and the event handler reads the options through the BooleanValue fields.
 */
package com.example.vocationtome.config;

import com.example.vocationtome.VocationTomeMod;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

@Mod.EventBusSubscriber(modid = VocationTomeMod.MODID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModConfigs {
    public static ForgeConfigSpec SERVER_CONFIG;
    public static ForgeConfigSpec.BooleanValue ALLOW_OVERRIDE_PROFESSION;
    public static ForgeConfigSpec.BooleanValue RETURN_BOOK_ON_SUCCESS;

    static {
        ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();

        builder.comment("Vocation Tome Settings").push("general");

        ALLOW_OVERRIDE_PROFESSION = builder
                .comment("Allow overriding a villager's profession if they already have one.")
                .define("allowOverrideProfession", false);

        RETURN_BOOK_ON_SUCCESS = builder
                .comment("Return a vanilla book after successfully using a Vocation Tome.")
                .define("returnBookOnSuccess", true);

        // pop() closes the "general" section, so both options are keyed under it.
        builder.pop();

        SERVER_CONFIG = builder.build();
    }

    public static void register() {
        ModLoadingContext.get().registerConfig(ModConfig.Type.SERVER, SERVER_CONFIG);
    }
}
