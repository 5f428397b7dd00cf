// Stand-in for Minecraft 1.12.2's World.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;

public class World implements IBlockAccess {
    public boolean field_72995_K;
    public final WorldProvider field_73011_w = new WorldProvider();
    public Random field_73012_v = new Random(0);
    public final List<Entity> field_72996_f = new ArrayList<>();
    public int light = 15;
    public Biome biome = new Biome(0.8F);
    private final Map<BlockPos, IBlockState> blocks = new HashMap<>();

    @Override
    public IBlockState func_180495_p(BlockPos pos) {
        IBlockState state = blocks.get(pos);
        return state != null ? state : Blocks.field_150350_a.func_176223_P();
    }

    /**
     * The flags are ignored, so no neighbour updates or client sync happen.
     */
    public boolean func_180501_a(BlockPos pos, IBlockState state, int flags) {
        if (pos.func_177956_o() < 0 || pos.func_177956_o() >= 256) {
            return false;
        }
        if (state.func_177230_c() == Blocks.field_150350_a) {
            blocks.remove(pos);
        } else {
            blocks.put(pos, state);
        }
        return true;
    }

    public boolean func_175698_g(BlockPos pos) {
        return func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
    }

    public boolean func_175623_d(BlockPos pos) {
        return func_180495_p(pos).func_177230_c() == Blocks.field_150350_a;
    }

    /** The position above the highest block of the column, y 0 when the column is empty. */
    public BlockPos func_175645_m(BlockPos pos) {
        int y = 256;
        while (y > 0 && func_175623_d(new BlockPos(pos.func_177958_n(), y - 1, pos.func_177952_p()))) {
            y--;
        }
        return new BlockPos(pos.func_177958_n(), y, pos.func_177952_p());
    }

    public boolean func_175697_a(BlockPos pos, int radius) {
        // Checks only the vertical range, while the real method also needs each chunk in the box
        // loaded.
        return pos.func_177956_o() + radius >= 0 && pos.func_177956_o() - radius < 256;
    }

    public int func_175671_l(BlockPos pos) {
        return light;
    }

    public Biome func_180494_b(BlockPos pos) {
        return biome;
    }

    public boolean func_72838_d(Entity entity) {
        return field_72996_f.add(entity);
    }
}
