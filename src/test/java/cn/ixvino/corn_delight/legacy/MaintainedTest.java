/*
 * Starts the mod as a server under the maintained implementation at version 1.0.2, into an empty
 * config directory, so that first start writes the default config. The tests then check the
 * maintained tab and food values, config reading, refused starts, knife drops and the hand-over of
 * recipe catalogs. j2 and j3 start the mod again in the same JVM on top of that state.
 */
package cn.ixvino.corn_delight.legacy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.ixvino.corn_delight.example.Host;
import cn.ixvino.corn_delight.legacy.compat.Delight;
import cn.ixvino.corn_delight.legacy.compat.MaintainedDelight;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import vectorwing.farmersdelight.legacy.Content;
import vectorwing.farmersdelight.legacy.SourceTags;
import vectorwing.farmersdelight.legacy.api.SourceRecipes;

/** Server starts under the maintained implementation. */
class MaintainedTest {

    @TempDir
    static File config;

    @BeforeAll
    static void start() throws Exception {
        // No config file exists yet, so the defaults apply and get written.
        Host.load(Host.farmersDelight("maintained"), "1.0.2", "server", config);
    }

    @Test
    void j1j14LoadsLegacyFoodsOnTheMaintainedTab() {
        assertTrue(Delight.integration instanceof MaintainedDelight && CornDelight.ITEMS.get("corn_seeds") instanceof CornSeeds);
        assertSame(Content.TAB, CornDelight.crop.func_149708_J());
        ItemFood soup = (ItemFood) CornDelight.ITEMS.get("corn_soup");
        // The soup reports nutrition 10 and saturation 0.8 here.
        assertEquals("10 0.8", soup.func_150905_g(null) + " " + soup.func_150906_h(null));
    }

    @Test
    void j2FirstStartWritesConfigAndTheNextReadsEdits() throws Exception {
        Path file = new File(config, "corn_delight.cfg").toPath();
        String text = new String(Files.readAllBytes(file));
        assertTrue(text.contains("B:genWildCorn=true") && text.contains("I:chance=30"), text);
        // Every true becomes false and 30 becomes 0 before the restart.
        Files.write(file, text.replace("=true", "=false").replace("=30", "=0").getBytes());
        start();
        assertFalse(CornDelight.generate);
        // The file says chance=0, yet the value read back is 1.
        assertEquals(1, CornDelight.chance);
    }

    @Test
    void j3StopsWithoutASupportedImplementation() {
        // A container object of an unknown class is rejected, and the message names that class.
        assertEquals("Unsupported Farmer's Delight implementation: java.lang.Object",
                assertThrows(IllegalStateException.class, () -> Host.load(new Object(), "1.0.2", "server", config)).getMessage());
        assertThrows(IllegalStateException.class, () -> Host.load(null, "1.0.2", "server", config));
        // The alternative implementation below 1.1.7 is refused, and the message says which
        // version is needed.
        assertTrue(assertThrows(IllegalStateException.class, () -> Host.load(Host.farmersDelight("alternative"), "1.1.6", "server",
                config)).getMessage().endsWith("1.1.7 or newer"));
    }

    @Test
    void j11WildCornDropsItselfOnlyToTheMaintainedKnife() {
        World world = new World();
        // The maintained knife drops the bush itself, while an empty hand drops corn seeds.
        for (ItemStack tool : new ItemStack[]{new ItemStack(Content.knife), ItemStack.field_190927_a}) {
            CornDelight.wild.func_180657_a(world, null, AlternativeTest.LOWER, null, null, tool);
        }
        assertEquals("[1xcorn_delight:wild_corn@0, 1xcorn_delight:corn_seeds@0]", AlternativeTest.drops(world));
    }

    @Test
    void j16InitHandsTheCatalogsOver() {
        // After init, the maintained side holds a recipe catalog under corn_delight containing the
        // soup recipe, and a tag catalog with the corn crop tag.
        assertTrue(SourceRecipes.CATALOGS.get("corn_delight").has("corn_delight:cooking/corn_soup"));
        assertTrue(SourceTags.CATALOGS.get(0).has("forge:crops/corn"));
    }
}
