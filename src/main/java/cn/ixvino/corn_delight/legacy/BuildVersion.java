/*
 * Holds the mod version string that the entry point's @Mod annotation reads.
 */
package cn.ixvino.corn_delight.legacy;

/** Mod version constant. */
public final class BuildVersion {

    public static final String VERSION = "1.0.1";

    private BuildVersion() {
    }
}
