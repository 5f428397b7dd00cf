// Stand-in for Minecraft 1.12.2's IChunkProvider, handed on to world generators.
package net.minecraft.world.chunk;

public interface IChunkProvider {
}
