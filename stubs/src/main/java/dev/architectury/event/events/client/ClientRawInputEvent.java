// Stand-in for Architectury API's raw key input event.
package dev.architectury.event.events.client;

import dev.architectury.event.*;
import net.minecraft.class_310;

public interface ClientRawInputEvent {
    Event<KeyPressed> KEY_PRESSED = new Event<>(KeyPressed.class);

    interface KeyPressed {
        EventResult keyPressed(class_310 client, int keyCode, int scanCode, int action, int modifiers);
    }
}
