// Stand-in for the Architectury API: keeps the listeners of one event for the host to call.
package dev.architectury.event;

import java.util.ArrayList;
import java.util.List;

public final class Event<T> {
    private final List<T> listeners = new ArrayList<>();

    public void register(T listener) {
        listeners.add(listener);
    }

    /**
     * Architectury fires events through invoker(); here the host walks this list.
     */
    public List<T> listeners() {
        return listeners;
    }
}
