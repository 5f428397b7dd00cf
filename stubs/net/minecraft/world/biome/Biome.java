// Stand-in for Minecraft 1.12.2's Biome.
package net.minecraft.world.biome;

import net.minecraft.util.math.BlockPos;

public class Biome {
    private final float temperature;

    public Biome(float temperature) {
        this.temperature = temperature;
    }

    public float func_180626_a(BlockPos pos) {
        // Ignores pos, unlike Minecraft, which cools the biome with height.
        return temperature;
    }
}
