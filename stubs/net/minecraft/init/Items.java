// Stand-in for Minecraft 1.12.2's Items.
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;

/**
 * Items here are new and never registered.
 */
public class Items {
    public static final Item field_190931_a = new ItemBlock(Blocks.field_150350_a);
    public static final Item field_151054_z = new Item();
    public static final Item field_151115_aP = new Item();
    public static final Item field_151100_aR = new Item();
}
