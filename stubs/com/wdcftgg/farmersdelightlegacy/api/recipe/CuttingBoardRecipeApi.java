// Stand-in for the alternative farmersdelight implementation's cutting board: stores each recipe by id.
package com.wdcftgg.farmersdelightlegacy.api.recipe;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;

public class CuttingBoardRecipeApi {
    public static final Map<String, Recipe> RECIPES = new LinkedHashMap<>();

    /** False for a taken id, no input, tool or output, or a chance missing for an output. */
    public static boolean registerRecipe(String id, ItemStack[] inputs, ItemStack[] tools, ItemStack[] outputs, float[] chances) {
        if (RECIPES.containsKey(id) || inputs.length == 0 || tools.length == 0 || outputs.length == 0 || chances.length != outputs.length) {
            return false;
        }
        RECIPES.put(id, new Recipe(inputs, tools, outputs, chances));
        return true;
    }

    public static final class Recipe {
        public final ItemStack[] inputs;
        public final ItemStack[] tools;
        public final ItemStack[] outputs;
        public final float[] chances;

        Recipe(ItemStack[] inputs, ItemStack[] tools, ItemStack[] outputs, float[] chances) {
            this.inputs = inputs;
            this.tools = tools;
            this.outputs = outputs;
            this.chances = chances;
        }

        @Override
        public String toString() {
            return Arrays.toString(inputs) + " with " + Arrays.toString(tools) + " -> " + Arrays.toString(outputs) + " " + Arrays.toString(chances);
        }
    }
}
