// Stand-in for the maintained farmersdelight's Ingredients.
package vectorwing.farmersdelight.legacy;

import net.minecraft.item.ItemStack;

public class Ingredients {
    public static boolean isKnife(ItemStack stack) {
        return !stack.func_190926_b() && stack.func_77973_b() == Content.knife;
    }
}
