// The example host: does the part of Forge and the game that starts the mod and runs its client ticks.
package example;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import com.brivozo.forge.BrivoZoForge;

import dev.architectury.event.events.client.ClientTickEvent;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.AbstractTickableSoundInstance;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public final class ExampleHost {
    private static boolean loaded;

    private final Minecraft game = new Minecraft();
    private final Player player = new Player();
    private final Map<String, String> settings = new HashMap<>(Map.of(
            "biome", "plains", "tags", "none", "dimension", "overworld", "y", "64", "surface", "64",
            "skylight", "0", "rain", "false", "thunder", "false", "water", "false", "time", "0"));
    private int tick;

    /** Loads the mod once, as Forge does on a client, then starts the music and puts the player in an overworld. */
    public ExampleHost() {
        // Static, so only the first host in a JVM builds the mod, and every later host reuses its
        // tick listener and sounds.
        if (!loaded) {
            new FMLJavaModLoadingContext(new IEventBus() {
            });
            new BrivoZoForge();
            loaded = true;
        }
        // The music never ends on its own here: its tick is empty and it stays at volume 1.000
        // until stopped.
        game.m_91106_().m_120367_(new AbstractTickableSoundInstance(SoundEvent.m_262824_(
                new ResourceLocation("minecraft", "music.game")), SoundSource.MUSIC, SoundInstance.m_235150_()) {
            @Override
            public void m_7788_() {
            }
        });
        player.x = 0.5;
        player.z = 0.5;
        player.level = new Level();
        game.f_91074_ = player;
        apply();
    }

    public static void main(String[] args) throws IOException {
        ExampleHost host = new ExampleHost();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            System.out.println(host.run(line));
        }
    }

    public String run(String line) {
        int ticks = 0;
        for (String setting : line.trim().split("\\s+")) {
            String[] pair = setting.split("=", 2);
            String value = pair.length > 1 ? pair[1] : "";
            if (pair[0].equals("ticks")) {
                ticks = Integer.parseInt(value);
            } else if (pair[0].equals("level") && value.equals("new")) {
                player.level = new Level();
            } else if (settings.containsKey(pair[0])) {
                settings.put(pair[0], value);
            } else if (!setting.isEmpty()) {
                System.err.println("unknown setting: " + pair[0]);
            }
        }
        apply();
        for (int i = 0; i < ticks; i++) {
            // The mod's listener runs before the sound manager ticks. In the game the sound
            // manager ticks inside the client tick, and the post-tick event comes after it.
            ClientTickEvent.CLIENT_POST.listeners().forEach(listener -> listener.tick(game));
            game.m_91106_().tick();
            tick++;
        }
        String sounds = game.m_91106_().playing().stream()
                .map(sound -> String.format(Locale.ROOT, "%s %.3f", sound.location(), sound.volume()))
                .collect(Collectors.joining(" "));
        return "tick " + tick + ": " + (sounds.isEmpty() ? "silent" : sounds);
    }

    private void apply() {
        Level level = player.level;
        Set<TagKey<Biome>> tags = settings.get("tags").equals("none") ? Set.of() : Arrays.stream(settings.get("tags").split(","))
                .map(tag -> new TagKey<Biome>(new ResourceLocation("minecraft", tag))).collect(Collectors.toSet());
        level.biome = new Holder<>(new ResourceKey<>(new ResourceLocation("minecraft", settings.get("biome"))), tags);
        String dimension = settings.get("dimension");
        level.dimension = dimension.equals("overworld") ? Level.f_46428_ : new ResourceKey<>(new ResourceLocation("minecraft", dimension));
        level.surface = Integer.parseInt(settings.get("surface"));
        level.skyLight = Integer.parseInt(settings.get("skylight"));
        level.raining = Boolean.parseBoolean(settings.get("rain"));
        level.thundering = Boolean.parseBoolean(settings.get("thunder"));
        level.dayTime = Long.parseLong(settings.get("time"));
        player.y = Integer.parseInt(settings.get("y"));
        player.inWater = Boolean.parseBoolean(settings.get("water"));
    }
}
