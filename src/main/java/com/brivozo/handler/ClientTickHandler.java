/*
 * Picks one looping ambient sound for the local player on each client tick and cross-fades between
 * loops. onClientTick asks getDesiredMode for a mode based on dimension, depth, water, weather,
 * altitude, biome and time of day. It switches only after the same new mode has been asked for
 * over STABILITY_THRESHOLD further ticks. transitionToMode moves the playing AmbientLoopSound to
 * fadingSound and starts a new one; selectTargetVolume then resets its target every tick. All
 * state is static and is cleared whenever the player's level object changes.
 */
package com.brivozo.handler;

import com.brivozo.client.audio.AmbientLoopSound;
import com.brivozo.init.ModSounds;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BiomeTags;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LightLayer;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.Heightmap;

public final class ClientTickHandler {
    private static final int CAVE_MARGIN = 16;
    /**
     * Counting starts after the tick that sets pendingMode, so a switch needs 101 consecutive
     * ticks asking for the same mode.
     */
    private static final int STABILITY_THRESHOLD = 100; // ~5 seconds (20 ticks/sec)
    private static final int HIGH_ALTITUDE_Y = 140;

    private enum AmbientMode {
        NONE,
        DAY,
        NIGHT,
        JUNGLE_DAY,
        RAIN,
        THUNDER,
        DESERT_STORM,
        WIND,
        OCEAN,
        CAVE
    }

    /**
     * activeSound plays activeMode's loop; fadingSound is the previous loop, kept so its target
     * stays at zero until it reports finished.
     */
    private static AmbientLoopSound activeSound;
    private static AmbientLoopSound fadingSound;

    private static AmbientMode activeMode = AmbientMode.NONE;
    /**
     * pendingMode is the candidate mode; stabilityCounter counts the ticks it has been asked for
     * since it became the candidate.
     */
    private static AmbientMode pendingMode = AmbientMode.NONE;
    private static int stabilityCounter;
    /**
     * Compared by identity; any new level object triggers resetState.
     */
    private static Level lastLevel;

    private ClientTickHandler() {
    }

    public static void onClientTick() {
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91074_ == null) {
            return;
        }

        Player player = mc.f_91074_;
        Level level = player.m_9236_();
        if (!level.f_46443_) {
            return;
        }

        if (lastLevel != level) {
            resetState();
            lastLevel = level;
        }

        BlockPos pos = player.m_20183_();

        // Clearing the reference once the sound is finished leaves fadingSound free for the next
        // transition.
        if (fadingSound != null && fadingSound.isFinished()) {
            fadingSound = null;
        }

        // Trace: activeMode DAY, desired RAIN. Tick 1 sets pendingMode to RAIN with the counter at
        // 0, ticks 2 to 101 raise the counter to 100, and tick 101 switches. A third mode restarts
        // the count; a tick asking for activeMode zeroes the count but keeps pendingMode.
        AmbientMode desiredMode = getDesiredMode(level, player, pos);
        if (desiredMode != activeMode) {
            if (desiredMode == pendingMode) {
                stabilityCounter++;
                if (stabilityCounter >= STABILITY_THRESHOLD) {
                    transitionToMode(desiredMode, player, level, pos);
                    stabilityCounter = 0;
                }
            } else {
                pendingMode = desiredMode;
                stabilityCounter = 0;
            }
        } else {
            stabilityCounter = 0;
        }

        // A loop that the sound engine stopped is started again.
        if (activeSound != null && activeSound.isFinished()) {
            // transitionToMode moves the stopped sound into fadingSound, where the check above
            // clears it next tick, and starts a fresh loop.
            transitionToMode(activeMode, player, level, pos);
        }

