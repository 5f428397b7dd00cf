// Stand-in for Forge 1.12.2's ForgeRegistry.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class ForgeRegistry<V extends IForgeRegistryEntry<V>> {
    private static final Map<Class<?>, ForgeRegistry<?>> BY_TYPE = new HashMap<>();
    private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

    public ForgeRegistry(Class<V> type) {
        BY_TYPE.put(type, this);
    }

    @SuppressWarnings("unchecked")
    public static <V extends IForgeRegistryEntry<V>> ForgeRegistry<V> of(Class<V> type) {
        return (ForgeRegistry<V>) BY_TYPE.get(type);
    }

    /**
     * A duplicate name replaces the earlier value here; Forge throws unless overrides are allowed.
     */
    public void register(V value) {
        if (value.getRegistryName() == null) {
            throw new IllegalArgumentException("No registry name");
        }
        entries.put(value.getRegistryName(), value);
    }

    public V getValue(ResourceLocation key) {
        return entries.get(key);
    }

    public Collection<V> getValues() {
        return entries.values();
    }
}
