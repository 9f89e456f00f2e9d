// Stand-in for Minecraft's server player.
package net.minecraft;

import java.util.*;
import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {
    public final MinecraftServer field_13995;
    public final class_3225 field_13974 = new class_3225();
    public final class_3244 field_13987 = new class_3244(this);
    public final List<class_2561> messages = new ArrayList<>();

    public class_3222(MinecraftServer server, class_3218 world) { super(world); field_13995 = server; }
    @Override public boolean method_7337() { return field_13974.method_14268(); }
    /**
     * Records and prints; Minecraft sends the message to the client.
     */
    @Override public void method_7353(class_2561 message, boolean overlay) { messages.add(message); System.out.println((overlay ? "[action bar] " : "[chat] ") + message.getString()); }
}
