// Stand-in for Sophisticated Storage's tier upgrade item: what each upgrade turns a source block into.
package net.p3pp3rf1y.sophisticatedstorage.item;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.block.state.properties.WoodType;
import net.p3pp3rf1y.sophisticatedstorage.block.StorageBlockBase;

public class StorageTierUpgradeItem {
    public enum TierUpgrade {
        BASIC, BASIC_TO_COPPER, BASIC_TO_IRON, BASIC_TO_GOLD, BASIC_TO_DIAMOND, BASIC_TO_NETHERITE;

        private final Map<Block, VanillaTierUpgradeDefinition> definitions = new HashMap<>();

        public void addTierUpgradeDefinition(Block source, VanillaTierUpgradeDefinition definition) {
            definitions.put(source, definition);
        }

        public VanillaTierUpgradeDefinition getTierUpgradeDefinition(Block source) {
            return definitions.get(source);
        }
    }

    public static class VanillaTierUpgradeDefinition {
        public final Class<? extends BlockEntity> blockEntityClass;
        private final Predicate<BlockEntity> isOpen;
        public final StorageBlockBase result;
        public final WoodType woodType;
        public final Property<?>[] properties;

        public <B extends BlockEntity> VanillaTierUpgradeDefinition(Class<B> blockEntityClass, Predicate<B> isOpen,
                StorageBlockBase result, WoodType woodType, Property<?>... properties) {
            this.blockEntityClass = blockEntityClass;
            this.isOpen = blockEntity -> isOpen.test(blockEntityClass.cast(blockEntity));
            this.result = result;
            this.woodType = woodType;
            this.properties = properties;
        }

        public boolean isOpen(BlockEntity blockEntity) {
            return isOpen.test(blockEntity);
        }
    }
}
