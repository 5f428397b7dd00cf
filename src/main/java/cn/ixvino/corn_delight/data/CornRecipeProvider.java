/*
 * Recipe data provider for the corn_delight namespace, handing the pack output and the pending
 * registry lookup to AbstractRecipeProvider.
 */
package cn.ixvino.corn_delight.data;

import cn.ixvino_mmf.mmlib.data.AbstractRecipeProvider;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.RecipeOutput;

public class CornRecipeProvider extends AbstractRecipeProvider {

    public CornRecipeProvider(PackOutput generator, CompletableFuture<HolderLookup.Provider> completableFuture) {
        super(generator, "corn_delight", completableFuture);
    }

    /**
     * Overrides the superclass hook that receives a RecipeOutput sink and a registry lookup
     * provider.
     */
    @Override
    protected void buildRecipes(RecipeOutput consumer, HolderLookup.Provider holderLookup) {
    }
}
