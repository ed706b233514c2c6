// Stand-in for NeoForge's generic configuration screen: shows each option of the mod's configs with its value.
package net.neoforged.neoforge.client.gui;

import net.minecraft.client.gui.screens.Screen;
import net.neoforged.fml.ModContainer;

public class ConfigurationScreen extends Screen {
    private final ModContainer mod;

    public ConfigurationScreen(ModContainer mod, Screen parent) {
        this.mod = mod;
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder(mod.getModId());
        mod.getConfigs().forEach(spec -> spec.getValues().forEach(
                (name, value) -> text.append("\n  ").append(name).append(" = ").append(value.get())));
        return text.toString();
    }
}
