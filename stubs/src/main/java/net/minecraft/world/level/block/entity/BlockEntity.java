// Stand-in for Minecraft's BlockEntity; the chest's and barrel's openersCounter, made public by the mod's AT.
package net.minecraft.world.level.block.entity;

public class BlockEntity {
    public final ContainerOpenersCounter openersCounter = new ContainerOpenersCounter();
}
