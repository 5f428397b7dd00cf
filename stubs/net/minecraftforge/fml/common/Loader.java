// Stand-in for Forge 1.12.2's Loader.
package net.minecraftforge.fml.common;

import java.util.HashMap;
import java.util.Map;

public class Loader {
    private static final Loader INSTANCE = new Loader();
    private final Map<String, ModContainer> mods = new HashMap<>();

    public static Loader instance() {
        return INSTANCE;
    }

    public static boolean isModLoaded(String modid) {
        return INSTANCE.mods.containsKey(modid);
    }

    public Map<String, ModContainer> getIndexedModList() {
        // Returns the live, writable map, unlike Forge's immutable copy.
        return mods;
    }
}
