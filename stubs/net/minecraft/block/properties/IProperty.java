// Stand-in for Minecraft 1.12.2's IProperty.
package net.minecraft.block.properties;

import java.util.List;

/**
 * A class here; Minecraft's IProperty is an interface.
 */
public class IProperty<T extends Comparable<T>> {
    private final String name;
    private final List<T> values;

    protected IProperty(String name, List<T> values) {
        this.name = name;
        this.values = values;
    }

    public String func_177701_a() {
        return name;
    }

    public List<T> func_177700_c() {
        return values;
    }
}
