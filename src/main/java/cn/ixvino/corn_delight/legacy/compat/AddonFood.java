/*
 * Builds a food item entirely from a JSON object whose fields set its food values, stack limit,
 * container, use duration, use action and potion effects. The constructor reads the fixed values
 * once, and the overrides keep the JSON and consult it on each call. Eating applies the top-level
 * "effect" and then each entry of "effects" through one shared helper, but only when
 * world.field_72995_K is false. Finishing use returns either the remaining stack or the container.
 */
package cn.ixvino.corn_delight.legacy.compat;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

public class AddonFood extends ItemFood {
    private final JsonObject food;

    public AddonFood(JsonObject food) {
        // "nutrition" and "saturation" must be present, while "meat" counts only when it is
        // present and true.
        super(food.get("nutrition").getAsInt(),
                food.get("saturation").getAsFloat(),
                food.has("meat") && food.get("meat").getAsBoolean());
        this.food = food;
        // Without "stackSize" the value passed is 64.
        func_77625_d(food.has("stackSize") ? food.get("stackSize").getAsInt() : 64);
        if (food.has("alwaysEat") && food.get("alwaysEat").getAsBoolean()) {
            func_77848_i();
        }
        if (food.has("container")) {
            // The container id goes through RecipeCatalog.stack, so forms such as "minecraft:cod"
            // or "id@meta" are accepted here too.
            func_77642_a(RecipeCatalog.stack(food.get("container").getAsString()).func_77973_b());
        }
    }

    @Override
    public int func_77626_a(ItemStack stack) {
        // The result is 16 only when "fast" is present and true; any other case gives 32.
        return food.has("fast") && food.get("fast").getAsBoolean() ? 16 : 32;
    }

    @Override
    public EnumAction func_77661_b(ItemStack stack) {
        // Any "action" key selects DRINK, whatever its value.
        return food.has("action") ? EnumAction.DRINK : EnumAction.EAT;
    }

    @Override
    protected void func_77849_c(ItemStack stack, World world, EntityPlayer player) {
        if (world.field_72995_K) {
            return;
        }
        // The top-level object is itself read as an effect, so a food can declare one effect
        // inline and more in the "effects" array.
        effect(food, world, player);
        if (food.has("effects")) {
            for (JsonElement element : food.getAsJsonArray("effects")) {
                effect(element.getAsJsonObject(), world, player);
            }
        }
    }

    private void effect(JsonObject value, World world, EntityPlayer player) {
        if (!value.has("effect")) {
            return;
        }
        String raw = value.get("effect").getAsString();
        // Unqualified names resolve to vanilla potions, except Farmer's Delight's own effects
        String key = raw.indexOf(':') >= 0 ? raw : (raw.equals("comfort") || raw.equals("nourishment") ? "farmersdelight:" : "minecraft:") + raw;
        // Examples of the key built above: "comfort" becomes "farmersdelight:comfort", "speed"
        // becomes "minecraft:speed", and "mymod:x" is kept as written.
        Potion potion = Potion.func_180142_b(key);
        // nextFloat stays below 1.0, so a missing chance always applies the effect, while a chance
        // of 0.25 applies it on about one roll in four. An unknown potion name is skipped
        // silently, a missing "duration" fails, and "amplifier" defaults to 0.
        if (potion != null && world.field_73012_v.nextFloat() < (value.has("chance") ? value.get("chance").getAsFloat() : 1.0F)) {
            player.func_70690_d(new PotionEffect(potion, value.get("duration").getAsInt(),
                    value.has("amplifier") ? value.get("amplifier").getAsInt() : 0));
        }
    }

    @Override
    public ItemStack func_77654_b(ItemStack stack, World world, EntityLivingBase entity) {
        // Non-player users get the stack back without the superclass being called.
        if (!(entity instanceof EntityPlayer)) {
            return stack;
        }
        EntityPlayer player = (EntityPlayer) entity;
        // The flag is read before the superclass call runs.
        boolean creative = player.field_71075_bZ.field_75098_d;
        ItemStack result = super.func_77654_b(stack, world, entity);
        if (creative) {
            // In creative mode the same stack instance is returned after func_190917_f(1), and no
            // container is handed out.
            stack.func_190917_f(1);
            return stack;
        }
        ItemStack remainder = hasContainerItem(stack) ? getContainerItem(stack) : ItemStack.field_190927_a;
        // If nothing is left in the resulting stack, the container takes its place in hand.
        if (result.func_190926_b()) {
            return remainder;
        }
        // Otherwise the container goes to the inventory, or is dropped when it does not fit, and
        // this happens only when world.field_72995_K is false.
        if (!world.field_72995_K && !remainder.func_190926_b() && !player.field_71071_by.func_70441_a(remainder)) {
            player.func_71019_a(remainder, false);
        }
        return result;
    }
}
