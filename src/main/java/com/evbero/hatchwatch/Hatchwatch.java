/*
 * Mod entry point. The constructor adds a common-setup listener that logs a load message, and it
 * constructs EggWatcher, which subscribes the hatch listener.
 */
package com.evbero.hatchwatch;

import com.mojang.logging.LogUtils;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;

import org.slf4j.Logger;

@Mod(Hatchwatch.MODID)
public class Hatchwatch {
    public static final String MODID = "hatchwatch";
    public static final Logger LOGGER = LogUtils.getLogger();

    public Hatchwatch(IEventBus modEventBus, ModContainer modContainer) {
        modEventBus.addListener(this::commonSetup);

        // The instance is not kept; the subscription made in its constructor is what does the
        // work.
        new EggWatcher();
    }

    private void commonSetup(FMLCommonSetupEvent event) {
        LOGGER.info("Hatchwatch loaded - watching for eggs close to hatching!");
    }
}
