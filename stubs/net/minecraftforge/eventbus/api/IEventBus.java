// Stand-in for the Forge loader: a mod's event bus.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
}
