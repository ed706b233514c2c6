/*
 * Scans every registered block in the carved_wood namespace and classifies each one as a chest,
 * trapped chest or barrel from its class and path suffix. It then turns the path into a wood name
 * and maps that name to a WoodType. For each match, register adds one definition per tier to that
 * tier's upgrade item, pointing at the Sophisticated block of the same kind and tier. Blocks whose
 * wood name has no WoodType are collected and logged, and a block whose registration throws is
 * logged and skipped. register needs blocks registered and the config loaded, or trapped chests
 * fall back to excluded.
 */
package com.ixrorex.carvedsophisticatedcomp;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.BarrelBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.ChestBlock;
import net.minecraft.world.level.block.entity.BarrelBlockEntity;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.block.state.properties.WoodType;
import net.p3pp3rf1y.sophisticatedstorage.block.StorageBlockBase;
import net.p3pp3rf1y.sophisticatedstorage.block.WoodStorageBlockBase;
import net.p3pp3rf1y.sophisticatedstorage.init.ModBlocks;
import net.p3pp3rf1y.sophisticatedstorage.item.StorageTierUpgradeItem;

import org.jetbrains.annotations.Nullable;

/**
 * Registers a {@link StorageTierUpgradeItem.VanillaTierUpgradeDefinition VanillaTierUpgradeDefinition}
 * for every Carved Wood chest/barrel, with every Sophisticated Storage tier upgrade.
 */
public final class CarvedWoodUpgrades {
    /**
     * Trapped chests share the chest suffix so woodKey strips the same ending; only classify's
     * trapped_ prefix check tells them apart, and they are upgraded into ordinary Sophisticated
     * chests.
     */
    private enum Kind {
        CHEST("_chest"),
        TRAPPED_CHEST("_chest"),
        BARREL("_barrel");

        private final String suffix;

        Kind(String suffix) {
            this.suffix = suffix;
        }
    }

    /** A tier upgrade item and the Sophisticated chest and barrel it produces. */
    private record Tier(
            StorageTierUpgradeItem.TierUpgrade upgrade,
            Supplier<? extends StorageBlockBase> chest,
            Supplier<? extends StorageBlockBase> barrel) {
    }

    private CarvedWoodUpgrades() {
    }

    /**
     * Six entries, one per upgrade item; the block Suppliers are only resolved inside
     * registerBlock, so building this list does not look up any Sophisticated block.
     */
    private static List<Tier> tiers() {
        return List.of(
                new Tier(StorageTierUpgradeItem.TierUpgrade.BASIC, ModBlocks.CHEST, ModBlocks.BARREL),
                new Tier(StorageTierUpgradeItem.TierUpgrade.BASIC_TO_COPPER, ModBlocks.COPPER_CHEST, ModBlocks.COPPER_BARREL),
                new Tier(StorageTierUpgradeItem.TierUpgrade.BASIC_TO_IRON, ModBlocks.IRON_CHEST, ModBlocks.IRON_BARREL),
                new Tier(StorageTierUpgradeItem.TierUpgrade.BASIC_TO_GOLD, ModBlocks.GOLD_CHEST, ModBlocks.GOLD_BARREL),
                new Tier(StorageTierUpgradeItem.TierUpgrade.BASIC_TO_DIAMOND, ModBlocks.DIAMOND_CHEST, ModBlocks.DIAMOND_BARREL),
                new Tier(StorageTierUpgradeItem.TierUpgrade.BASIC_TO_NETHERITE, ModBlocks.NETHERITE_CHEST, ModBlocks.NETHERITE_BARREL));
    }

    /* Block state properties carried over from the source block on upgrade. */
    private static final Property<?>[] CHEST_PROPERTIES = {
            ChestBlock.FACING,
            ChestBlock.WATERLOGGED,
            ChestBlock.TYPE
    };

    /**
     * Barrels copy only their facing, while chests also copy waterlogged and the chest type.
     */
    private static final Property<?>[] BARREL_PROPERTIES = {
            BarrelBlock.FACING
    };

