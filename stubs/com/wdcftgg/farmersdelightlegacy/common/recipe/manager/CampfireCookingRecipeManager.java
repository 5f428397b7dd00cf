// Stand-in for the alternative farmersdelight's CampfireCookingRecipeManager.
package com.wdcftgg.farmersdelightlegacy.common.recipe.manager;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;

public class CampfireCookingRecipeManager {
    /** Inputs, output, no container, time and no experience by recipe id. */
    public static final Map<String, Object[]> RECIPES = new LinkedHashMap<>();

    public static boolean registerScriptRecipe(String id, String[] inputs, ItemStack output, int time) {
        return CookingPotRecipeManager.add(RECIPES, id, inputs, output, ItemStack.field_190927_a, time, 0.0F);
    }
}
