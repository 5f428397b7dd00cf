// Stand-in for Minecraft 1.12.2's Ingredient.
package net.minecraft.item.crafting;

import net.minecraft.item.ItemStack;

public class Ingredient {
    public static final Ingredient field_193370_a = new Ingredient();
    private final ItemStack[] stacks;

    private Ingredient(ItemStack... stacks) {
        this.stacks = stacks;
    }

    public static Ingredient func_193369_a(ItemStack... stacks) {
        return new Ingredient(stacks);
    }

    public boolean apply(ItemStack stack) {
        // A null stack throws here, where the real apply returns false.
        for (ItemStack option : stacks) {
            if (option.func_77973_b() == stack.func_77973_b()
                    && (option.func_77960_j() == 32767 || option.func_77960_j() == stack.func_77960_j())) {
                return true;
            }
        }
        return stacks.length == 0 && stack.func_190926_b();
    }
}
