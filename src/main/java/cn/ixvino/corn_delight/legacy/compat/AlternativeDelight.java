/*
 * Adapts DelightIntegration to the com.wdcftgg Farmer's Delight Legacy API. Foods become AddonFood
 * items, the knife test scans that mod's hunting and harvest knife stacks, and the rich farmland
 * block is looked up by registry name. Recipes are added only in postInit, where RecipeCatalog
 * reads the addon's JSON catalogs and hands cooking, cutting and campfire recipes to the
 * Processing callbacks below. Those callbacks forward to the library's registries. init does
 * nothing.
 */
package cn.ixvino.corn_delight.legacy.compat;

import cn.ixvino.corn_delight.legacy.CornDelight;

import com.google.gson.JsonObject;
import com.wdcftgg.farmersdelightlegacy.api.knife.KnifeItemApi;
import com.wdcftgg.farmersdelightlegacy.api.recipe.CookingPotRecipeApi;
import com.wdcftgg.farmersdelightlegacy.api.recipe.CuttingBoardRecipeApi;
import com.wdcftgg.farmersdelightlegacy.common.recipe.manager.CampfireCookingRecipeManager;
import com.wdcftgg.farmersdelightlegacy.common.recipe.manager.CookingPotRecipeManager;
import com.wdcftgg.farmersdelightlegacy.common.registry.ModCreativeTab;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.oredict.OreDictionary;

public final class AlternativeDelight implements DelightIntegration {
    @Override
    public CreativeTabs tab() {
        return ModCreativeTab.TAB;
    }

    @Override
    public Item food(JsonObject food) {
        return new AddonFood(food);
    }

    @Override
    public boolean knife(ItemStack stack) {
        // A stack for which func_190926_b is true never counts as a knife, whatever the knife list
        // holds.
        if (stack.func_190926_b()) {
            return false;
        }
        // The item must be one of the hunting or harvest knives. Metadata must also be equal,
        // unless the stack passes the first check or the knife entry's metadata is the wildcard.
        for (ItemStack knife : KnifeItemApi.getHuntingAndHarvestKnifeStacks()) {
            if (knife.func_77973_b() == stack.func_77973_b()
                    && (stack.func_77984_f() || knife.func_77960_j() == OreDictionary.WILDCARD_VALUE || knife.func_77960_j() == stack.func_77960_j())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Block richFarmland() {
        // The block is looked up on each call rather than cached.
        return ForgeRegistries.BLOCKS.getValue(new ResourceLocation("farmersdelight:rich_soil_farmland"));
    }

    @Override
    public void init() {
    }

    @Override
    public void postInit() {
        new RecipeCatalog("corn_delight", CornDelight.class).register(new RecipeCatalog.Processing() {
            @Override
            public boolean cooking(String id, String[] ingredients, ItemStack output, ItemStack container, int time, float xp) {
                // When the recipe names no container but the output item reports a container item,
                // that container is used instead, so the pot recipe carries the output's own
                // container.
                if (container.func_190926_b() && output.func_77973_b().hasContainerItem(output)) {
                    container = output.func_77973_b().getContainerItem(output);
                }
                // Recipes with a container go through CookingPotRecipeApi, and the rest go through
                // the script path with field_190927_a as container and true as the last argument.
                // A false return makes RecipeCatalog throw IllegalStateException.
                return !container.func_190926_b()
                        ? CookingPotRecipeApi.registerRecipe(id, ingredients, output, container, time, xp)
                        : CookingPotRecipeManager.registerScriptRecipe(id, ingredients, output, ItemStack.field_190927_a, time, xp, true);
            }

            @Override
            public boolean cutting(String id, ItemStack[] inputs, ItemStack[] tools, ItemStack[] outputs, float[] chances) {
                // Inputs and tools arrive as flat option arrays whose entries have already been
                // checked to resolve.
                return CuttingBoardRecipeApi.registerRecipe(id, inputs, tools, outputs, chances);
            }

            @Override
            public boolean grilling(String id, String[] inputs, ItemStack output, int time) {
                // The single input is an "ore:" token that RecipeCatalog registered for this
                // recipe.
                return CampfireCookingRecipeManager.registerScriptRecipe(id, inputs, output, time);
            }
        });
    }
}
