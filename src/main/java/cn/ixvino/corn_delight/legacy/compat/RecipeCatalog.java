/*
 * Loads the addon's recipe and tag catalogs, written with flattened item ids, and turns each
 * recipe into a 1.12 registration. The constructor reads three JSON resources and merges two tag
 * files. register then walks the recipes in file order and resolves ingredients through stack, tag
 * and the ore dictionary. Crafting and furnace recipes go straight to the game registries, while
 * cooking, cutting and campfire recipes go through the caller's Processing callbacks. Recipes
 * whose items, mods or types cannot be met throw Unavailable and are collected in deferred, so the
 * rest of the load still goes ahead.
 */
package cn.ixvino.corn_delight.legacy.compat;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.item.crafting.ShapedRecipes;
import net.minecraft.item.crafting.ShapelessRecipes;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.oredict.OreDictionary;

import org.apache.logging.log4j.LogManager;

public final class RecipeCatalog {
    private final String namespace;
    private final JsonObject recipes;
    private final JsonObject tags;
    /**
     * Maps each deferred recipe id to its reason, and only register fills it. The LinkedHashMap
     * keeps catalog order for the log line.
     */
    public final Map<String, String> deferred = new LinkedHashMap<>();

    public RecipeCatalog(String namespace, Class<?> owner) {
        this.namespace = namespace;
        // All three resources are required, and a missing one aborts construction through read.
        recipes = read(owner, '/' + namespace + "/source_recipes.json");
        tags = read(owner, '/' + namespace + "/alternative_tags.json");
        JsonObject additions = read(owner, '/' + namespace + "/source_tags.json");
        // Merge source tags into the alternative tags, appending values for tags present in both
        for (Map.Entry<String, JsonElement> entry : additions.entrySet()) {
            if (!tags.has(entry.getKey())) {
                tags.add(entry.getKey(), entry.getValue());
                continue;
            }
            // For a tag present in both files, the source values are appended after the
            // alternative values, so ["a"] plus ["b"] gives ["a","b"]. Duplicates are kept.
            for (JsonElement value : entry.getValue().getAsJsonObject().getAsJsonArray("values")) {
                tags.getAsJsonObject(entry.getKey()).getAsJsonArray("values").add(value);
            }
        }
    }

