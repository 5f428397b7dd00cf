// Stand-in for the alternative farmersdelight implementation's campfire recipes.
package com.wdcftgg.farmersdelightlegacy.common.recipe.manager;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;

public class CampfireCookingRecipeManager {
    public static final Map<String, CookingPotRecipeManager.Recipe> RECIPES = new LinkedHashMap<>();

    public static boolean registerScriptRecipe(String id, String[] inputs, ItemStack output, int time) {
        return CookingPotRecipeManager.add(RECIPES, id, new CookingPotRecipeManager.Recipe(inputs, output, ItemStack.field_190927_a, time, 0.0F));
    }
}
