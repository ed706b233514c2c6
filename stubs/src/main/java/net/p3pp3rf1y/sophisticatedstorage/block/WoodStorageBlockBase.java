// Stand-in for Sophisticated Storage's wooden storage block and its custom-texture wood types.
package net.p3pp3rf1y.sophisticatedstorage.block;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.level.block.state.properties.WoodType;

public class WoodStorageBlockBase extends StorageBlockBase {
    public static final Map<WoodType, String> CUSTOM_TEXTURE_WOOD_TYPES = new LinkedHashMap<>();
}
