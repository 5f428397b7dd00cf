/*
 * Places wild corn clusters during chunk generation, only in dimension 0, only with the config
 * flag on, and only on one roll out of CornDelight.chance. A centre inside the chunk must read a
 * value in (0, 1] from its biome at y 64; then 64 tries scatter within two blocks of it.
 */
package cn.ixvino.corn_delight.legacy;

import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraftforge.fml.common.IWorldGenerator;

/** Natural wild corn placement for Forge 1.12.2. */
public final class WildGeneration implements IWorldGenerator {

    @Override
    public void generate(Random random, int chunkX, int chunkZ, World world, IChunkGenerator generator,
                         IChunkProvider provider) {
        if (!CornDelight.generate || world.field_73011_w.getDimension() != 0
                || random.nextInt(CornDelight.chance) != 0) {
            return;
        }
        // Offsets from 2 to 13 plus the ±2 spread keep every try inside the chunk: chunkX 3 gives
        // x in 50..61 and tries in 48..63.
        int x = chunkX * 16 + 2 + random.nextInt(12);
        int z = chunkZ * 16 + 2 + random.nextInt(12);
        float temperature = world.func_180494_b(new BlockPos(x, 64, z)).func_180626_a(new BlockPos(x, 64, z));
        if (temperature <= 0.0F || temperature > 1.0F) {
            return;
        }
        for (int i = 0; i < 64; i++) {
            int px = x + random.nextInt(5) - 2;
            int pz = z + random.nextInt(5) - 2;
            BlockPos pos = world.func_175645_m(new BlockPos(px, 0, pz));
            if (pos.func_177956_o() < 1 || pos.func_177956_o() >= 255) {
                continue;
            }
            IBlockState ground = world.func_180495_p(pos.func_177977_b());
            // Placement needs Blocks.field_150349_c below and pos passing func_175623_d.
            if (ground.func_177230_c() == Blocks.field_150349_c && world.func_175623_d(pos)) {
                world.func_180501_a(pos, CornDelight.wild.func_176223_P(), 2);
            }
        }
    }
}
