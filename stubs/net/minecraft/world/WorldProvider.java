// Stand-in for Minecraft 1.12.2's WorldProvider.
package net.minecraft.world;

/**
 * Concrete here; Minecraft's is abstract.
 */
public class WorldProvider {
    private int dimension;

    public int getDimension() {
        return dimension;
    }

    public void setDimension(int dimension) {
        this.dimension = dimension;
    }
}
