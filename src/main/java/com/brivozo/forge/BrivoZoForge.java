/*
 * Forge entry point: its constructor registers the mod event bus with Architectury under MOD_ID,
 * then runs the shared BrivoZo.init().
 */
package com.brivozo.forge;

import com.brivozo.BrivoZo;

import dev.architectury.platform.forge.EventBuses;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(BrivoZo.MOD_ID)
public final class BrivoZoForge {
    public BrivoZoForge() {
        EventBuses.registerModEventBus(BrivoZo.MOD_ID, FMLJavaModLoadingContext.get().getModEventBus());
        BrivoZo.init();
    }
}
