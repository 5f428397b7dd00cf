/*
 * Contract through which each supported Farmer's Delight port supplies the creative tab, food
 * items, knife test, rich farmland block and load-phase hooks.
 */
package cn.ixvino.corn_delight.legacy.compat;

import com.google.gson.JsonObject;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public interface DelightIntegration {
    CreativeTabs tab();

    Item food(JsonObject food);

    boolean knife(ItemStack stack);

    Block richFarmland();

    void init();

    void postInit();
}
