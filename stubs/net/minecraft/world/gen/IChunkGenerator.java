// Stand-in for Minecraft 1.12.2's IChunkGenerator, handed on to world generators.
package net.minecraft.world.gen;

public interface IChunkGenerator {
}
