/*
 * Starts the mod once, as a client under the alternative farmersdelight implementation, with a
 * config that sets chance=1. The tests then check registration, models and names, crop planting,
 * growth, bone meal, drops and shape, wild corn generation and drops, storage blocks, food, and
 * recipe placement. Every test reads the registries and static fields that this single start
 * filled. Helpers build a World with farmland at SOIL and a lower-half crop at LOWER, and a Random
 * with fixed results, so growth and drop rolls repeat exactly.
 */
package cn.ixvino.corn_delight.legacy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.ixvino.corn_delight.example.Host;
import cn.ixvino.corn_delight.legacy.compat.AlternativeDelight;
import cn.ixvino.corn_delight.legacy.compat.Delight;
import cn.ixvino.corn_delight.legacy.compat.RecipeCatalog;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.wdcftgg.farmersdelightlegacy.api.recipe.CuttingBoardRecipeApi;
import com.wdcftgg.farmersdelightlegacy.common.recipe.manager.CampfireCookingRecipeManager;
import com.wdcftgg.farmersdelightlegacy.common.recipe.manager.CookingPotRecipeManager;
import com.wdcftgg.farmersdelightlegacy.common.registry.ModCreativeTab;

import java.io.File;
import java.lang.reflect.Constructor;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Properties;
import java.util.Random;
import java.util.Scanner;
import java.util.stream.Collectors;

import net.minecraft.block.Block;
import net.minecraft.block.BlockCrops;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.EnumAction;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.potion.Potion;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.oredict.OreDictionary;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** A client start under the alternative implementation, with chance=1. */
class AlternativeTest {

    /**
     * LOWER and UPPER are where the crop's lower and upper halves sit over SOIL in the helpers and
     * tests below.
     */
    static final BlockPos SOIL = new BlockPos(0, 63, 0);
    static final BlockPos LOWER = SOIL.func_177984_a();
    static final BlockPos UPPER = LOWER.func_177984_a();

    @TempDir
    static File config;

    @BeforeAll
    static void start() throws Exception {
        // With chance=1 in the general category, j10 finds wild corn on a 16 by 16 patch of grass.
        Files.write(new File(config, "corn_delight.cfg").toPath(), Arrays.asList("general {", "I:chance=1", "}"));
        // Version 1.1.7 is the lowest that MaintainedTest shows the alternative implementation
        // accepting.
        Host.load(Host.farmersDelight("alternative"), "1.1.7", "client", config);
    }

    /**
     * nextInt returns next whatever the bound, and nextFloat always returns nextFloat. Other
     * Random methods keep their normal behaviour.
     */
    static Random fixed(int next, float nextFloat) {
        return new Random() {
            @Override
            public int nextInt(int bound) {
                return next;
            }

            @Override
            public float nextFloat() {
                return nextFloat;
            }
        };
    }

    /**
     * Every entity in the world's list is cast to EntityItem, so this assumes only dropped items
     * were spawned. The result reads like "[1xcorn_delight:corn_seeds@0]".
     */
    static String drops(World world) {
        return world.field_72996_f.stream().map(entity -> ((EntityItem) entity).func_92059_d()).collect(Collectors.toList()).toString();
    }

    /**
     * Age runs 0 to 7 and is stored separately for each half; the UPPER property tells the halves
     * apart.
     */
    static IBlockState crop(int age, boolean upper) {
        return CornDelight.crop.func_176223_P().func_177226_a(BlockCrops.field_176488_a, age).func_177226_a(CornCrop.UPPER, upper);
    }

    static World field(int age) {
        World world = new World();
        world.func_180501_a(SOIL, Blocks.field_150458_ak.func_176223_P(), 3);
        world.func_180501_a(LOWER, crop(age, false), 3);
        return world;
    }

    /**
     * Only a position that still holds the crop is ticked, so a half that broke or never grew is
     * skipped. Each roll gets nextInt 0 and nextFloat 0.0, so every tick behaves the same.
     */
    static void tick(World world, BlockPos pos) {
        if (world.func_180495_p(pos).func_177230_c() == CornDelight.crop) {
            CornDelight.crop.func_180650_b(world, pos, world.func_180495_p(pos), fixed(0, 0.0F));
        }
    }

