package com.ixrorex.carvedsophisticatedcomp;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

/** Client-only entrypoint. Registers the config screen so the setting is editable in-game. */
@Mod(value = CarvedSophisticatedComp.MOD_ID, dist = Dist.CLIENT)
public class CarvedSophisticatedCompClient {
    public CarvedSophisticatedCompClient(ModContainer container) {
        // The generic screen is built from this mod's registered SPEC, so new options appear in it
        // without extra code.
        container.registerExtensionPoint(IConfigScreenFactory.class, ConfigurationScreen::new);
    }
}
