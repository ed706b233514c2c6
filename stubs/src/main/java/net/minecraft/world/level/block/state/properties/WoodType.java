// Stand-in for Minecraft's WoodType: the vanilla wood types, and others made by name.
package net.minecraft.world.level.block.state.properties;

public record WoodType(String name) {
    public static final WoodType OAK = new WoodType("oak"), SPRUCE = new WoodType("spruce"),
            BIRCH = new WoodType("birch"), JUNGLE = new WoodType("jungle"), ACACIA = new WoodType("acacia"),
            DARK_OAK = new WoodType("dark_oak"), MANGROVE = new WoodType("mangrove"), CHERRY = new WoodType("cherry"),
            BAMBOO = new WoodType("bamboo"), CRIMSON = new WoodType("crimson"), WARPED = new WoodType("warped");
}
