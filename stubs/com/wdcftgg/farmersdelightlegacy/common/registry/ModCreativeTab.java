// Stand-in for the alternative farmersdelight implementation's creative tab.
package com.wdcftgg.farmersdelightlegacy.common.registry;

import net.minecraft.creativetab.CreativeTabs;

public class ModCreativeTab {
    public static final CreativeTabs TAB = new CreativeTabs("farmersdelight");
}
