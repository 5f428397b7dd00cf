// Stand-in for the maintained farmersdelight's Content.
package vectorwing.farmersdelight.legacy;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

public class Content {
    public static final CreativeTabs TAB = new CreativeTabs("farmersdelight");
    public static Block richFarmland;
    public static Item knife;
}
