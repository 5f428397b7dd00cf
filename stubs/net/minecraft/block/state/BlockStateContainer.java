// Stand-in for Minecraft 1.12.2's BlockStateContainer.
package net.minecraft.block.state;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;

public class BlockStateContainer {
    private final IBlockState base;

    public BlockStateContainer(Block block, IProperty<?>... properties) {
        Map<IProperty<?>, Object> values = new LinkedHashMap<>();
        for (IProperty<?> property : properties) {
            values.put(property, property.func_177700_c().get(0));
        }
        // Builds only this one state, where the real container builds every combination of values.
        base = new IBlockState(block, values);
    }

    public IBlockState func_177621_b() {
        return base;
    }
}
