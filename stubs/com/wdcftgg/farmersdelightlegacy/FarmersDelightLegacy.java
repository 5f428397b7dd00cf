// Stand-in for the alternative farmersdelight's FarmersDelightLegacy.
package com.wdcftgg.farmersdelightlegacy;

import com.wdcftgg.farmersdelightlegacy.api.knife.KnifeItemApi;
import com.wdcftgg.farmersdelightlegacy.common.registry.ModCreativeTab;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class FarmersDelightLegacy {
    public FarmersDelightLegacy() {
        Item knife = new Item().func_77656_e(250).func_77637_a(ModCreativeTab.TAB).setRegistryName("farmersdelight", "iron_knife");
        ForgeRegistries.ITEMS.register(knife);
        KnifeItemApi.KNIVES.add(new ItemStack(knife));
        ForgeRegistries.BLOCKS.register(new Block(Material.field_151578_c).setRegistryName("farmersdelight", "rich_soil_farmland"));
        ForgeRegistries.POTIONS.register(new Potion().setRegistryName("farmersdelight", "comfort"));
        ForgeRegistries.POTIONS.register(new Potion().setRegistryName("farmersdelight", "nourishment"));
    }
}
