// Stand-in for Minecraft's memory module types.
package net.minecraft;

import java.util.UUID;

public class class_4140<U> {
    public static final class_4140<UUID> field_22333 = new class_4140<>();
    public static final class_4140<Boolean> field_25361 = new class_4140<>();
}
