// Stand-in for Minecraft 1.12.2's ShapedRecipes: ingredients laid out in a grid of this width and height.
package net.minecraft.item.crafting;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class ShapedRecipes extends ShapelessRecipes {
    public final int field_77576_b;
    public final int field_77577_c;

    public ShapedRecipes(String group, int width, int height, NonNullList<Ingredient> ingredients, ItemStack output) {
        super(group, output, ingredients);
        field_77576_b = width;
        field_77577_c = height;
    }
}
