// Stand-in for Minecraft 1.12.2's TileEntity, named in Block.harvestBlock only.
package net.minecraft.tileentity;

public class TileEntity {
}
