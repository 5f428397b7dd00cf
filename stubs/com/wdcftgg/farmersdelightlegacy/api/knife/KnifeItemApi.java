// Stand-in for the alternative farmersdelight's KnifeItemApi.
package com.wdcftgg.farmersdelightlegacy.api.knife;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

public class KnifeItemApi {
    public static final List<ItemStack> KNIVES = new ArrayList<>();

    public static List<ItemStack> getHuntingAndHarvestKnifeStacks() {
        return KNIVES;
    }
}
