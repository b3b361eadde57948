// Stand-in for Forge's class.
package net.minecraftforge.registries;

import java.util.*;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.item.*;

public class ForgeRegistries {
    public static final Registry<Item> ITEMS = new Registry<>();
    public static final Registry<VillagerProfession> VILLAGER_PROFESSIONS = new Registry<>();

    static {
        // Preloads just four items and the listed professions, unlike the game's full registries.
        for (String name : "book emerald wheat bread".split(" ")) {
            ITEMS.register(new ResourceLocation(name), name.equals("book") ? Items.f_42517_ : new Item(null));
        }
        for (String name : "none armorer butcher cartographer cleric farmer fisherman fletcher leatherworker librarian mason nitwit shepherd toolsmith weaponsmith".split(" ")) {
            VILLAGER_PROFESSIONS.register(new ResourceLocation(name), name.equals("none") ? VillagerProfession.f_35585_ : new VillagerProfession(name));
        }
    }

    public static class Registry<V> {
        private final Map<ResourceLocation, V> values = new HashMap<>();
        private final Map<V, ResourceLocation> keys = new HashMap<>();

        public void register(ResourceLocation id, V value) { values.put(id, value); keys.put(value, id); }
        public ResourceLocation getKey(V value) { return keys.get(value); }
        public V getValue(ResourceLocation id) { return values.get(id); }
    }
}
