/*
 * Chooses at startup which DelightIntegration backs the addon, based on the main class of the mod
 * loaded under the id "farmersdelight", and publishes it in the static integration field. select
 * must run before integration is read, because the field stays null until then. Any other or
 * absent implementation stops loading with IllegalStateException, and so does the alternative
 * implementation below version 1.1.7.
 */
package cn.ixvino.corn_delight.legacy.compat;

import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.ModContainer;

import org.apache.logging.log4j.LogManager;
import org.apache.maven.artifact.versioning.ComparableVersion;

public final class Delight {
    public static DelightIntegration integration;

    private Delight() {
    }

    public static void select() {
        ModContainer container = Loader.instance().getIndexedModList().get("farmersdelight");
        // A missing mod or mod instance yields "", which falls through to the exception.
        String main = container != null && container.getMod() != null ? container.getMod().getClass().getName() : "";
        String chosen;
        if (main.equals("vectorwing.farmersdelight.legacy.Foundation")) {
            chosen = "MaintainedDelight";
        } else if (main.equals("com.wdcftgg.farmersdelightlegacy.FarmersDelightLegacy")) {
            chosen = "AlternativeDelight";
        } else {
            throw new IllegalStateException("Unsupported Farmer's Delight implementation: " + main);
        }
        if (chosen.equals("AlternativeDelight")
                && new ComparableVersion(container.getVersion()).compareTo(new ComparableVersion("1.1.7")) < 0) {
            throw new IllegalStateException("This addon requires examplemaker Farmer's Delight Legacy 1.1.7 or newer");
        }
        // Loaded reflectively so the unused implementation's classes are never linked
        try {
            // newInstance needs a public no-argument constructor, and both implementations have
            // one implicitly.
            integration = (DelightIntegration) Class.forName(Delight.class.getPackage().getName() + '.' + chosen).newInstance();
        } catch (ReflectiveOperationException | LinkageError e) {
            throw new IllegalStateException("Cannot initialize " + chosen + "; install a supported Farmer's Delight version", e);
        }
        LogManager.getLogger("corn_delight").info("Selected Farmer's Delight integration: {}", chosen);
    }
}
