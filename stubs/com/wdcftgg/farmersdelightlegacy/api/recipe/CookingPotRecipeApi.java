// Stand-in for the alternative farmersdelight's CookingPotRecipeApi.
package com.wdcftgg.farmersdelightlegacy.api.recipe;

import com.wdcftgg.farmersdelightlegacy.common.recipe.manager.CookingPotRecipeManager;

import net.minecraft.item.ItemStack;

public class CookingPotRecipeApi {
    public static boolean registerRecipe(String id, String[] ingredients, ItemStack output, ItemStack container, int time, float xp) {
        return CookingPotRecipeManager.registerScriptRecipe(id, ingredients, output, container, time, xp, false);
    }
}
