/*
 * Two-block crop of one block type whose halves differ only by the UPPER flag, each with its own
 * age from 0 to 7. Random ticks age a half and, once the lower half is at age 4 or more, may place
 * a new upper half at age 0 above it, while func_176474_b pushes growth past 7 on into the upper
 * half. An upper half stays only over a lower half of this crop aged 4 or more; otherwise a tick
 * drops and removes it.
 */
package cn.ixvino.corn_delight.legacy;

import cn.ixvino.corn_delight.legacy.compat.Delight;

import java.util.Random;

import net.minecraft.block.BlockCrops;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeHooks;

/** Two-block corn crop; the upper half grows once the lower half reaches age 4. */
public final class CornCrop extends BlockCrops {

    public static final PropertyBool UPPER = PropertyBool.func_177716_a("upper");

    public CornCrop() {
        func_180632_j(field_176227_L.func_177621_b().func_177226_a(field_176488_a, 0).func_177226_a(UPPER, false));
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, new IProperty[]{field_176488_a, UPPER});
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        // The low three bits hold the age and bit 8 the UPPER flag, so meta 11 decodes to age 3 on
        // an upper half, and func_176201_c packs it back as 3 | 8.
        return func_176223_P().func_177226_a(field_176488_a, meta & 7).func_177226_a(UPPER, (meta & 8) != 0);
    }

    @Override
    public int func_176201_c(IBlockState state) {
        return func_185527_x(state) | (state.func_177229_b(UPPER) ? 8 : 0);
    }

    @Override
    protected Item func_149866_i() {
        // Looked up by key on each call, so it gives null until preInit has put corn_seeds into
        // ITEMS.
        return CornDelight.ITEMS.get("corn_seeds");
    }

    @Override
    protected Item func_149865_P() {
        return CornDelight.ITEMS.get("corn");
    }

    @Override
    protected boolean func_185514_i(IBlockState state) {
        return state.func_177230_c() == Blocks.field_150458_ak
                || state.func_177230_c() == Delight.integration.richFarmland();
    }

    @Override
    public boolean func_180671_f(World world, BlockPos pos, IBlockState state) {
        if (state.func_177229_b(UPPER)) {
            IBlockState lower = world.func_180495_p(pos.func_177977_b());
            return lower.func_177230_c() == this && !lower.func_177229_b(UPPER)
                    && func_185527_x(lower) >= 4;
        }
        return super.func_180671_f(world, pos, state);
    }

    @Override
    public void func_180650_b(World world, BlockPos pos, IBlockState state, Random random) {
        if (world.field_72995_K || !world.func_175697_a(pos, 1)) {
            return;
        }
        // A half that fails func_180671_f, such as an upper half whose lower half is gone, drops
        // its items and is removed.
        if (!func_180671_f(world, pos, state)) {
            func_176226_b(world, pos, state, 0);
            world.func_175698_g(pos);
            return;
        }
        if (world.func_175671_l(pos.func_177984_a()) < 9) {
            return;
        }
        int age = func_185527_x(state);
        float speed = func_180672_a(this, world, pos);
        // The growth chance is 1 in (int) (25 / speed) + 1: speed 5 gives nextInt(6), one in six,
        // and speed 1 gives one in 26, and the Forge pre-growth hook decides the result.
        if (age < 7 && ForgeHooks.onCropsGrowPre(world, pos, state, random.nextInt((int) (25.0F / speed) + 1) == 0)) {
            world.func_180501_a(pos, state.func_177226_a(field_176488_a, age + 1), 2);
            ForgeHooks.onCropsGrowPost(world, pos, state, world.func_180495_p(pos));
        }
        // A separate roll with the same odds, using the age read before this tick's growth; y <
        // 254 keeps the new block at y 254 or lower.
        if (!state.func_177229_b(UPPER) && age >= 4 && pos.func_177956_o() < 254
                && world.func_175623_d(pos.func_177984_a()) && random.nextInt((int) (25.0F / speed) + 1) == 0) {
            world.func_180501_a(pos.func_177984_a(), func_176223_P().func_177226_a(UPPER, true), 3);
        }
    }

    @Override
    public boolean func_176473_a(World world, BlockPos pos, IBlockState state, boolean client) {
        // An upper half counts only its own age, while a lower half also qualifies while its upper
        // half is under 7 or the space above passes func_175623_d.
        if (state.func_177229_b(UPPER)) {
            return func_185527_x(state) < 7;
        }
        IBlockState upper = world.func_180495_p(pos.func_177984_a());
        return func_185527_x(state) < 7
                || upper.func_177230_c() == this && func_185527_x(upper) < 7
                || world.func_175623_d(pos.func_177984_a());
    }

    @Override
    public void func_176474_b(World world, Random random, BlockPos pos, IBlockState state) {
        if (world.field_72995_K) {
            return;
        }
        // The increment comes from func_185529_b and the lower half caps at 7; for example, age 6
        // plus 3 gives next = 9, the lower half is set to 7 and a new upper half gets 9 − 8 = 1.
        int next = func_185527_x(state) + func_185529_b(world);
        world.func_180501_a(pos, state.func_177226_a(field_176488_a, Math.min(7, next)), 3);
        // Overflow past the lower half's maximum age carries into the upper half
        if (!state.func_177229_b(UPPER) && next > 7 && pos.func_177956_o() < 254) {
            IBlockState upper = world.func_180495_p(pos.func_177984_a());
            if (upper.func_177230_c() == this) {
                // An existing upper half draws its own fresh increment instead of receiving the
                // overflow amount.
                func_176474_b(world, random, pos.func_177984_a(), upper);
            } else if (world.func_175623_d(pos.func_177984_a())) {
                world.func_180501_a(pos.func_177984_a(), func_176223_P().func_177226_a(UPPER, true)
                        .func_177226_a(field_176488_a, Math.min(7, next - 8)), 3);
            }
        }
    }

    @Override
    public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state,
                         int fortune) {
        Random random = world instanceof World ? ((World) world).field_73012_v : RANDOM;
        // Age 7 drops one func_149865_P item and younger ages one seed; each half of the plant
        // drops separately.
        drops.add(new ItemStack(func_185527_x(state) == 7 ? func_149865_P() : func_149866_i()));
        if (func_185527_x(state) == 7) {
            int seeds = 1;
            // The roll runs three trials plus fortune, with negative fortune counted as zero, and
            // each trial adds a seed with probability 0.5714286, so fortune 2 gives 5 trials and 1
            // to 6 seeds.
            for (int i = 0; i < 3 + Math.max(0, fortune); i++) {
                if (random.nextFloat() < 0.5714286F) {
                    seeds++;
                }
            }
            drops.add(new ItemStack(func_149866_i(), seeds));
        }
    }

    @Override
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess world, BlockPos pos) {
        int age = func_185527_x(state);
        // Heights are in sixteenths: the upper half follows the table, and the lower half grows 4
        // per age and reaches full height at age 3 (4 × 4 = 16).
        int height = state.func_177229_b(UPPER)
                ? new int[]{4, 6, 8, 12, 14, 14, 14, 14}[age]
                : Math.min(16, 4 * (age + 1));
        return new AxisAlignedBB(0, 0, 0, 1, height / 16.0D, 1);
    }
}
