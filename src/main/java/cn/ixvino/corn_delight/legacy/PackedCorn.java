package cn.ixvino.corn_delight.legacy;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

/** Storage block for corn crates and kernel bags. */
public final class PackedCorn extends Block {

    private final boolean bag;

    public PackedCorn(boolean bag) {
        // Crate and bag variants share the same material and the 2.0F value.
        super(Material.field_151575_d);
        this.bag = bag;
        func_149711_c(2.0F);
    }
}