    @Test
    void j1LoadsBlocksItemsOresAndTab() {
        assertTrue(Delight.integration instanceof AlternativeDelight && CornDelight.ITEMS.get("corn_seeds") instanceof CornSeeds);
        // The expected order holds only if ITEMS keeps its registration order.
        assertEquals("[wild_corn, corn_crate, corn_kernel_bag, corn, corn_seeds, grilled_corn, corn_soup]", CornDelight.ITEMS.keySet().toString());
        assertSame(CornDelight.ITEMS.get("corn"), ForgeRegistries.ITEMS.getValue(new ResourceLocation("corn_delight:corn")));
        assertSame(ModCreativeTab.TAB, CornDelight.wild.func_149708_J());
        // Each ore name must hold exactly one stack: corn for cropCorn and corn seeds for
        // seedCorn.
        assertEquals("[1xcorn_delight:corn@0][1xcorn_delight:corn_seeds@0]", OreDictionary.getOres("cropCorn") + "" + OreDictionary.getOres("seedCorn"));
    }

    @Test
    void j4EveryItemHasAModelAndANameAndEveryCropStateAVariant() throws Exception {
        Properties lang = new Properties();
        lang.load(getClass().getResourceAsStream("/assets/corn_delight/lang/en_us.lang"));
        CornDelight.ITEMS.forEach((id, item) -> {
            assertEquals("corn_delight:" + id + "#inventory", ModelLoader.MODELS.get(item).toString());
            assertTrue(lang.containsKey(item.func_77658_a() + ".name"), id);
        });
        assertTrue(lang.containsKey(CornDelight.crop.func_149739_a() + ".name"));
        String states = new Scanner(getClass().getResourceAsStream("/assets/corn_delight/blockstates/corn_crop.json")).useDelimiter("\\A").next();
        // Meta 0 to 7 must map to lower-half ages and 8 to 15 to upper-half ages meta & 7. For
        // example, meta 10 needs the variant "age=2,upper=true".
        for (int meta = 0; meta < 16; meta++) {
            assertTrue(states.contains("\"age=" + (meta & 7) + ",upper=" + (meta > 7) + "\""), "meta " + meta);
        }
    }

    @Test
    void j5SeedsPlantOnFarmlandOnly() {
        World world = new World();
        EntityPlayer player = new EntityPlayer(world);
        CornSeeds seeds = (CornSeeds) CornDelight.ITEMS.get("corn_seeds");
        player.field_71071_by.field_70462_a.set(0, new ItemStack(seeds, 5));
        // The soils are farmland, the integration's rich farmland, and two other vanilla blocks,
        // placed at x = 0 to 3.
        Block[] soils = {Blocks.field_150458_ak, Delight.integration.richFarmland(), Blocks.field_150349_c, Blocks.field_150348_b};
        for (int x = 0; x < soils.length; x++) {
            world.func_180501_a(new BlockPos(x, 63, 0), soils[x].func_176223_P(), 3);
            seeds.func_180614_a(player, world, new BlockPos(x, 63, 0), EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1.0F, 0.5F);
        }
        assertEquals(crop(0, false), world.func_180495_p(new BlockPos(1, 64, 0)));
        assertTrue(world.func_175623_d(new BlockPos(2, 64, 0)) && world.func_175623_d(new BlockPos(3, 64, 0)));
        // Starting with five seeds and ending with three means exactly two plantings used a seed,
        // on the two farmland kinds at x 0 and 1. x 2 and 3 stay empty.
        assertEquals(3, player.func_184586_b(EnumHand.MAIN_HAND).func_190916_E());
    }

    @Test
    void j6GrowsInLightIntoTwoHalvesAndDropsHalvesThatCannotStay() {
        World world = field(0);
        // Twelve rounds of lower-then-upper ticks must be enough to bring the upper half to age 7.
        for (int i = 0; i < 12; i++) {
            tick(world, LOWER);
            tick(world, UPPER);
        }
        assertEquals(crop(7, true), world.func_180495_p(UPPER));

        world = field(3);
        // At light 8 the age-3 lower half does not advance on its tick.
        world.light = 8;
        tick(world, LOWER);
        assertEquals(crop(3, false), world.func_180495_p(LOWER));
        world.func_180501_a(UPPER, crop(2, true), 3);
        tick(world, UPPER);
        // With its soil removed, the lower half can no longer stay. By the end both halves have
        // dropped one seed each and UPPER is empty.
        world.func_175698_g(SOIL);
        tick(world, LOWER);
        assertEquals("[1xcorn_delight:corn_seeds@0, 1xcorn_delight:corn_seeds@0]true", drops(world) + world.func_175623_d(UPPER));
    }

