/*
 * Builds the common config spec with one boolean, default false, that decides whether trapped
 * chests get upgrade definitions. SPEC is built from BUILDER after the define, in static
 * initializer order, and the mod constructor registers it. Values can only be read once the config
 * has loaded.
 */
package com.ixrorex.carvedsophisticatedcomp;

import net.neoforged.neoforge.common.ModConfigSpec;

/**
 * Behaviour options for the compat, read at registration time from the common config.
 */
public final class CompatConfig {
    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

    public static final ModConfigSpec.BooleanValue UPGRADE_TRAPPED_CHESTS = BUILDER
            .comment(
                    "Also allow Sophisticated Storage tier upgrades on Carved Wood trapped chests.",
                    "The result is a normal Sophisticated chest, so the redstone signal is lost.",
                    "Requires a game restart.")
            .define("upgradeTrappedChests", false);

    public static final ModConfigSpec SPEC = BUILDER.build();

    private CompatConfig() {
    }

    /**
     * If the config is not loaded yet, get throws IllegalStateException; this returns false with a
     * warning, so register still runs with trapped chests excluded.
     */
    public static boolean upgradeTrappedChests() {
        try {
            return UPGRADE_TRAPPED_CHESTS.get();
        } catch (IllegalStateException e) { // config not loaded yet
            CarvedSophisticatedComp.LOGGER.warn("Config not loaded yet, using default for upgradeTrappedChests (false)");
            return false;
        }
    }
}
