// Stand-in for Minecraft 1.12.2's BlockCrops.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class BlockCrops extends BlockBush {
    public static final PropertyInteger field_176488_a = PropertyInteger.func_177719_a("age", 0, 7);

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, field_176488_a);
    }

    protected int func_185527_x(IBlockState state) {
        return state.func_177229_b(field_176488_a);
    }

    protected int func_185529_b(World world) {
        return 2 + world.field_73012_v.nextInt(4);
    }

    /** 1 plus 1 for farmland right below and 1/4 for each farmland around it. */
    protected static float func_180672_a(Block block, World world, BlockPos pos) {
        // Counts farmland only, with no higher weight for moist soil and no halving beside the
        // same crop, unlike the real BlockCrops.
        float chance = 1.0F;
        for (int x = -1; x <= 1; x++) {
            for (int z = -1; z <= 1; z++) {
                BlockPos soil = new BlockPos(pos.func_177958_n() + x, pos.func_177956_o() - 1, pos.func_177952_p() + z);
                if (world.func_180495_p(soil).func_177230_c() == Blocks.field_150458_ak) {
                    chance += x == 0 && z == 0 ? 1.0F : 0.25F;
                }
            }
        }
        return chance;
    }

    protected abstract Item func_149866_i();

    protected abstract Item func_149865_P();

    public abstract boolean func_176473_a(World world, BlockPos pos, IBlockState state, boolean client);

    public abstract void func_176474_b(World world, Random random, BlockPos pos, IBlockState state);
}
