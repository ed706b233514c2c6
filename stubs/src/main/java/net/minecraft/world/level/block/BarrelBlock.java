// Stand-in for Minecraft's BarrelBlock and its facing property.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.Property;

public class BarrelBlock extends Block {
    public static final Property<?> FACING = new Property<>("facing");
}
