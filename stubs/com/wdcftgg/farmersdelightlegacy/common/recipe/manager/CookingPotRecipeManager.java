// Stand-in for the alternative farmersdelight's CookingPotRecipeManager.
package com.wdcftgg.farmersdelightlegacy.common.recipe.manager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

public class CookingPotRecipeManager {
    /** Ingredients, output, container, time and experience by recipe id. */
    public static final Map<String, Object[]> RECIPES = new LinkedHashMap<>();

    public static boolean registerScriptRecipe(String id, String[] ingredients, ItemStack output, ItemStack container, int time, float xp,
                                               boolean allowEmptyContainer) {
        return (allowEmptyContainer || !container.func_190926_b()) && add(RECIPES, id, ingredients, output, container, time, xp);
    }

    /** False for a taken id, an empty output, or an ingredient other than an "ore:" name with stacks. */
    static boolean add(Map<String, Object[]> recipes, String id, String[] ingredients, ItemStack output, ItemStack container, int time, float xp) {
        List<List<ItemStack>> inputs = new ArrayList<>();
        for (String name : ingredients) {
            inputs.add(name.startsWith("ore:") ? OreDictionary.getOres(name.substring(4)) : Collections.<ItemStack>emptyList());
        }
        if (recipes.containsKey(id) || output.func_190926_b() || inputs.contains(Collections.<ItemStack>emptyList())) {
            return false;
        }
        recipes.put(id, new Object[]{inputs, output, container, time, xp});
        return true;
    }
}