    private static JsonObject read(Class<?> owner, String path) {
        // The path starts with '/', so it is resolved from the classpath root rather than from
        // owner's package.
        InputStream stream = owner.getResourceAsStream(path);
        if (stream == null) {
            throw new IllegalStateException("Missing addon catalog: " + path);
        }
        try (Reader reader = new InputStreamReader(stream, StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, JsonObject.class);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + path, e);
        }
    }

    public static ItemStack stack(String id) {
        // Map flattened item ids to their 1.12 item and metadata
        if (id.equals("minecraft:pufferfish")) {
            id = "minecraft:fish@3";
        } else if (id.equals("minecraft:cod")) {
            id = "minecraft:fish@0";
        } else if (id.equals("minecraft:bone_meal")) {
            id = "minecraft:dye@15";
        }
        // "id@meta" selects a metadata value
        int marker = id.indexOf('@');
        int meta = 0;
        if (marker >= 0) {
            // Example: "minecraft:dye@15" gives id "minecraft:dye" and meta 15. A non-numeric
            // suffix throws NumberFormatException, and without '@' the meta stays 0.
            meta = Integer.parseInt(id.substring(marker + 1));
            id = id.substring(0, marker);
        }
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
        // An unknown id, or one that resolves to Items.field_190931_a, yields field_190927_a,
        // which every caller treats as unavailable.
        return item != null && item != Items.field_190931_a ? new ItemStack(item, 1, meta) : ItemStack.field_190927_a;
    }

    private static ItemStack result(JsonElement value) {
        // A result is either a bare id string or an object with "item" and an optional "count".
        if (value.isJsonPrimitive()) {
            return stack(value.getAsString());
        }
        JsonObject json = value.getAsJsonObject();
        ItemStack output = stack(json.get("item").getAsString());
        // The count is applied only when the stack resolved.
        if (!output.func_190926_b() && json.has("count")) {
            output.func_190920_e(json.get("count").getAsInt());
        }
        return output;
    }

    /**
     * Arrays are flattened recursively into one option list, keeping order and duplicates. Each
     * tag reference starts with a fresh visited set.
     */
    private List<ItemStack> candidates(JsonElement value) {
        List<ItemStack> options = new ArrayList<>();
        if (value.isJsonArray()) {
            for (JsonElement choice : value.getAsJsonArray()) {
                options.addAll(candidates(choice));
            }
            return options;
        }
        JsonObject json = value.getAsJsonObject();
        if (json.has("item")) {
            add(options, stack(json.get("item").getAsString()));
        } else if (json.has("tag")) {
            options.addAll(tag(json.get("tag").getAsString(), new HashSet<String>()));
        } else {
            // An object with neither key throws IllegalArgumentException, which register does not
            // catch, so loading stops.
            throw new IllegalArgumentException("Unknown source ingredient: " + value);
        }
        return options;
    }

    private List<ItemStack> tag(String name, Set<String> visited) {
        // visited holds the tags on the current expansion path. Reaching one again inside itself
        // throws, as when tag a lists "#b" and b lists "#a".
        if (!visited.add(name)) {
            throw new IllegalArgumentException("Cyclic addon tag: " + name);
        }
        List<ItemStack> options = new ArrayList<>();
        // A tag absent from both catalogs contributes nothing here but can still gather ore
        // entries below.
        if (tags.has(name)) {
            for (JsonElement value : tags.getAsJsonObject(name).getAsJsonArray("values")) {
                String id = value.getAsString();
                if (id.startsWith("#")) {
                    options.addAll(tag(id.substring(1), visited));
                } else {
                    add(options, stack(id));
                }
            }
        }
        // Also pull in the matching ore dictionary entries
        String ore = null;
        if (name.startsWith("forge:crops/")) {
            // "forge:crops/" is 12 characters long, so "forge:crops/corn" becomes "cropCorn".
            String crop = name.substring(12);
            ore = "crop" + Character.toUpperCase(crop.charAt(0)) + crop.substring(1);
        } else if (name.equals("forge:eggs")) {
            ore = "listAllegg";
        } else if (name.equals("forge:milk")) {
            ore = "listAllmilk";
        } else if (name.equals("forge:dough")) {
            ore = "foodDough";
        } else if (name.equals("forge:tools/knives")) {
            ore = "toolKnife";
        }
        if (ore != null) {
            for (ItemStack stack : OreDictionary.getOres(ore)) {
                add(options, stack.func_77946_l());
            }
        }
        // Removing the name on return lets sibling branches reach the same tag, such as two tags
        // that both list "#forge:eggs", without a false cycle.
        visited.remove(name);
        return options;
    }

    private static void add(List<ItemStack> options, ItemStack stack) {
        // Stacks for which func_190926_b is true are dropped, so unknown ids shrink the option
        // list instead of adding placeholders.
        if (!stack.func_190926_b()) {
            options.add(stack);
        }
    }

    private List<ItemStack> required(JsonElement value) {
        List<ItemStack> options = candidates(value);
        // An ingredient with no resolvable option defers the whole recipe.
        if (options.isEmpty()) {
            throw new Unavailable("Unavailable ingredient " + value);
        }
        return options;
    }

    // Registers the options under a recipe-specific ore name and returns its "ore:" reference
    private String token(String id, int index, List<ItemStack> options) {
        // Example: id "corn_delight:cooking/soup" with index 1 gives
        // "ore:fdAddon_corn_delight_cooking_soup_1", so each ore name belongs to one recipe slot.
        String ore = "fdAddon_" + id.replace(':', '_').replace('/', '_') + '_' + index;
        for (ItemStack option : options) {
            OreDictionary.registerOre(ore, option);
        }
        return "ore:" + ore;
    }

    public void register(Processing processing) {
        for (Map.Entry<String, JsonElement> entry : recipes.entrySet()) {
            String id = entry.getKey();
            JsonObject json = entry.getValue().getAsJsonObject();
            try {
                // Only Unavailable is caught. Any other exception stops the loop and leaves later
                // recipes unregistered.
                register(id, json, processing);
            } catch (Unavailable e) {
                deferred.put(id, e.getMessage());
            }
        }
        LogManager.getLogger(namespace).info("Deferred addon recipes: {}", deferred);
    }

    private void register(String id, JsonObject json, Processing processing) {
        if (json.has("conditions")) {
            for (JsonElement element : json.getAsJsonArray("conditions")) {
                JsonObject condition = element.getAsJsonObject();
                // Every condition must be forge:mod_loaded with its mod present, and any other
                // condition type also defers the recipe.
                if (!condition.get("type").getAsString().equals("forge:mod_loaded")
                        || !Loader.isModLoaded(condition.get("modid").getAsString())) {
                    throw new Unavailable("Unavailable optional recipe condition: " + condition);
                }
            }
        }

        String type = json.get("type").getAsString();
        // Any "minecraft:" type passes this filter, and unsupported ones are deferred at the end
        // of the method.
        if (!type.startsWith("minecraft:") && !type.equals("farmersdelight:cooking") && !type.equals("farmersdelight:cutting")) {
            throw new Unavailable("No native adapter for " + type);
        }
        // The search runs on the serialized recipe, so this id is caught anywhere, including
        // nested ingredients. The closing quote keeps longer ids from matching.
        if (json.toString().contains("\"oceansdelight:stuffed_cod\"")) {
            throw new Unavailable("Unavailable upstream acquisition: oceansdelight:stuffed_cod");
        }
        if (type.equals("farmersdelight:cutting")) {
            List<ItemStack> inputs = new ArrayList<>();
            // The options of all ingredients are concatenated into one input array, so slot
            // grouping is not kept.
            for (JsonElement value : json.getAsJsonArray("ingredients")) {
                inputs.addAll(required(value));
            }
            List<ItemStack> tools = required(json.get("tool"));
            JsonArray results = json.getAsJsonArray("result");
            ItemStack[] outputs = new ItemStack[results.size()];
            float[] chances = new float[outputs.length];
            // Every output must resolve, and each chance defaults to 1.0. All checks finish before
            // processing is called, so a deferred cutting recipe registers nothing.
            for (int i = 0; i < outputs.length; i++) {
                JsonObject output = results.get(i).getAsJsonObject();
                outputs[i] = result(output);
                if (outputs[i].func_190926_b()) {
                    throw new Unavailable("Unavailable cutting output " + output);
                }
                chances[i] = output.has("chance") ? output.get("chance").getAsFloat() : 1.0F;
            }
            if (!processing.cutting(id, inputs.toArray(new ItemStack[0]), tools.toArray(new ItemStack[0]), outputs, chances)) {
                throw new IllegalStateException("Cutting API rejected " + id);
            }
            return;
        }

        ItemStack output = result(json.get("result"));
        if (output.func_190926_b()) {
            throw new Unavailable("Unavailable output " + json.get("result"));
        }
        // Without keys, time is 200 and xp is 0. Cooking, campfire and smelting use these, while
        // crafting ignores them.
        int time = json.has("cookingtime") ? json.get("cookingtime").getAsInt() : 200;
        float xp = json.has("experience") ? json.get("experience").getAsFloat() : 0.0F;
        if (type.equals("farmersdelight:cooking")) {
            JsonArray ingredients = json.getAsJsonArray("ingredients");
            String[] tokens = new String[ingredients.size()];
            List<List<ItemStack>> options = new ArrayList<>();
            for (JsonElement value : ingredients) {
                options.add(required(value));
            }
            ItemStack container = json.has("container") ? result(json.get("container")) : ItemStack.field_190927_a;
            if (json.has("container") && container.func_190926_b()) {
                throw new Unavailable("Unavailable serving container");
            }
            // Tokens register ore names only after every ingredient and the container have
            // resolved, so a deferred cooking recipe leaves no ore entries behind.
            for (int i = 0; i < tokens.length; i++) {
                tokens[i] = token(id, i, options.get(i));
            }
            if (!processing.cooking(id, tokens, output, container, time, xp)) {
                throw new IllegalStateException("Cooking API rejected " + id);
            }
        } else if (type.equals("minecraft:crafting_shaped") || type.equals("minecraft:crafting_shapeless")) {
            NonNullList<Ingredient> ingredients = NonNullList.func_191196_a();
            IRecipe recipe;
            if (json.has("pattern")) {
                JsonArray rows = json.getAsJsonArray("pattern");
                // Width comes from the first row, so rows "AA" and " B" give a 2 by 2 grid filled
                // row by row as A, A, field_193370_a, B. Each key character is resolved again at
                // every occurrence.
                int width = rows.get(0).getAsString().length();
                for (JsonElement row : rows) {
                    for (char key : row.getAsString().toCharArray()) {
                        ingredients.add(key == ' ' ? Ingredient.field_193370_a
                                : ingredient(required(json.getAsJsonObject("key").get(String.valueOf(key)))));
                    }
                }
                recipe = new ShapedRecipes(namespace, width, rows.size(), ingredients, output);
            } else {
                for (JsonElement value : json.getAsJsonArray("ingredients")) {
                    ingredients.add(ingredient(required(value)));
                }
                recipe = new ShapelessRecipes(namespace, output, ingredients);
            }
            // The catalog id becomes the registry name.
            recipe.setRegistryName(new ResourceLocation(id));
            ForgeRegistries.RECIPES.register(recipe);
        } else {
            // The remaining types read a single "ingredient" entry.
            List<ItemStack> inputs = required(json.get("ingredient"));
            if (type.equals("minecraft:campfire_cooking")) {
                // Campfire inputs are passed as one ore token at index 0.
                if (!processing.grilling(id, new String[]{token(id, 0, inputs)}, output, time)) {
                    throw new IllegalStateException("Grilling manager rejected " + id);
                }
            } else if (type.equals("minecraft:smelting") || type.equals("minecraft:smoking")) {
                // Smoking has no 1.12 equivalent, so both become furnace recipes unless one already exists
                for (ItemStack input : inputs) {
                    // Each input is checked on its own, so for a tag with several items only the
                    // items that have no furnace result get one.
                    if (FurnaceRecipes.func_77602_a().func_151395_a(input).func_190926_b()) {
                        FurnaceRecipes.func_77602_a().func_151394_a(input, output.func_77946_l(), xp);
                    }
                }
            } else {
                // Any other "minecraft:" type is deferred.
                throw new Unavailable("No native adapter for " + type);
            }
        }
    }

    private static Ingredient ingredient(List<ItemStack> stacks) {
        return Ingredient.func_193369_a(stacks.toArray(new ItemStack[0]));
    }

    /**
     * Callbacks that the integration supplies for the three recipe kinds the catalog cannot
     * register by itself. Returning false makes register throw IllegalStateException, which is not
     * deferred.
     */
    public interface Processing {
        boolean cooking(String id, String[] ingredients, ItemStack output, ItemStack container, int time, float xp);

        boolean cutting(String id, ItemStack[] inputs, ItemStack[] tools, ItemStack[] outputs, float[] chances);

        boolean grilling(String id, String[] inputs, ItemStack output, int time);
    }

    /**
     * Marks a recipe that cannot load in the current environment, and register records its message
     * in deferred instead of letting it propagate.
     */
    private static final class Unavailable extends RuntimeException {
        Unavailable(String message) {
            super(message);
        }
    }
}