    @Test
    void j7BoneMealCarriesPastAgeSevenIntoTheUpperHalf() {
        World world = field(6);
        // With nextInt fixed at 1, the first bone meal takes the lower half from 6 to 7 and starts
        // the upper half at age 1. The second lifts the upper half from 1 to 4.
        world.field_73012_v = fixed(1, 0.0F);
        assertTrue(CornDelight.crop.func_176473_a(world, LOWER, crop(6, false), false));
        CornDelight.crop.func_176474_b(world, world.field_73012_v, LOWER, crop(6, false));
        assertEquals(crop(7, false), world.func_180495_p(LOWER));
        assertEquals(crop(1, true), world.func_180495_p(UPPER));
        CornDelight.crop.func_176474_b(world, world.field_73012_v, LOWER, crop(7, false));
        assertEquals(crop(4, true), world.func_180495_p(UPPER));
        world.func_180501_a(UPPER, crop(7, true), 3);
        // Once the upper half is at 7, bone meal no longer applies.
        assertFalse(CornDelight.crop.func_176473_a(world, LOWER, crop(7, false), false));
    }

    @Test
    void j8HarvestYieldsOneSeedOrCornWithOneToFourPlusFortuneSeeds() {
        World world = new World();
        NonNullList<ItemStack> drops = NonNullList.func_191196_a();
        // An unripe age-6 crop drops a single seed.
        CornDelight.crop.getDrops(drops, world, LOWER, crop(6, false), 0);
        world.field_73012_v = fixed(0, 0.0F);
        // With the same age 7 and fortune 2, nextFloat 0.0 yields corn plus six seeds. nextFloat
        // 0.9 yields corn plus one seed, so the seed count depends on the float roll.
        CornDelight.crop.getDrops(drops, world, LOWER, crop(7, false), 2);
        world.field_73012_v = fixed(0, 0.9F);
        CornDelight.crop.getDrops(drops, world, LOWER, crop(7, false), 2);
        assertEquals("[1xcorn_delight:corn_seeds@0, 1xcorn_delight:corn@0, 6xcorn_delight:corn_seeds@0, 1xcorn_delight:corn@0,"
                + " 1xcorn_delight:corn_seeds@0]", drops.toString());
    }

    @Test
    void j9ShapeByAgeAndHalfAndMetaRoundTrip() {
        // The shape's field_72337_e is 0.5 for a lower half at age 1 and 0.875 for an upper half
        // at age 7.
        assertEquals(0.5D, CornDelight.crop.func_185496_a(crop(1, false), null, LOWER).field_72337_e);
        assertEquals(0.875D, CornDelight.crop.func_185496_a(crop(7, true), null, UPPER).field_72337_e);
        for (int meta = 0; meta < 16; meta++) {
            // Each meta 0 to 15 must decode to the state the blockstate file covers and encode
            // back to the same meta.
            assertEquals(crop(meta & 7, meta > 7), CornDelight.crop.func_176203_a(meta));
            assertEquals(meta, CornDelight.crop.func_176201_c(CornDelight.crop.func_176203_a(meta)));
        }
    }

    /**
     * Builds a 16 by 16 patch of grass at y 63 for chunk 0, 0 in the given dimension and biome
     * temperature. It runs world generation once and counts wild corn bushes at y 64.
     */
    static int generate(int dimension, float temperature) {
        World world = new World();
        world.field_73011_w.setDimension(dimension);
        world.biome = new Biome(temperature);
        for (int i = 0; i < 256; i++) {
            world.func_180501_a(new BlockPos(i / 16, 63, i % 16), Blocks.field_150349_c.func_176223_P(), 3);
        }
        GameRegistry.generateWorld(0, 0, world, null, null);
        int wild = 0;
        for (int i = 0; i < 256; i++) {
            wild += world.func_180495_p(new BlockPos(i / 16, 64, i % 16)).func_177230_c() == CornDelight.wild ? 1 : 0;
        }
        return wild;
    }

