// Stand-in for Minecraft 1.12.2's ShapedRecipes.
package net.minecraft.item.crafting;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class ShapedRecipes extends ShapelessRecipes {
    public ShapedRecipes(String group, int width, int height, NonNullList<Ingredient> ingredients, ItemStack output) {
        // Width, height and shape are dropped here.
        super(group, output, ingredients);
    }
}
