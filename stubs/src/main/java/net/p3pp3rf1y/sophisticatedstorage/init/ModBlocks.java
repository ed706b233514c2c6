// Stand-in for Sophisticated Storage's blocks: the wooden and tiered chests and barrels, each in the block registry.
package net.p3pp3rf1y.sophisticatedstorage.init;

import java.util.function.Supplier;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.p3pp3rf1y.sophisticatedstorage.block.StorageBlockBase;
import net.p3pp3rf1y.sophisticatedstorage.block.WoodStorageBlockBase;

public final class ModBlocks {
    public static final Supplier<StorageBlockBase> CHEST = register("chest"), BARREL = register("barrel"),
            COPPER_CHEST = register("copper_chest"), COPPER_BARREL = register("copper_barrel"),
            IRON_CHEST = register("iron_chest"), IRON_BARREL = register("iron_barrel"),
            GOLD_CHEST = register("gold_chest"), GOLD_BARREL = register("gold_barrel"),
            DIAMOND_CHEST = register("diamond_chest"), DIAMOND_BARREL = register("diamond_barrel"),
            NETHERITE_CHEST = register("netherite_chest"), NETHERITE_BARREL = register("netherite_barrel");

    private static Supplier<StorageBlockBase> register(String path) {
        // Every block is a plain WoodStorageBlockBase registered at class load; Sophisticated
        // Storage defers registration and uses distinct chest and barrel classes.
        StorageBlockBase block = new WoodStorageBlockBase();
        BuiltInRegistries.BLOCK.put(new ResourceKey<>(new ResourceLocation("sophisticatedstorage", path)), block);
        return () -> block;
    }
}
