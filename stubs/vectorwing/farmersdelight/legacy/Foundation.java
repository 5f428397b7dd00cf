// Stand-in for the maintained farmersdelight's Foundation.
package vectorwing.farmersdelight.legacy;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class Foundation {
    public Foundation() {
        Content.knife = new Item().func_77656_e(250).func_77637_a(Content.TAB).setRegistryName("farmersdelight", "iron_knife");
        ForgeRegistries.ITEMS.register(Content.knife);
        Content.richFarmland = new Block(Material.field_151578_c).setRegistryName("farmersdelight", "rich_soil_farmland");
        ForgeRegistries.BLOCKS.register(Content.richFarmland);
    }
}
