// Stand-in for the alternative farmersdelight's CuttingBoardRecipeApi.
package com.wdcftgg.farmersdelightlegacy.api.recipe;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;

public class CuttingBoardRecipeApi {
    /** Inputs, tools, outputs and chances by recipe id. */
    public static final Map<String, Object[]> RECIPES = new LinkedHashMap<>();

    /** False for a taken id, no input, tool or output, or a chance missing for an output. */
    public static boolean registerRecipe(String id, ItemStack[] inputs, ItemStack[] tools, ItemStack[] outputs, float[] chances) {
        if (RECIPES.containsKey(id) || inputs.length == 0 || tools.length == 0 || outputs.length == 0 || chances.length != outputs.length) {
            return false;
        }
        RECIPES.put(id, new Object[]{inputs, tools, outputs, chances});
        return true;
    }
}
