// Example host: loads corn_delight as Forge would. Usage: Host maintained|alternative [version] client|server
package cn.ixvino.corn_delight.example;

import cn.ixvino.corn_delight.legacy.CornDelight;

import com.wdcftgg.farmersdelightlegacy.FarmersDelightLegacy;
import com.wdcftgg.farmersdelightlegacy.api.recipe.CuttingBoardRecipeApi;
import com.wdcftgg.farmersdelightlegacy.common.recipe.manager.CampfireCookingRecipeManager;
import com.wdcftgg.farmersdelightlegacy.common.recipe.manager.CookingPotRecipeManager;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.StringJoiner;

import net.minecraft.init.Bootstrap;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.item.crafting.IRecipe;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.ModContainer;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.oredict.OreDictionary;
import net.minecraftforge.registries.IForgeRegistryEntry;
import vectorwing.farmersdelight.legacy.Foundation;
import vectorwing.farmersdelight.legacy.SourceTags;
import vectorwing.farmersdelight.legacy.api.SourceRecipes;

/**
 * Drives CornDelight through the steps FML would take, so main and both test classes share one
 * start path. Its methods are static and it keeps no fields; everything it sets up lives in the
 * registries, the Loader mod list and CornDelight's proxy field.
 */
public final class Host {
    /** The farmersdelight stand-in of that name, whose creation registers its content; null for any other name. */
    public static Object farmersDelight(String implementation) {
        // Any other name gives null. load then leaves farmersdelight out of the mod list, and
        // MaintainedTest expects that start to fail with an IllegalStateException.
        return implementation.equals("alternative") ? new FarmersDelightLegacy()
                : implementation.equals("maintained") ? new Foundation() : null;
    }

    /** What FML does: vanilla content, farmersdelight in the mod list, the side's proxy, the lifecycle events. */
    public static CornDelight load(Object farmersDelight, String version, String side, File configDir) throws ReflectiveOperationException {
        Bootstrap.func_151354_b();
        // Clearing first means a repeated load in the same JVM never sees the container from an
        // earlier one. MaintainedTest loads several times with different implementations and
        // versions.
        Loader.instance().getIndexedModList().clear();
        if (farmersDelight != null) {
            // The version goes into the container the mod can check. MaintainedTest shows the
            // alternative implementation at 1.1.6 refused with a message ending "1.1.7 or newer".
            Loader.instance().getIndexedModList().put("farmersdelight", new ModContainer(version, farmersDelight));
        }
        // The proxy is resolved from the @SidedProxy annotation on CornDelight's public static
        // proxy field. Any side other than "client" picks the server class.
        Field proxy = CornDelight.class.getField("proxy");
        SidedProxy sided = proxy.getAnnotation(SidedProxy.class);
        // The field is set before the mod object exists, so the proxy is in place before any
        // lifecycle method runs.
        proxy.set(null, Class.forName(side.equals("client") ? sided.clientSide() : sided.serverSide()).newInstance());
        CornDelight mod = new CornDelight();
        // The config file is named from the @Mod modid, giving corn_delight.cfg inside configDir,
        // the file AlternativeTest writes before loading.
        mod.preInit(new FMLPreInitializationEvent(new File(configDir, CornDelight.class.getAnnotation(Mod.class).modid() + ".cfg")));
        // Lifecycle order is preInit, init, then postInit, as FML calls them.
        mod.init(new FMLInitializationEvent());
        mod.postInit(new FMLPostInitializationEvent());
        if (side.equals("client")) {
            // Model registration is posted only on the client. AlternativeTest starts as client
            // and checks ModelLoader.MODELS for every item.
            MinecraftForge.EVENT_BUS.post(new ModelRegistryEvent());
        }
        return mod;
    }

    /**
     * The implementation name is the first argument and the side is the last. The version is used
     * only when there are three or more arguments, otherwise 1.1.7. For example, "alternative
     * client" loads version 1.1.7 on the client.
     */
    public static void main(String[] args) throws ReflectiveOperationException {
        System.setProperty("org.apache.logging.log4j.level", "INFO");
        load(farmersDelight(args[0]), args.length > 2 ? args[1] : "1.1.7", args[args.length - 1], new File("run/config"));
        // Registry listings are filtered to corn_delight entries by print; the ore, furnace and
        // recipe-map lines below print whole lists.
        print("blocks", ForgeRegistries.BLOCKS.getValues());
        print("items", ForgeRegistries.ITEMS.getValues());
        System.out.println("ore cropCorn: " + OreDictionary.getOres("cropCorn") + ", ore seedCorn: " + OreDictionary.getOres("seedCorn"));
        System.out.println("furnace: " + FurnaceRecipes.func_77602_a().func_77599_b());
        print("crafting", ForgeRegistries.RECIPES.getValues());
        // Each recipe value is an Object[] holding arrays and lists, so deepToString is needed to
        // show their contents.
        CookingPotRecipeManager.RECIPES.forEach((id, recipe) -> System.out.println("cooking pot: " + id + Arrays.deepToString(recipe)));
        CuttingBoardRecipeApi.RECIPES.forEach((id, recipe) -> System.out.println("cutting board: " + id + Arrays.deepToString(recipe)));
        CampfireCookingRecipeManager.RECIPES.forEach((id, recipe) -> System.out.println("campfire: " + id + Arrays.deepToString(recipe)));
        System.out.println("maintained catalogs: " + SourceRecipes.CATALOGS.keySet() + SourceTags.CATALOGS);
    }

    /** The corn_delight entries, a recipe with its output. */
    private static void print(String place, Iterable<? extends IForgeRegistryEntry<?>> entries) {
        // The output looks like "items: [corn_delight:corn, corn_delight:corn_seeds]", or "items:
        // []" when nothing matches.
        StringJoiner names = new StringJoiner(", ", place + ": [", "]");
        for (IForgeRegistryEntry<?> entry : entries) {
            // Only the namespace is compared, so vanilla and farmersdelight entries are skipped.
            if (entry.getRegistryName().func_110624_b().equals("corn_delight")) {
                // Recipes also show their output stack after " -> "; blocks and items show just
                // their name.
                names.add(entry.getRegistryName() + (entry instanceof IRecipe ? " -> " + ((IRecipe) entry).func_77571_b() : ""));
            }
        }
        System.out.println(names);
    }
}