    public static void register() {
        // Read once before the loop, so the whole scan uses a single value for the setting.
        boolean includeTrapped = CompatConfig.upgradeTrappedChests();
        List<Tier> tiers = tiers();

        int registered = 0;
        List<String> skipped = new ArrayList<>();

        for (Map.Entry<ResourceKey<Block>, Block> entry : BuiltInRegistries.BLOCK.entrySet()) {
            ResourceLocation id = entry.getKey().location();
            if (!SOURCE_NAMESPACES.contains(id.getNamespace())) {
                continue;
            }
            Block block = entry.getValue();
            Kind kind = classify(id, block);
            // Trapped chests dropped here because the setting is off are not added to skipped, so
            // they do not appear in the skipped log line.
            if (kind == null || (kind == Kind.TRAPPED_CHEST && !includeTrapped)) {
                continue;
            }
            // Example: path chests/trapped_dark_oak_chest becomes dark_oak via woodKey, which
            // resolveWoodType maps to WoodType.DARK_OAK.
            WoodType wood = resolveWoodType(woodKey(id, kind));
            if (wood == null) {
                skipped.add(id.toString());
                continue;
            }
            try {
                registerBlock(block, kind, wood, tiers);
                // Counts blocks, not definitions; if a block throws partway through the tier loop,
                // the tiers added before the failure stay registered but the block is not counted.
                registered++;
            } catch (RuntimeException e) {
                // One broken registration shouldn't take out every other wood type.
                CarvedSophisticatedComp.LOGGER.error("Failed to register Sophisticated upgrade for {}", id, e);
            }
        }

        CarvedSophisticatedComp.LOGGER.info(
                "Registered Sophisticated Storage upgrades for {} Carved Wood chests/barrels across {} tiers",
                registered, tiers.size());
        if (!skipped.isEmpty()) {
            CarvedSophisticatedComp.LOGGER.info("Skipped {} blocks without a Sophisticated Storage wood type: {}",
                    skipped.size(), skipped);
        }
        // Zero also results when every candidate was skipped, excluded as trapped, or failed, not
        // only when no Carved Wood blocks exist.
        if (registered == 0) {
            CarvedSophisticatedComp.LOGGER.warn(
                    "No Carved Wood chests or barrels were found; is Carved Wood's chest/barrel config disabled?");
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void registerBlock(Block source, Kind kind, WoodType wood, List<Tier> tiers) {
        // Adds one definition per tier against the same source block, so each of the six upgrade
        // items accepts it; barrels map to the tier's barrel with BarrelBlockEntity, and every
        // other kind, trapped chests included, maps to the tier's chest with ChestBlockEntity.
        for (Tier tier : tiers) {
            if (kind == Kind.BARREL) {
                tier.upgrade().addTierUpgradeDefinition(source,
                        new StorageTierUpgradeItem.VanillaTierUpgradeDefinition(
                                BarrelBlockEntity.class,
                                CarvedWoodUpgrades::isOpen,
                                tier.barrel().get(),
                                wood,
                                BARREL_PROPERTIES));
            } else {
                tier.upgrade().addTierUpgradeDefinition(source,
                        new StorageTierUpgradeItem.VanillaTierUpgradeDefinition(
                                ChestBlockEntity.class,
                                CarvedWoodUpgrades::isOpen,
                                tier.chest().get(),
                                wood,
                                CHEST_PROPERTIES));
            }
        }
    }

    /**
     * Passed into each definition; any opener count above zero counts as open.
     */
    private static boolean isOpen(ChestBlockEntity chest) {
        return chest.openersCounter.getOpenerCount() > 0;
    }

    private static boolean isOpen(BarrelBlockEntity barrel) {
        return barrel.openersCounter.getOpenerCount() > 0;
    }

    /** Namespaces whose chests and barrels get upgrade definitions. */
    private static final Set<String> SOURCE_NAMESPACES = Set.of("carved_wood");

    /**
     * Both the block class and the path suffix must match, so a ChestBlock whose path lacks _chest
     * yields null; the trapped check looks only at the segment after the last slash, e.g.
     * chests/trapped_oak_chest gives TRAPPED_CHEST.
     */
    @Nullable
    private static Kind classify(ResourceLocation id, Block block) {
        String path = id.getPath();
        if (block instanceof ChestBlock && path.endsWith("_chest")) {
            return path.substring(path.lastIndexOf('/') + 1).startsWith("trapped_") ? Kind.TRAPPED_CHEST : Kind.CHEST;
        }
        if (block instanceof BarrelBlock && path.endsWith("_barrel")) {
            return Kind.BARREL;
        }
        return null;
    }

    /**
     * Keeps the last path segment, drops a trapped_ prefix, then drops the kind's suffix:
     * trapped_spruce_chest becomes spruce, and oak_barrel becomes oak; without the suffix, the
     * segment is returned unchanged.
     */
    private static String woodKey(ResourceLocation id, Kind kind) {
        String path = id.getPath();
        int slash = path.lastIndexOf('/');
        if (slash >= 0) {
            path = path.substring(slash + 1);
        }
        if (path.startsWith("trapped_")) {
            path = path.substring("trapped_".length());
        }
        return path.endsWith(kind.suffix) ? path.substring(0, path.length() - kind.suffix.length()) : path;
    }

    /**
     * Keys are the bare names woodKey produces; checked before custom types, so a vanilla name
     * wins over a custom type with the same name.
     */
    private static final Map<String, WoodType> VANILLA_WOODS = Map.ofEntries(
            Map.entry("oak", WoodType.OAK),
            Map.entry("spruce", WoodType.SPRUCE),
            Map.entry("birch", WoodType.BIRCH),
            Map.entry("jungle", WoodType.JUNGLE),
            Map.entry("acacia", WoodType.ACACIA),
            Map.entry("dark_oak", WoodType.DARK_OAK),
            Map.entry("mangrove", WoodType.MANGROVE),
            Map.entry("cherry", WoodType.CHERRY),
            Map.entry("bamboo", WoodType.BAMBOO),
            Map.entry("crimson", WoodType.CRIMSON),
            Map.entry("warped", WoodType.WARPED));

    /**
     * Vanilla wood types by name, otherwise a Sophisticated custom-texture wood type whose
     * name matches the key, with or without a namespace.
     */
    @Nullable
    private static WoodType resolveWoodType(String key) {
        WoodType vanilla = VANILLA_WOODS.get(key);
        if (vanilla != null) {
            return vanilla;
        }
        // A custom type matches by exact name or by ending in colon plus key, so modid:redwood
        // matches redwood; if several namespaces share the name, findFirst picks whichever the key
        // set yields first, and no match returns null.
        return WoodStorageBlockBase.CUSTOM_TEXTURE_WOOD_TYPES.keySet().stream()
                .filter(w -> w.name().equals(key) || w.name().endsWith(":" + key))
                .findFirst()
                .orElse(null);
    }
}
