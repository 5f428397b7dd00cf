// Stand-in for Minecraft 1.12.2's IBlockState.
package net.minecraft.block.state;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;

public final class IBlockState {
    private final Block block;
    private final Map<IProperty<?>, Object> values;

    IBlockState(Block block, Map<IProperty<?>, Object> values) {
        this.block = block;
        this.values = values;
    }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T func_177229_b(IProperty<T> property) {
        if (!values.containsKey(property)) {
            throw new IllegalArgumentException(property.func_177701_a());
        }
        return (T) values.get(property);
    }

    public <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value) {
        if (!values.containsKey(property) || !property.func_177700_c().contains(value)) {
            throw new IllegalArgumentException(property.func_177701_a() + "=" + value);
        }
        Map<IProperty<?>, Object> next = new LinkedHashMap<>(values);
        next.put(property, value);
        // Returns a fresh object each call, so states must be compared with equals, while real
        // states are shared instances that == can compare.
        return new IBlockState(block, next);
    }

    public Block func_177230_c() {
        return block;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IBlockState && ((IBlockState) other).block == block && ((IBlockState) other).values.equals(values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }
}
