/*
 * Runs the stub launcher once per case and checks its printed output: each test cuts the shared
 * block registry back to Sophisticated Storage's entries and points gameDir at an empty temp
 * folder, passes Carved Wood block ids (and optionally a custom wood) to Launcher.main, captures
 * everything printed, and asserts on the per-tier upgrade lines and the mod's messages.
 */
package com.ixrorex.carvedsophisticatedcomp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import example.Launcher;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.ChestBlock;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CarvedSophisticatedCompTest {
    @TempDir
    Path gameDir;

    @BeforeEach
    void newGame() {
        // Keeps only ModBlocks' entries, which are registered once when that class initializes;
        // without them describe could not find an upgrade's result block.
        BuiltInRegistries.BLOCK.keySet().removeIf(key -> !key.location().getNamespace().equals("sophisticatedstorage"));
        // registerConfig reads config/carvedsophisticatedcomp-common.toml under this folder; an
        // empty folder leaves the option at its default.
        System.setProperty("gameDir", gameDir.toString());
    }

    private static String run(String... args) {
        PrintStream out = System.out;
        PrintStream err = System.err;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        // System.out is already the capturing stream, so errors go into the same buffer.
        System.setErr(System.out);
        try {
            Launcher.main(args);
        } finally {
            System.setOut(out);
            System.setErr(err);
        }
        return printed.toString();
    }

    private static long definitions(String printed, String id) {
        // Launcher prints one line per tier, so 6 means every tier has a definition and 0 none;
        // the trailing space keeps longer ids from matching.
        return printed.lines().filter(line -> line.startsWith(id + " ") && !line.endsWith("no definition")).count();
    }

    @Test
    void startGivesChestAndBarrelEveryTier() {
        String printed = run("carved_wood:oak_chest", "carved_wood:chests/birch_barrel");
        // Each tier pairs with its result prefix; chests copy three properties, barrels only
        // facing, and a fresh block entity reads closed until one opener is added.
        for (String tier : new String[] {"BASIC: sophisticatedstorage:", "BASIC_TO_COPPER: sophisticatedstorage:copper_",
                "BASIC_TO_IRON: sophisticatedstorage:iron_", "BASIC_TO_GOLD: sophisticatedstorage:gold_",
                "BASIC_TO_DIAMOND: sophisticatedstorage:diamond_", "BASIC_TO_NETHERITE: sophisticatedstorage:netherite_"}) {
            assertTrue(printed.contains("carved_wood:oak_chest " + tier
                    + "chest, wood oak, copies [facing, waterlogged, type], open check: closed, with an opener open"));
            assertTrue(printed.contains("carved_wood:chests/birch_barrel " + tier
                    + "barrel, wood birch, copies [facing], open check: closed, with an opener open"));
        }
    }

    @Test
    void customWoodResolvesWithNamespaceAndUnknownWoodIsSkipped() {
        // The custom wood keeps its namespace in its name; foo has no wood type, so each foo_chest
        // tier prints no definition.
        String printed = run("wood=somemod:willow", "carved_wood:willow_chest", "carved_wood:foo_chest");
        assertTrue(printed.contains("carved_wood:willow_chest BASIC: sophisticatedstorage:chest, wood somemod:willow,"));
        assertEquals(0, definitions(printed, "carved_wood:foo_chest"));
        assertTrue(printed.contains("Skipped 1 blocks without a Sophisticated Storage wood type: [carved_wood:foo_chest]"));
    }

    @Test
    void trappedChestsFollowTheOption() throws IOException {
        // Even with the spec unloaded, the option must read false.
        CompatConfig.SPEC.acceptConfig(null);
        assertFalse(CompatConfig.upgradeTrappedChests());
        assertEquals(0, definitions(run("carved_wood:trapped_spruce_chest"), "carved_wood:trapped_spruce_chest"));
        Files.createDirectories(gameDir.resolve("config"));
        // The next run's registerConfig parses this file, turning the option on.
        Files.writeString(gameDir.resolve("config/carvedsophisticatedcomp-common.toml"), "upgradeTrappedChests = true\n");
        String printed = run("carved_wood:trapped_spruce_chest");
        assertEquals(6, definitions(printed, "carved_wood:trapped_spruce_chest"));
        assertTrue(printed.contains("BASIC_TO_GOLD: sophisticatedstorage:gold_chest, wood spruce,"));
    }

    @Test
    void clientConfigScreenShowsTheOption() {
        // No ids, so only the screen line prints: mod id, then each option with its value, false
        // as no config file exists.
        assertTrue(run().contains("Config screen: carvedsophisticatedcomp\n  upgradeTrappedChests = false"));
    }

    @Test
    void warnsWhenNoCarvedWoodBlockIsFound() {
        String printed = run("minecraft:oak_chest");
        assertEquals(0, definitions(printed, "minecraft:oak_chest"));
        assertTrue(printed.contains("No Carved Wood chests or barrels were found"));
    }

    @Test
    void onlyChestAndBarrelClassesWithTheirSuffixCount() {
        // Neither a ChestBlock without the _chest suffix nor a plain Block named _barrel counts,
        // nor the trapped chest by default, leaving one block.
        BuiltInRegistries.BLOCK.put(new ResourceKey<>(ResourceLocation.parse("carved_wood:oak")), new ChestBlock());
        BuiltInRegistries.BLOCK.put(new ResourceKey<>(ResourceLocation.parse("carved_wood:oak_barrel")), new Block());
        String printed = run("carved_wood:chests/spruce_chest", "carved_wood:chests/trapped_spruce_chest");
        assertEquals(6, definitions(printed, "carved_wood:chests/spruce_chest"));
        assertEquals(0, definitions(printed, "carved_wood:chests/trapped_spruce_chest"));
        assertTrue(printed.contains("upgrades for 1 Carved Wood chests/barrels"));
    }
}
