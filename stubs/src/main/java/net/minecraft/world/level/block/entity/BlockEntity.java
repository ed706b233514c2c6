// Stand-in for Minecraft's BlockEntity; openersCounter, on chests and barrels in the game, is public as the mod's
// access transformer makes it.
package net.minecraft.world.level.block.entity;

public class BlockEntity {
    public final ContainerOpenersCounter openersCounter = new ContainerOpenersCounter();
}
