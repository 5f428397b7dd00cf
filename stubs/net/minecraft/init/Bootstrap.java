// Stand-in for Minecraft 1.12.2's Bootstrap.
package net.minecraft.init;

import net.minecraft.potion.Potion;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

public final class Bootstrap {
    private Bootstrap() {
    }

    /**
     * Registers only these five entries, where the real bootstrap registers all vanilla content.
     */
    public static void func_151354_b() {
        register(ForgeRegistries.ITEMS, "air", Items.field_190931_a);
        register(ForgeRegistries.ITEMS, "bowl", Items.field_151054_z);
        register(ForgeRegistries.ITEMS, "fish", Items.field_151115_aP);
        register(ForgeRegistries.ITEMS, "dye", Items.field_151100_aR);
        register(ForgeRegistries.POTIONS, "speed", new Potion());
    }

    private static <V extends IForgeRegistryEntry<V>> void register(ForgeRegistry<V> registry, String id, V entry) {
        registry.register(entry.setRegistryName(new ResourceLocation("minecraft", id)));
    }
}
