/*
 * Runs the mod's ambient loops from end to end through ExampleHost. Each test builds a host, feeds
 * it lines of settings with a tick count, and reads back the brivozo loops and volumes it prints.
 * The host builds the mod only once per JVM, so all tests share one tick listener and one set of
 * registered sounds. Each new host also becomes the game that Minecraft.m_91087_ returns.
 * FMLEnvironment.dedicatedServer is static as well, so it must be false again before a test ends.
 */
package com.brivozo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import architectury_inject_ambimod_common_49cfe729b11c41f4af21b45b8b709254_3ceb8759c5104dc737775600b5df287d6fdd050c22834f0a00b7a2a3a6ce74b4ambimodcommon101devjar.PlatformMethods;
import com.brivozo.forge.BrivoZoForge;
import com.brivozo.init.ModSounds;
import dev.architectury.event.events.client.ClientTickEvent;
import example.ExampleHost;
import net.minecraft.client.Minecraft;
import net.minecraft.sounds.SoundSource;
import net.minecraftforge.fml.loading.FMLEnvironment;

/** Drives the mod through the example host, which loads it as Forge does and ticks it as the game does. */
class BrivoZoTest {
    /** The mod's playing loops in a line of the host, each with its volume. */
    private static String loops(String line) {
        // Keeps only brivozo sounds, as path and volume, so "tick 101: minecraft:music.game 1.000
        // brivozo:birds_day 0.009" becomes "birds_day 0.009".
        return Pattern.compile("brivozo:(\\S+ \\S+)").matcher(line).results().map(match -> match.group(1))
                .collect(Collectors.joining(" "));
    }

    @Test
    void forgeLoadsTheSoundsAndTheTickHookOnTheClientOnly() {
        ExampleHost host = new ExampleHost();
        // The host must be built first, because a sound's get() throws until the mod's register
        // has run.
        assertEquals(List.of("brivozo"), Stream.of(ModSounds.BIRDS_DAY, ModSounds.BIRDS_NIGHT, ModSounds.WIND,
                ModSounds.RAIN_STORM, ModSounds.OCEAN_WAVES, ModSounds.CAVE_AMBIENCE, ModSounds.JUNGLES_DAY,
                ModSounds.DESERT_STORM).map(sound -> sound.get().location().namespace()).distinct().toList());
        assertEquals("birds_day 0.009", loops(host.run("ticks=101")));
        // Builds the mod again as a dedicated server, and the listener count must stay at one, so
        // the server side adds no tick hook. The flag is reset at once so the later tests run as a
        // client.
        FMLEnvironment.dedicatedServer = true;
        new BrivoZoForge();
        FMLEnvironment.dedicatedServer = false;
        assertEquals(1, ClientTickEvent.CLIENT_POST.listeners().size());
    }

    @Test
    void theTargetIsForge() {
        assertEquals("forge", PlatformMethods.getCurrentTarget());
    }

    @Test
    void aModeStartsAfter101SteadyTicksAndAFlickerRestartsTheCount() {
        ExampleHost host = new ExampleHost();
        assertEquals("", loops(host.run("ticks=100")));
        // One rain tick changes the chosen loop and restarts the count, so the 100 clear ticks
        // after it stay silent and only the 101st starts birds_day.
        host.run("rain=true ticks=1");
        assertEquals("", loops(host.run("rain=false ticks=100")));
        assertEquals("birds_day 0.009", loops(host.run("ticks=1")));
    }

    @ParameterizedTest
    @CsvSource({
            "time=1000, birds_day",
            "time=37000, birds_night",
            "biome=jungle tags=is_jungle, jungles_day",
            "biome=jungle tags=is_jungle time=14000, birds_night",
            "rain=true y=150, rain_storm",
            "thunder=true, rain_storm",
            "biome=savanna tags=is_savanna rain=true, desert_storm",
            "biome=desert rain=true, desert_storm",
            "y=140, wind",
            "biome=ocean tags=is_ocean, ocean_waves",
            "biome=beach tags=is_beach, ocean_waves",
            "biome=forest tags=is_forest, birds_day",
            "biome=taiga tags=is_taiga, birds_day",
            "biome=swamp, birds_day",
            "biome=meadow, wind",
            "y=39 skylight=0, cave_ambience",
            "dimension=the_nether, ''",
            "water=true, ''",
            "y=30 skylight=0 water=true, ''",
            "y=40 skylight=0, ''",
    })
    void eachPlaceGetsItsLoop(String settings, String loop) {
        // Drops the volumes so only loop names are compared, and '' means no brivozo loop. With
        // the surface at its default of 64, the y=39 and y=40 rows put the cave limit between
        // them.
        assertEquals(loop, loops(new ExampleHost().run(settings + " ticks=101")).replaceAll(" [0-9.]+", ""));
    }

    @Test
    void aSwitchFadesTheOldLoopOutAndTheNewInAndACaveStopsTheMusic() {
        ExampleHost host = new ExampleHost();
        host.run("ticks=221");
        // After 101 rain ticks the new loop starts at 0.009 and the old one has begun to fade.
        assertEquals("birds_day 0.792 rain_storm 0.009", loops(host.run("rain=true ticks=101")));
        // Volumes move 0.008 a tick: over 49 ticks birds_day falls from 0.792 to 0.400 and
        // rain_storm climbs from 0.009 to 0.401.
        assertEquals("birds_day 0.400 rain_storm 0.401", loops(host.run("ticks=49")));
        // birds_day has faded out and is gone. rain_storm holds at 0.480 instead of reaching 0.801
        // at 0.008 a tick, so it stops at its target.
        assertEquals("rain_storm 0.480", loops(host.run("ticks=50")));
        assertTrue(host.run("y=30 skylight=0 rain=false ticks=100").contains("music"));
        // Tick 522 is 221+101+49+50+100+1. The cave loop starts at 0.009 in the first output
        // without the music, while rain_storm fades.
        assertEquals("tick 522: brivozo:rain_storm 0.042 brivozo:cave_ambience 0.009", host.run("ticks=1"));
    }

    @Test
    void aLoopTheSoundEngineStopsStartsAgain() {
        ExampleHost host = new ExampleHost();
        host.run("ticks=101");
        // Stops every ambient sound behind the mod's back, since a null location matches them all.
        // On the next tick the mod starts birds_day again at 0.009.
        Minecraft.m_91087_().m_91106_().m_120386_(null, SoundSource.AMBIENT);
        assertEquals("birds_day 0.009", loops(host.run("ticks=1")));
    }

    @Test
    void theVolumeFollowsThePlaceWithoutOvershooting() {
        ExampleHost host = new ExampleHost();
        // A steady climb would reach 0.401 by tick 150, so 0.240 is the target for this spot. With
        // no sky light at y=45 the target comes down to 0.050.
        assertEquals("birds_day 0.240", loops(host.run("y=62 skylight=15 ticks=150")));
        assertEquals("birds_day 0.050", loops(host.run("y=45 skylight=0 ticks=100")));
        assertEquals("cave_ambience 0.550", loops(host.run("y=30 ticks=181")));
    }

    @Test
    void aNewLevelStopsBothLoopsAtOnceAndStartsOver() {
        ExampleHost host = new ExampleHost();
        host.run("ticks=101");
        host.run("rain=true ticks=101");
        // A new Level object drops both loops in one tick with no fade. That tick is the first of
        // the 101 a loop needs: 1 + 99 + 1.
        assertEquals("", loops(host.run("level=new ticks=1")));
        assertEquals("", loops(host.run("ticks=99")));
        assertEquals("rain_storm 0.009", loops(host.run("ticks=1")));
    }
}
