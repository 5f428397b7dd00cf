package cn.ixvino.corn_delight.legacy;

import cn.ixvino.corn_delight.legacy.compat.Delight;

import net.minecraft.block.BlockBush;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/** Wild corn bush generated on grass. */
public final class WildCorn extends BlockBush {

    /**
     * Without a knife it yields corn seeds.
     */
    @Override
    public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state,
                         int fortune) {
        drops.add(new ItemStack(CornDelight.ITEMS.get("corn_seeds")));
    }

    /**
     * Cut with a knife of the loaded integration, it drops itself.
     */
    @Override
    public void func_180657_a(World world, EntityPlayer player, BlockPos pos, IBlockState state, TileEntity te,
                              ItemStack tool) {
        if (Delight.integration.knife(tool)) {
            func_180635_a(world, pos, new ItemStack(this));
        } else {
            super.func_180657_a(world, player, pos, state, te, tool);
        }
    }
}
