// Stand-in for Minecraft 1.12.2's Bootstrap: registers the vanilla content of this stand-in before mods load.
package net.minecraft.init;

import net.minecraft.potion.Potion;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

public final class Bootstrap {
    private Bootstrap() {
    }

    public static void func_151354_b() {
        register(ForgeRegistries.BLOCKS, "air", Blocks.field_150350_a);
        register(ForgeRegistries.BLOCKS, "stone", Blocks.field_150348_b);
        register(ForgeRegistries.BLOCKS, "grass", Blocks.field_150349_c);
        register(ForgeRegistries.BLOCKS, "dirt", Blocks.field_150346_d);
        register(ForgeRegistries.BLOCKS, "farmland", Blocks.field_150458_ak);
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
