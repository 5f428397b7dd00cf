// Stand-in for Minecraft 1.12.2's InventoryPlayer.
package net.minecraft.entity.player;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class InventoryPlayer {
    public final NonNullList<ItemStack> field_70462_a = NonNullList.func_191197_a(36, ItemStack.field_190927_a);
    public final NonNullList<ItemStack> field_184439_c = NonNullList.func_191197_a(1, ItemStack.field_190927_a);
    public int field_70461_c;

    /** Puts the stack into the first empty main slot; false when there is none. Stacks are not merged here. */
    public boolean func_70441_a(ItemStack stack) {
        int slot = field_70462_a.indexOf(ItemStack.field_190927_a);
        if (slot < 0) {
            return false;
        }
        field_70462_a.set(slot, stack.func_77946_l());
        stack.func_190920_e(0);
        return true;
    }
}
