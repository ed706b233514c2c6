// Stand-in for NeoForge's @Mod: marks a mod's entry class, for the given sides (none: all).
package net.neoforged.fml.common;

import net.neoforged.api.distmarker.Dist;

public @interface Mod {
    String value();

    Dist[] dist() default {};
}
