// Stand-in for Minecraft's built-in registries: the block registry, in registration order.
package net.minecraft.core.registries;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.Block;

public final class BuiltInRegistries {
    public static final Map<ResourceKey<Block>, Block> BLOCK = new LinkedHashMap<>();
}
