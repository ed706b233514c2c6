// Stand-in for NeoForge's ModConfigSpec: boolean options read from the loaded config file, or their defaults.
package net.neoforged.neoforge.common;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import com.electronwill.nightconfig.core.UnmodifiableConfig;

public class ModConfigSpec {
    private final Map<String, BooleanValue> values = new LinkedHashMap<>();
    private UnmodifiableConfig config;

    /** The loader hands in the file's contents; null unloads. */
    public void acceptConfig(UnmodifiableConfig config) {
        this.config = config;
    }

    public Map<String, BooleanValue> getValues() {
        return values;
    }

    public interface BooleanValue extends Supplier<Boolean> {
    }

    public static class Builder {
        private final ModConfigSpec spec = new ModConfigSpec();

        /**
         * The comment is dropped here; NeoForge attaches it to the next defined value in the file.
         */
        public Builder comment(String... comment) {
            return this;
        }

        public BooleanValue define(String path, boolean defaultValue) {
            BooleanValue value = () -> {
                if (spec.config == null) {
                    throw new IllegalStateException("Config not loaded");
                }
                return spec.config.get(path) instanceof Boolean set ? set : defaultValue;
            };
            spec.values.put(path, value);
            return value;
        }

        public ModConfigSpec build() {
            return spec;
        }
    }
}
