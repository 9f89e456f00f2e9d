// Stand-in for Minecraft's keyboard.
package net.minecraft;

import dev.architectury.event.events.client.ClientRawInputEvent;

public class class_309 {
    private final class_310 client;

    public class_309(class_310 client) { this.client = client; }
    public void method_1466(long window, int key, int scancode, int action, int modifiers) { ClientRawInputEvent.KEY_PRESSED.invoker().keyPressed(client, key, scancode, action, modifiers); }
}
