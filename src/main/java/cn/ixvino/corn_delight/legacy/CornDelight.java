/*
 * Forge entry point: preInit reads the config, registers the crop, the wild plant and two storage
 * blocks, then the foods listed in a bundled JSON file, ore dictionary names, the wild generator
 * and the side proxy, in that order. init and postInit only forward to Delight.integration. The
 * static fields hold shared state that CornCrop, WildGeneration and ClientProxy read.
 */
package cn.ixvino.corn_delight.legacy;

import cn.ixvino.corn_delight.legacy.compat.Delight;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.oredict.OreDictionary;

/** Minecraft 1.12.2 Forge entry point. */
@Mod(
        modid = "corn_delight",
        name = "Corn Delight Legacy",
        version = BuildVersion.VERSION,
        acceptedMinecraftVersions = "[1.12.2]",
        dependencies = "required-after:farmersdelight@[1.0.2,)")
public final class CornDelight {

    /**
     * Items keyed by id in registration order; ClientProxy walks it for models, and CornCrop reads
     * corn and corn_seeds from it. corn_crop has no entry because it is registered without an
     * item.
     */
    public static final Map<String, Item> ITEMS = new LinkedHashMap<>();
    public static CornCrop crop;
    public static Block wild;
    public static boolean generate;
    public static int chance;

    @SidedProxy(clientSide = "cn.ixvino.corn_delight.legacy.ClientProxy",
            serverSide = "cn.ixvino.corn_delight.legacy.CommonProxy")
    public static CommonProxy proxy;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        Configuration config = new Configuration(event.getSuggestedConfigurationFile());
        config.load();
        generate = config.getBoolean("genWildCorn", "general", true,
                "Generate wild corn in temperate overworld biomes.");
        // The minimum of 1 keeps WildGeneration's nextInt bound positive, and the default of 30
        // gives one cluster roll per about 30 chunks.
        chance = config.getInt("chance", "general", 30, 1, Integer.MAX_VALUE,
                "One cluster attempt per this many chunks.");
        if (config.hasChanged()) {
            config.save();
        }
        // Runs before any registration, since block() and add() read Delight.integration.
        Delight.select();

        crop = new CornCrop();
        block("corn_crop", crop, false);
        wild = block("wild_corn", new WildCorn(), true);
        block("corn_crate", new PackedCorn(false), true);
        block("corn_kernel_bag", new PackedCorn(true), true);

        JsonObject[] foods;
        try (InputStreamReader reader = new InputStreamReader(CornDelight.class
                .getResourceAsStream("/corn_delight/foods.json"), StandardCharsets.UTF_8)) {
            // Expects a JSON array of objects that each have an id string; corn_seeds becomes a
            // CornSeeds, and every other entry is built by the integration.
            foods = new Gson().fromJson(reader, JsonObject[].class);
        } catch (IOException e) {
            // A read failure here aborts mod loading.
            throw new IllegalStateException("Cannot load Corn food contract", e);
        }
        for (JsonObject food : foods) {
            add(food.get("id").getAsString(), food.get("id").getAsString().equals("corn_seeds")
                    ? new CornSeeds(food)
                    : Delight.integration.food(food));
        }

        // Must follow the food loop, because corn and corn_seeds only enter ITEMS there.
        OreDictionary.registerOre("cropCorn", new ItemStack(ITEMS.get("corn")));
        OreDictionary.registerOre("seedCorn", new ItemStack(ITEMS.get("corn_seeds")));
        GameRegistry.registerWorldGenerator(new WildGeneration(), 0);
        // On the client this subscribes ClientProxy to the model registry event.
        proxy.preInit();
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        Delight.integration.init();
    }

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event) {
        Delight.integration.postInit();
    }

    private static void add(String id, Item item) {
        // Gives the item "corn_delight.<id>" and the integration's tab(), sets registry name
        // corn_delight:<id>, registers it, then records it in ITEMS under id.
        item.func_77655_b("corn_delight." + id)
                .func_77637_a(Delight.integration.tab())
                .setRegistryName("corn_delight", id);
        GameRegistry.findRegistry(Item.class).register(item);
        ITEMS.put(id, item);
    }

    private static Block block(String id, Block block, boolean item) {
        block.func_149663_c("corn_delight." + id)
                .func_149647_a(Delight.integration.tab())
                .setRegistryName("corn_delight", id);
        GameRegistry.findRegistry(Block.class).register(block);
        // Only blocks passed true get an ItemBlock, registered under the same id.
        if (item) {
            add(id, new ItemBlock(block));
        }
        return block;
    }
}
