// Stand-in for Forge's mod loader and the game's server start: the host's part.
package net.minecraftforge.fml;

import java.io.*;
import java.nio.file.*;
import java.util.Map;
import java.util.stream.Stream;

import com.google.gson.Gson;

import net.minecraft.network.chat.Component;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;

/**
 * Only scans, constructs the mod, fires one registry event and later loads configs, while Forge's
 * loader runs many more lifecycle stages.
 */
public class ModLoader {
    public static void loadMod(Class<?> modClass) throws Exception {
        String modid = modClass.getAnnotation(Mod.class).value();
        IEventBus modBus = FMLJavaModLoadingContext.modEventBus = new IEventBus();
        Path root = Path.of(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
        try (Stream<Path> files = Files.walk(root.resolve(modClass.getPackageName().replace('.', File.separatorChar)))) {
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                Class<?> type = Class.forName(root.relativize(file).toString().replace(".class", "").replace(File.separatorChar, '.'));
                Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
                if (subscriber != null && subscriber.modid().equals(modid)) {
                    (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
                }
            }
        }
        ModLoadingContext.activeModId = modid;
        modClass.getConstructor().newInstance();
        modBus.post(new RegisterEvent());
        // Loads only the mod's en_us file into one static map, while the game reads languages from
        // all resource packs.
        try (InputStream lang = modClass.getResourceAsStream("/assets/" + modid + "/lang/en_us.json")) {
            Component.LANG.putAll(new Gson().fromJson(new String(lang.readAllBytes(), "UTF-8"), Map.class));
        }
    }

    public static void startServer(Path world) throws Exception {
        Path folder = Files.createDirectories(world.resolve("serverconfig"));
        ModLoadingContext.CONFIGS.forEach((file, spec) -> spec.load(folder.resolve(file)));
    }
}
