/*
 * Client-side proxy: preInit subscribes the instance to the Forge event bus, and when the model
 * registry event fires, models gives every item in CornDelight.ITEMS an inventory model.
 */
package cn.ixvino.corn_delight.legacy;

import java.util.Map;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/** Client resources. */
public final class ClientProxy extends CommonProxy {

    @Override
    public void preInit() {
        MinecraftForge.EVENT_BUS.register(this);
    }

    @SubscribeEvent
    public void models(ModelRegistryEvent event) {
        for (Map.Entry<String, Item> entry : CornDelight.ITEMS.entrySet()) {
            // Only metadata 0 is mapped, to the model corn_delight:<map key> with the inventory
            // variant.
            ModelLoader.setCustomModelResourceLocation(entry.getValue(), 0,
                    new ModelResourceLocation(
                            "corn_delight:" + entry.getKey(), "inventory"));
        }
    }
}
