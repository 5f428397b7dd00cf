package cn.ixvino.corn_delight.legacy;

import com.google.gson.JsonObject;

import net.minecraft.init.Blocks;
import net.minecraft.item.ItemSeedFood;

/** Edible corn seeds that plant the corn crop. */
public final class CornSeeds extends ItemSeedFood {

    /**
     * Nutrition and saturation come from the foods.json entry; CornDelight.crop exists by then.
     */
    public CornSeeds(JsonObject food) {
        super(food.get("nutrition").getAsInt(), food.get("saturation").getAsFloat(), CornDelight.crop, Blocks.field_150458_ak);
    }
}