        if (activeSound != null) {
            // Recomputed every tick, so stepping indoors changes loudness without any mode switch.
            activeSound.setTargetVolume(selectTargetVolume(level, pos, activeMode));
        }
        if (fadingSound != null) {
            fadingSound.setTargetVolume(0.0f);
        }
    }

    /**
     * Old sounds are told to stop and then forgotten; each also stops itself once the player's
     * level differs from the one it captured.
     */
    private static void resetState() {
        if (activeSound != null) {
            activeSound.setShouldPlay(false);
        }
        if (fadingSound != null) {
            fadingSound.setShouldPlay(false);
        }
        activeSound = null;
        fadingSound = null;
        activeMode = AmbientMode.NONE;
        pendingMode = AmbientMode.NONE;
        stabilityCounter = 0;
    }

    private static void transitionToMode(AmbientMode newMode, Player player, Level level, BlockPos pos) {
        if (newMode == AmbientMode.CAVE) {
            // Only entering CAVE makes this call with SoundSource.MUSIC.
            Minecraft.m_91087_().m_91106_().m_120386_(null, SoundSource.MUSIC);
        }

        // A sound that was already fading is dropped from the field but keeps fading, since its
        // shouldPlay is already false.
        if (activeSound != null) {
            activeSound.setShouldPlay(false);
            fadingSound = activeSound;
        }
        activeSound = null;

        // NONE, or a mode for which selectSound returns null, leaves activeSound null, but
        // activeMode still changes so the debounce compares against the new mode.
        if (newMode != AmbientMode.NONE) {
            SoundEvent sound = selectSound(newMode);
            if (sound != null) {
                activeSound = new AmbientLoopSound(sound, player, selectTargetVolume(level, pos, newMode));
                Minecraft.m_91087_().m_91106_().m_120367_(activeSound);
            }
        }
        activeMode = newMode;
    }

    private static AmbientMode getDesiredMode(Level level, Player player, BlockPos pos) {
        // Checks run in priority order and the first match wins; any dimension other than
        // Level.f_46428_ gives NONE.
        if (level.m_46472_() != Level.f_46428_) {
            return AmbientMode.NONE;
        }

        // Deep underground below y=40 takes priority over every surface mode
        if (pos.m_123342_() < 40 && isDeepCave(level, pos) && !player.m_20069_()) {
            return AmbientMode.CAVE;
        }

        // Nothing plays in water, or in a deep cave at y 40 or above.
        if (player.m_20069_() || isDeepCave(level, pos)) {
            return AmbientMode.NONE;
        }

        Holder<Biome> biome = level.m_204166_(pos);
        // Either weather flag outranks altitude and biome; m_46470_ alone picks THUNDER over RAIN.
        if (level.m_46471_() || level.m_46470_()) {
            // Besides the two tags, any biome whose key path contains "desert" also counts.
            if (biome.m_203656_(BiomeTags.f_215816_)
                    || biome.m_203656_(BiomeTags.f_207607_)
                    || biome.m_203543_().map(key -> key.m_135782_().m_135815_().contains("desert")).orElse(false)) {
                return AmbientMode.DESERT_STORM;
            }
            return level.m_46470_() ? AmbientMode.THUNDER : AmbientMode.RAIN;
        }

        // At y 140 or above with m_45527_ true, WIND beats ocean and every biome test.
        if (pos.m_123342_() >= HIGH_ALTITUDE_Y && level.m_45527_(pos)) {
            return AmbientMode.WIND;
        }

        if (biome.m_203656_(BiomeTags.f_207603_) || biome.m_203656_(BiomeTags.f_207604_)) {
            return AmbientMode.OCEAN;
        }

        if (biome.m_203656_(BiomeTags.f_207610_)) {
            return isNight(level) ? AmbientMode.NIGHT : AmbientMode.JUNGLE_DAY;
        }

        // Key paths containing "plains" or "swamp" match as well as the two tags.
        if (biome.m_203656_(BiomeTags.f_207611_)
                || biome.m_203656_(BiomeTags.f_207609_)
                || biome.m_203543_().map(key -> key.m_135782_().m_135815_().contains("plains")
                || key.m_135782_().m_135815_().contains("swamp")).orElse(false)) {
            return isNight(level) ? AmbientMode.NIGHT : AmbientMode.DAY;
        }

        // Any other surface biome falls back to WIND.
        return AmbientMode.WIND;
    }

    private static boolean isNight(Level level) {
        // Day time is taken modulo 24000; for example, 37500 gives 13500, which is night, while
        // 23500 is not.
        long time = level.m_46468_() % 24000L;
        return time >= 13000L && time < 23000L;
    }

    private static boolean isDeepCave(Level level, BlockPos pos) {
        // All three conditions must hold: m_45527_ is false, sky light is 0, and y is more than
        // CAVE_MARGIN below the WORLD_SURFACE height at this x and z; with a surface height of 70,
        // y must be 53 or less.
        return !level.m_45527_(pos)
                && level.m_45517_(LightLayer.SKY, pos) == 0
                && pos.m_123342_() < level.m_6924_(Heightmap.Types.WORLD_SURFACE, pos.m_123341_(), pos.m_123343_()) - CAVE_MARGIN;
    }

    private static boolean isIndoors(Level level, BlockPos pos) {
        // Sky-exposed and deep-cave positions are never indoors, so the deep-cave volume takes
        // precedence.
        if (level.m_45527_(pos)) {
            return false;
        }
        if (isDeepCave(level, pos)) {
            return false;
        }

        int wallCount = 0;
        // Each of the four horizontal positions two blocks away counts as a wall when m_45527_ is
        // false there or its block state's m_60796_ is true; three out of four are enough.
        for (Direction direction : Direction.Plane.HORIZONTAL) {
            BlockPos checkPos = pos.m_5484_(direction, 2);
            if (!level.m_45527_(checkPos) || level.m_8055_(checkPos).m_60796_(level, checkPos)) {
                wallCount++;
            }
        }
        return wallCount >= 3;
    }

    private static float selectTargetVolume(Level level, BlockPos pos, AmbientMode mode) {
        // CAVE keeps a fixed 0.55 whatever the checks below would give.
        if (mode == AmbientMode.CAVE) {
            return 0.55f;
        }
        float base = switch (mode) {
            case DAY -> 0.80f;
            case NIGHT -> 0.80f;
            case JUNGLE_DAY -> 0.80f;
            case RAIN -> 0.48f;
            case THUNDER -> 0.66f;
            case DESERT_STORM -> 0.60f;
            case WIND -> 0.35f;
            case OCEAN -> 0.65f;
            default -> 0.50f;
        };

        // Because switching is debounced, a surface loop can still be active inside a deep cave;
        // there it is held at 0.05.
        if (isDeepCave(level, pos)) {
            return 0.05f;
        }
        if (isIndoors(level, pos)) {
            // For example, DAY at 0.80 becomes 0.24 indoors.
            return base * 0.3f;
        }
        return base;
    }

    private static SoundEvent selectSound(AmbientMode mode) {
        // NONE maps to null, which transitionToMode treats as no loop; RAIN and THUNDER share one
        // sound.
        return switch (mode) {
            case DAY -> ModSounds.BIRDS_DAY.get();
            case NIGHT -> ModSounds.BIRDS_NIGHT.get();
            case JUNGLE_DAY -> ModSounds.JUNGLES_DAY.get();
            case RAIN, THUNDER -> ModSounds.RAIN_STORM.get();
            case DESERT_STORM -> ModSounds.DESERT_STORM.get();
            case WIND -> ModSounds.WIND.get();
            case OCEAN -> ModSounds.OCEAN_WAVES.get();
            case CAVE -> ModSounds.CAVE_AMBIENCE.get();
            default -> null;
        };
    }
}
