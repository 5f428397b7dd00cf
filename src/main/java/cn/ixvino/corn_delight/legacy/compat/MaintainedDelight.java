/*
 * Backs DelightIntegration with the vectorwing Farmer's Delight Legacy API and passes the tab,
 * knife test and farmland block straight through to its classes. Recipes and tags are not adapted
 * here. Instead, init hands the addon's JSON catalogs to that library, and postInit does nothing.
 */
package cn.ixvino.corn_delight.legacy.compat;

import cn.ixvino.corn_delight.legacy.CornDelight;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import vectorwing.farmersdelight.legacy.Content;
import vectorwing.farmersdelight.legacy.Ingredients;
import vectorwing.farmersdelight.legacy.LegacyFood;
import vectorwing.farmersdelight.legacy.SourceTags;
import vectorwing.farmersdelight.legacy.api.FoodDefinition;
import vectorwing.farmersdelight.legacy.api.SourceRecipes;

public final class MaintainedDelight implements DelightIntegration {
    @Override
    public CreativeTabs tab() {
        return Content.TAB;
    }

    @Override
    public Item food(JsonObject food) {
        // Gson maps the food JSON onto FoodDefinition by field name, so keys that the definition
        // lacks are ignored.
        return new LegacyFood(new Gson().fromJson(food, FoodDefinition.class));
    }

    @Override
    public boolean knife(ItemStack stack) {
        return Ingredients.isKnife(stack);
    }

    @Override
    public Block richFarmland() {
        return Content.richFarmland;
    }

    @Override
    public void init() {
        // Both paths are resources read through CornDelight.class. The recipe file is the same one
        // RecipeCatalog reads, but alternative_tags.json is not passed on.
        SourceRecipes.addCatalog("corn_delight", CornDelight.class, "/corn_delight/source_recipes.json");
        SourceTags.addCatalog(CornDelight.class, "/corn_delight/source_tags.json");
    }

    @Override
    public void postInit() {
    }
}
