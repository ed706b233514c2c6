/*
 * Mod entrypoint: the constructor registers the common config spec so CompatConfig values can
 * load, and hooks common setup, which queues CarvedWoodUpgrades.register to run after all blocks
 * are registered.
 */
package com.ixrorex.carvedsophisticatedcomp;

import com.mojang.logging.LogUtils;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;

import org.slf4j.Logger;

/**
 * Bridges Carved Wood chests/barrels into Sophisticated Storage's tier-upgrade system.
 */
@Mod(CarvedSophisticatedComp.MOD_ID)
public class CarvedSophisticatedComp {
    public static final String MOD_ID = "carvedsophisticatedcomp";
    public static final Logger LOGGER = LogUtils.getLogger();

    public CarvedSophisticatedComp(IEventBus modEventBus, ModContainer modContainer) {
        modContainer.registerConfig(ModConfig.Type.COMMON, CompatConfig.SPEC);
        modEventBus.addListener(this::onCommonSetup);
    }

    private void onCommonSetup(FMLCommonSetupEvent event) {
        // enqueueWork moves the call onto the main thread instead of the parallel setup worker
        // that runs this listener.
        event.enqueueWork(CarvedWoodUpgrades::register);
    }
}
