// Stand-in for Minecraft 1.12.2's Potion.
package net.minecraft.potion;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistryEntry;

/**
 * Minecraft's constructor also takes harmfulness and color.
 */
public class Potion extends IForgeRegistryEntry.Impl<Potion> {
    public static Potion func_180142_b(String name) {
        return ForgeRegistries.POTIONS.getValue(new ResourceLocation(name));
    }
}
