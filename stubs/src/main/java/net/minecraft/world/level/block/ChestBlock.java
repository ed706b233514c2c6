// Stand-in for Minecraft's ChestBlock and its block state properties.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.Property;

public class ChestBlock extends Block {
    public static final Property<?> FACING = new Property<>("facing"), WATERLOGGED = new Property<>("waterlogged"),
            TYPE = new Property<>("type");
}
