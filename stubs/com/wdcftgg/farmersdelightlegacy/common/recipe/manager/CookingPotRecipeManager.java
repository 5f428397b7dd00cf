// Stand-in for the alternative farmersdelight implementation's cooking pot recipes: "ore:" ingredients
// are resolved through the ore dictionary when registered.
package com.wdcftgg.farmersdelightlegacy.common.recipe.manager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

public class CookingPotRecipeManager {
    public static final Map<String, Recipe> RECIPES = new LinkedHashMap<>();

    public static boolean registerScriptRecipe(String id, String[] ingredients, ItemStack output, ItemStack container, int time, float xp,
                                               boolean allowEmptyContainer) {
        return (allowEmptyContainer || !container.func_190926_b()) && add(RECIPES, id, new Recipe(ingredients, output, container, time, xp));
    }

    /** False for a taken id, an empty output, or an ingredient that stands for no stack. */
    static boolean add(Map<String, Recipe> recipes, String id, Recipe recipe) {
        if (recipes.containsKey(id) || recipe.output.func_190926_b() || recipe.inputs.contains(Collections.<ItemStack>emptyList())) {
            return false;
        }
        recipes.put(id, recipe);
        return true;
    }

    public static final class Recipe {
        public final List<List<ItemStack>> inputs = new ArrayList<>();
        public final ItemStack output;
        public final ItemStack container;
        public final int time;
        public final float xp;

        Recipe(String[] ingredients, ItemStack output, ItemStack container, int time, float xp) {
            for (String name : ingredients) {
                inputs.add(name.startsWith("ore:") ? OreDictionary.getOres(name.substring(4)) : Collections.<ItemStack>emptyList());
            }
            this.output = output;
            this.container = container;
            this.time = time;
            this.xp = xp;
        }

        @Override
        public String toString() {
            return inputs + " -> " + output + (container.func_190926_b() ? "" : " in " + container) + ", " + time + " ticks";
        }
    }
}
