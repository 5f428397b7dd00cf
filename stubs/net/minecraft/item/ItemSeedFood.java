// Stand-in for Minecraft 1.12.2's ItemSeedFood.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.BlockBush;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ItemSeedFood extends ItemFood {
    private final BlockBush crops;

    public ItemSeedFood(int healAmount, float saturation, Block crops, Block soil) {
        super(healAmount, saturation, false);
        this.crops = (BlockBush) crops;
    }

    public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing,
                                          float hitX, float hitY, float hitZ) {
        // Skips the soil-block and edit-rights checks that the real method makes, and uses the
        // crop's own placement rule instead.
        if (facing != EnumFacing.UP || !crops.func_176196_c(world, pos.func_177984_a())) {
            return EnumActionResult.FAIL;
        }
        world.func_180501_a(pos.func_177984_a(), crops.func_176223_P(), 11);
        player.func_184586_b(hand).func_190918_g(1);
        return EnumActionResult.SUCCESS;
    }
}
