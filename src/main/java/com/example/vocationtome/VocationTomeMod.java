/*
 * Mod entry point: its constructor attaches the item DeferredRegister to the mod event bus,
 * registers the server config and subscribes this instance to the Forge event bus.
 */
package com.example.vocationtome;

import com.example.vocationtome.config.ModConfigs;
import com.example.vocationtome.registry.ModItems;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(VocationTomeMod.MODID)
public class VocationTomeMod {
    public static final String MODID = "vocation_tome";

    public VocationTomeMod() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        // Register the Deferred Register for items
        ModItems.register(modEventBus);

        // Register configs
        ModConfigs.register();

        // Register this mod's event handlers
        MinecraftForge.EVENT_BUS.register(this);
    }
}
