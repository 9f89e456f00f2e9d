// Stand-in for Minecraft's world.
package net.minecraft;

import java.util.*;
import net.minecraft.server.MinecraftServer;

public abstract class class_1937 implements class_1922 {
    public static final class_5321<class_1937> field_25179 = class_5321.method_29179(class_7924.field_41223, new class_2960("overworld"));
    public final boolean field_9236;
    public final Random field_9229 = new Random();
    private final class_1928 gameRules = new class_1928();
    protected final Map<class_2338, class_2680> blocks = new HashMap<>();
    protected final Map<class_2338, class_2586> blockEntities = new LinkedHashMap<>();

    protected class_1937(boolean client) { field_9236 = client; }
    @Override public class_2680 method_8320(class_2338 pos) { return blocks.getOrDefault(pos, class_2246.field_10124.method_9564()); }
    @Override public class_2586 method_8321(class_2338 pos) { return blockEntities.get(pos); }
    public void method_8438(class_2586 blockEntity) { blockEntity.method_31662(this); blockEntities.put(blockEntity.method_11016(), blockEntity); }
    public void method_8544(class_2338 pos) { blockEntities.remove(pos); }
    /**
     * Ignores drop and just sets air; Minecraft also spawns drops when asked and plays the break
     * effect.
     */
    public boolean method_22352(class_2338 pos, boolean drop) { return method_8652(pos, class_2246.field_10124.method_9564(), 3); }
    public void method_8413(class_2338 pos, class_2680 oldState, class_2680 newState, int flags) {}
    public class_3695 method_16107() { return class_3695.INSTANCE; }
    public class_1928 method_8450() { return gameRules; }
    public class_5321<class_1937> method_27983() { return field_25179; }
    public MinecraftServer method_8503() { return null; }
    public boolean method_8649(class_1297 entity) { return false; }
    public abstract List<? extends class_1657> method_18456();

    /**
     * Always returns true and notifies nothing; Minecraft returns false when the state is
     * unchanged or out of bounds.
     */
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        class_2680 old = method_8320(pos);
        blocks.put(pos, state);
        if (!field_9236) old.method_26204().method_9536(old, this, pos, state, false);
        else if (old.method_26204() != state.method_26204()) method_8544(pos);
        if (state.method_26204() instanceof class_2343 provider && method_8321(pos) == null) method_8438(provider.method_10123(pos, state));
        return true;
    }
}
