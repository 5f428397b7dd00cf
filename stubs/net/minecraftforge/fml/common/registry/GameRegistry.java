// Stand-in for Forge 1.12.2's GameRegistry.
package net.minecraftforge.fml.common.registry;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraftforge.fml.common.IWorldGenerator;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class GameRegistry {
    private static final List<IWorldGenerator> GENERATORS = new ArrayList<>();

    public static <V extends IForgeRegistryEntry<V>> ForgeRegistry<V> findRegistry(Class<V> type) {
        return ForgeRegistry.of(type);
    }

    public static void registerWorldGenerator(IWorldGenerator generator, int weight) {
        // Weight is ignored and generators run in registration order, unlike Forge, which sorts by
        // weight.
        GENERATORS.add(generator);
    }

    /** Each generator gets its own random seeded from the world's for this chunk. */
    public static void generateWorld(int chunkX, int chunkZ, World world, IChunkGenerator generator, IChunkProvider provider) {
        for (IWorldGenerator worldGenerator : GENERATORS) {
            // Forge derives the seed from the world seed and chunk coordinates instead.
            worldGenerator.generate(new Random(world.field_73012_v.nextLong()), chunkX, chunkZ, world, generator, provider);
        }
    }
}