    @Test
    void j10WildCornGrowsOnlyOnTemperateOverworldGrass() {
        assertTrue(generate(0, 1.0F) > 0);
        // The Nether-like dimension 1, temperature 0.0 and temperature 1.5 all produce none.
        assertEquals("0 0 0", generate(1, 0.8F) + " " + generate(0, 0.0F) + " " + generate(0, 1.5F));
        // generate is a static shared with the other tests, so it is set back to true afterwards.
        CornDelight.generate = false;
        assertEquals(0, generate(0, 0.8F));
        CornDelight.generate = true;
    }

    @Test
    void j11WildCornDropsItselfOnlyToAKnife() {
        World world = new World();
        ItemStack knife = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("farmersdelight:iron_knife")));
        // The tools are a fresh knife, the same knife with damage 40, and a non-knife item. Both
        // knife stacks must drop the bush itself, so damage does not matter.
        for (ItemStack tool : new ItemStack[]{knife, new ItemStack(knife.func_77973_b(), 1, 40), new ItemStack(Items.field_151054_z)}) {
            CornDelight.wild.func_180657_a(world, null, LOWER, null, null, tool);
        }
        assertEquals("[1xcorn_delight:wild_corn@0, 1xcorn_delight:wild_corn@0, 1xcorn_delight:corn_seeds@0]", drops(world));
    }

    @Test
    void j12StorageBlocksAreWoodOfHardnessTwoAndDropThemselves() {
        World world = new World();
        for (String id : new String[]{"corn_crate", "corn_kernel_bag"}) {
            Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation("corn_delight", id));
            assertSame(Material.field_151575_d, block.func_149688_o(null));
            assertEquals(2.0F, block.func_176195_g(null, world, LOWER));
            // Even an empty tool stack gets the block back.
            block.func_180657_a(world, null, LOWER, null, null, ItemStack.field_190927_a);
        }
        assertEquals("[1xcorn_delight:corn_crate@0, 1xcorn_delight:corn_kernel_bag@0]", drops(world));
    }

    @Test
    void j13EatingSoupFeedsComfortsAndHandsBackTheBowl() {
        World world = new World();
        EntityPlayer player = new EntityPlayer(world);
        ItemFood soup = (ItemFood) CornDelight.ITEMS.get("corn_soup");
        // Eating the last soup in a stack hands back a bowl in its place.
        assertEquals("1xminecraft:bowl@0", soup.func_77654_b(new ItemStack(soup), world, player).toString());
        assertEquals(20.0F, player.func_71024_bL().func_75115_e());
        assertEquals(3600, player.func_70660_b(Potion.func_180142_b("farmersdelight:comfort")).func_76459_b());
        // Each of the 37 eats with a stack of two returns one soup. The bowls go into the
        // inventory, slot 35 included, and one ends up dropped in the world, the only entity
        // checked below.
        for (int slot = 0; slot < 37; slot++) {
            assertEquals("1xcorn_delight:corn_soup@0", soup.func_77654_b(new ItemStack(soup, 2), world, player).toString());
        }
        assertEquals("1xminecraft:bowl@0", player.field_71071_by.field_70462_a.get(35).toString());
        player.field_71075_bZ.field_75098_d = true;
        // In creative mode the stack comes back unchanged and no bowl is added.
        assertEquals("1xcorn_delight:corn_soup@0", soup.func_77654_b(new ItemStack(soup), world, player).toString());
        assertEquals("[1xminecraft:bowl@0]", drops(world));
        // A living entity that is not a player gets its two soups back untouched.
        assertEquals("2xcorn_delight:corn_soup@0", soup.func_77654_b(new ItemStack(soup, 2), world, new EntityLivingBase(world)).toString());
    }

    @Test
    void foodJsonRules() {
        // From this JSON the item reports action DRINK, use time 16 and stack size 8. The speed
        // effect carries amplifier 2, and the chance-0 nourishment effect is never applied.
        ItemFood drink = (ItemFood) Delight.integration.food(new Gson().fromJson("{nutrition: 1, saturation: 0, action: 'eat', fast: true,"
                + " stackSize: 8, effects: [{effect: 'speed', duration: 20, amplifier: 2}, {effect: 'nourishment', duration: 5, chance: 0}]}",
                JsonObject.class));
        assertEquals(EnumAction.DRINK + " 16 8", drink.func_77661_b(null) + " " + drink.func_77626_a(null) + " " + drink.func_77639_j());
        EntityPlayer player = new EntityPlayer(new World());
        drink.func_77654_b(new ItemStack(drink), player.field_70170_p, player);
        assertEquals(2, player.func_70660_b(Potion.func_180142_b("minecraft:speed")).func_76458_c());
        assertNull(player.func_70660_b(Potion.func_180142_b("farmersdelight:nourishment")));
    }

    @Test
    void j15ShippedRecipesReachEachPlace() {
        ItemStack corn = new ItemStack(CornDelight.ITEMS.get("corn"));
        assertEquals("1xminecraft:bowl@0", CookingPotRecipeManager.RECIPES.get("corn_delight:cooking/corn_soup")[2].toString());
        // The cutting board entry holds input corn, the iron knife as tool, two seeds as output
        // and a chance of 1.0, in that order.
        assertEquals("[[1xcorn_delight:corn@0], [1xfarmersdelight:iron_knife@0], [2xcorn_delight:corn_seeds@0], [1.0]]",
                Arrays.deepToString(CuttingBoardRecipeApi.RECIPES.get("corn_delight:cutting/corn")));
        assertEquals("1xcorn_delight:grilled_corn@0 1xcorn_delight:grilled_corn@0",
                CampfireCookingRecipeManager.RECIPES.get("corn_delight:campfire_cooking/grilled_corn")[1] + " " + FurnaceRecipes.func_77602_a().func_151395_a(corn));
        IRecipe crate = ForgeRegistries.RECIPES.getValue(new ResourceLocation("corn_delight:corn_crate"));
        // Ingredient slot 8 of the crate recipe must accept plain corn.
        assertTrue(crate.func_192400_c().get(8).apply(corn));
        assertEquals("9xcorn_delight:corn_seeds@0",
                ForgeRegistries.RECIPES.getValue(new ResourceLocation("corn_delight:corn_seeds_from_bag")).func_77571_b().toString());
    }

    @Test
    void recipeCatalogDefersWhatCannotBeBuilt() throws Exception {
        // "$1" is the first anonymous class in AlternativeDelight. It is built by reflection with
        // the loaded integration as its enclosing instance.
        Constructor<?> processing = Class.forName(AlternativeDelight.class.getName() + "$1").getDeclaredConstructor(AlternativeDelight.class);
        processing.setAccessible(true);
        FurnaceRecipes furnace = FurnaceRecipes.func_77602_a();
        // A furnace recipe for this item is put in first, so the catalog meets one that already
        // exists.
        furnace.func_151394_a(new ItemStack(Items.field_151115_aP), new ItemStack(Items.field_151054_z), 0.0F);
        RecipeCatalog catalog = new RecipeCatalog("rules", getClass());
        // Registration throws, yet by then the six ids listed next have been deferred.
        assertThrows(IllegalArgumentException.class, () -> catalog.register((RecipeCatalog.Processing) processing.newInstance(Delight.integration)));
        assertEquals("[rules:unknown_type, rules:not_loaded, rules:no_ingredient, rules:no_output, rules:stuffed_cod, rules:cooking/half]",
                catalog.deferred.keySet().toString());
        // The deferred half recipe leaves no entry under its generated ore name.
        assertTrue(OreDictionary.getOres("fdAddon_rules_cooking_half_0").isEmpty());
        assertEquals("1xminecraft:bowl@0", CookingPotRecipeManager.RECIPES.get("rules:cooking/no_container")[2].toString());
        // The item with damage 0 still smelts to the earlier result, while damage 3 smelts to
        // corn.
        assertEquals("1xminecraft:bowl@0 1xcorn_delight:corn@0", furnace.func_151395_a(new ItemStack(Items.field_151115_aP)) + " "
                + furnace.func_151395_a(new ItemStack(Items.field_151115_aP, 1, 3)));
        IRecipe merged = ForgeRegistries.RECIPES.getValue(new ResourceLocation("rules:merged"));
        assertEquals("1xminecraft:dye@15 true", merged.func_77571_b() + " " + merged.func_192400_c().get(0).apply(new ItemStack(Items.field_151054_z)));
    }
}
