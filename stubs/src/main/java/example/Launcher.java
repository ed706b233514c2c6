// Example: plays the loader's and the game's part, so the mod runs here from its real entry classes.
package example;

import java.util.Arrays;

import com.ixrorex.carvedsophisticatedcomp.CarvedSophisticatedComp;
import com.ixrorex.carvedsophisticatedcomp.CarvedSophisticatedCompClient;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.BarrelBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.ChestBlock;
import net.minecraft.world.level.block.entity.BarrelBlockEntity;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.block.state.properties.WoodType;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.p3pp3rf1y.sophisticatedstorage.block.WoodStorageBlockBase;
import net.p3pp3rf1y.sophisticatedstorage.item.StorageTierUpgradeItem.TierUpgrade;
import net.p3pp3rf1y.sophisticatedstorage.item.StorageTierUpgradeItem.VanillaTierUpgradeDefinition;

public final class Launcher {
    /** Arguments: Carved Wood block ids, and wood=NAME for a custom-texture wood type. */
    public static void main(String[] args) {
        for (String arg : args) {
            if (arg.startsWith("wood=")) {
                WoodStorageBlockBase.CUSTOM_TEXTURE_WOOD_TYPES.put(new WoodType(arg.substring(5)), arg.substring(5));
            } else {
                BuiltInRegistries.BLOCK.put(new ResourceKey<>(ResourceLocation.parse(arg)), arg.endsWith("_chest")
                        ? new ChestBlock() : arg.endsWith("_barrel") ? new BarrelBlock() : new Block());
            }
        }

        // The loader's part: the mod's entry classes, then common setup and the work it queued.
        IEventBus modBus = BusBuilder.builder().build();
        ModContainer container = new ModContainer(CarvedSophisticatedComp.MOD_ID);
        new CarvedSophisticatedComp(modBus, container);
        // Built on every run here, whereas NeoForge builds an entry class whose @Mod is limited to
        // Dist.CLIENT only on a physical client.
        new CarvedSophisticatedCompClient(container);
        // The queued work runs on this thread as soon as the event returns, whereas NeoForge runs
        // it on its main thread once every mod's common setup handler has finished.
        modBus.post(new FMLCommonSetupEvent()).runQueuedWork();

        // The game's part: what each tier upgrade does to each block, then the mod list's config screen.
        for (String arg : args) {
            for (TierUpgrade upgrade : arg.startsWith("wood=") ? new TierUpgrade[0] : TierUpgrade.values()) {
                VanillaTierUpgradeDefinition definition = upgrade.getTierUpgradeDefinition(
                        BuiltInRegistries.BLOCK.get(new ResourceKey<>(ResourceLocation.parse(arg))));
                System.out.println(arg + " " + upgrade + ": " + (definition == null ? "no definition" : describe(definition)));
            }
        }
        System.out.println("Config screen: "
                + container.getCustomExtension(IConfigScreenFactory.class).createScreen(container, null));
    }

    private static String describe(VanillaTierUpgradeDefinition definition) {
        String result = BuiltInRegistries.BLOCK.entrySet().stream().filter(entry -> entry.getValue() == definition.result)
                .findFirst().orElseThrow().getKey().location().toString();
        BlockEntity container = definition.blockEntityClass == ChestBlockEntity.class
                ? new ChestBlockEntity() : new BarrelBlockEntity();
        String closed = definition.isOpen(container) ? "open" : "closed";
        container.openersCounter.incrementOpeners();
        return result + ", wood " + definition.woodType.name() + ", copies "
                + Arrays.stream(definition.properties).map(Property::name).toList() + ", open check: " + closed
                + ", with an opener " + (definition.isOpen(container) ? "open" : "closed");
    }
}
