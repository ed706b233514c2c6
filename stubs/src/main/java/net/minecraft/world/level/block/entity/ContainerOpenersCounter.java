// Stand-in for Minecraft's ContainerOpenersCounter: counts the players that have a container open.
package net.minecraft.world.level.block.entity;

public class ContainerOpenersCounter {
    private int openCount;

    public void incrementOpeners() {
        openCount++;
    }

    public int getOpenerCount() {
        return openCount;
    }
}
