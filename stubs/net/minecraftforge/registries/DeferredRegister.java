// Stand-in for Forge's class.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.*;

public class DeferredRegister<T> {
    private final List<Runnable> entries = new ArrayList<>();
    private final ForgeRegistries.Registry<T> registry;
    private final String modid;

    private DeferredRegister(ForgeRegistries.Registry<T> registry, String modid) { this.registry = registry; this.modid = modid; }

    public static <T> DeferredRegister<T> create(ForgeRegistries.Registry<T> registry, String modid) { return new DeferredRegister<>(registry, modid); }

    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        RegistryObject<I> object = new RegistryObject<>();
        entries.add(() -> registry.register(new ResourceLocation(modid, name), object.value = supplier.get()));
        return object;
    }

    public void register(IEventBus bus) { bus.register(this); }

    /**
     * Runs every entry on any RegisterEvent, unlike Forge, which handles only the event for this
     * register's own registry.
     */
    @SubscribeEvent
    public void onRegister(RegisterEvent event) { entries.forEach(Runnable::run); }
}
