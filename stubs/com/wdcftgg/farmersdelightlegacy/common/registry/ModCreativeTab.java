// Stand-in for the alternative farmersdelight's ModCreativeTab.
package com.wdcftgg.farmersdelightlegacy.common.registry;

import net.minecraft.creativetab.CreativeTabs;

public class ModCreativeTab {
    public static final CreativeTabs TAB = new CreativeTabs("farmersdelight");
}
