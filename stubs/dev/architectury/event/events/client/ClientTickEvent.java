// Stand-in for the Architectury API: the event the host fires after every client tick.
package dev.architectury.event.events.client;

import dev.architectury.event.Event;

import net.minecraft.client.Minecraft;

public interface ClientTickEvent {
    /**
     * Architectury also has CLIENT_PRE; here only the post-tick event exists.
     */
    Event<Client> CLIENT_POST = new Event<>();

    interface Client {
        void tick(Minecraft client);
    }
}
