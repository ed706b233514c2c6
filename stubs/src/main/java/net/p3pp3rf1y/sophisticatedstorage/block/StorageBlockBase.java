// Stand-in for Sophisticated Storage's base storage block.
package net.p3pp3rf1y.sophisticatedstorage.block;

import net.minecraft.world.level.block.Block;

public class StorageBlockBase extends Block {
}
