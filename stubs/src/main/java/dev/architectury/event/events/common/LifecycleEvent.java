// Stand-in for Architectury API's server level lifecycle events.
package dev.architectury.event.events.common;

import dev.architectury.event.Event;
import net.minecraft.class_3218;

public interface LifecycleEvent {
    Event<ServerLevelState> SERVER_LEVEL_LOAD = new Event<>(ServerLevelState.class);
    Event<ServerLevelState> SERVER_LEVEL_SAVE = new Event<>(ServerLevelState.class);

    interface ServerLevelState {
        void act(class_3218 world);
    }
}
