// Stand-in for Minecraft 1.12.2's TileEntity.
package net.minecraft.tileentity;

public class TileEntity {
}
