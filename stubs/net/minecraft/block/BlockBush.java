// Stand-in for Minecraft 1.12.2's BlockBush.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockBush extends Block {
    public BlockBush() {
        super(Material.field_151585_k);
    }

    protected boolean func_185514_i(IBlockState state) {
        Block block = state.func_177230_c();
        return block == Blocks.field_150349_c || block == Blocks.field_150346_d || block == Blocks.field_150458_ak;
    }

    public boolean func_180671_f(World world, BlockPos pos, IBlockState state) {
        return func_185514_i(world.func_180495_p(pos.func_177977_b()));
    }

    public boolean func_176196_c(World world, BlockPos pos) {
        // Requires air here, while the real check accepts any replaceable block and asks the soil
        // through Forge.
        return world.func_175623_d(pos) && func_180671_f(world, pos, func_176223_P());
    }
}
