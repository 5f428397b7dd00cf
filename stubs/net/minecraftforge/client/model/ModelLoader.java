// Stand-in for Forge 1.12.2's ModelLoader.
package net.minecraftforge.client.model;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;

public class ModelLoader {
    public static final Map<Item, ModelResourceLocation> MODELS = new HashMap<>();

    public static void setCustomModelResourceLocation(Item item, int meta, ModelResourceLocation model) {
        String path = "/assets/" + model.func_110624_b() + "/models/item/" + model.func_110623_a() + ".json";
        // Unlike Forge, which neither checks the file nor ignores meta, this throws when the file
        // is missing.
        if (ModelLoader.class.getResource(path) == null) {
            throw new IllegalStateException("Missing item model " + path + " for " + model);
        }
        MODELS.put(item, model);
    }
}
