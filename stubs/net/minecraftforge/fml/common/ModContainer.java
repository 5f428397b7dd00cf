// Stand-in for Forge 1.12.2's ModContainer.
package net.minecraftforge.fml.common;

/**
 * A class here, not an interface as in Forge.
 */
public class ModContainer {
    private final String version;
    private final Object mod;

    public ModContainer(String version, Object mod) {
        this.version = version;
        this.mod = mod;
    }

    public String getVersion() {
        return version;
    }

    public Object getMod() {
        return mod;
    }
}
