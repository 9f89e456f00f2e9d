// Stand-in for Minecraft's client, joined to the integrated server; frames print what they draw.
package net.minecraft;

import java.util.List;
import net.minecraft.server.MinecraftServer;

public class class_310 {
    private static class_310 instance;
    public final MinecraftServer server;
    public final class_3222 serverPlayer;
    public final class_638 field_1687 = new class_638();
    public final class_746 field_1724 = new class_746(field_1687);
    public final class_309 field_1774 = new class_309(this);
    private final class_898 entityRenderDispatcher = new class_898();
    private final class_918 itemRenderer = new class_918();
    public class_1297 field_1692;
    public class_437 field_1755;

    public class_310(MinecraftServer server, class_3222 serverPlayer) {
        instance = this;
        this.server = server;
        this.serverPlayer = serverPlayer;
        field_1724.method_5826(serverPlayer.method_5667());
        field_1687.players.add(field_1724);
        server.method_30002().blocks.forEach((pos, state) -> field_1687.method_8652(pos, state, 3));
        server.method_30002().blockEntities.forEach((pos, be) -> field_1687.method_8321(pos).method_11014(be.method_16887()));
    }

    public static class_310 method_1551() { return instance; }
    public class_898 method_1561() { return entityRenderDispatcher; }
    public class_918 method_1480() { return itemRenderer; }
    /**
     * Always 480 by 270; Minecraft uses the scaled window size and calls removed() on the old
     * screen.
     */
    public void method_1507(class_437 screen) { field_1755 = screen; if (screen != null) screen.method_25423(this, 480, 270); }

    public List<String> method_1523(boolean tick) {
        class_4597 buffers = new class_4597();
        field_1687.blockEntities.values().forEach(be -> renderBlockEntity(be, buffers));
        for (int i = 0; i < 9; i++) if (!field_1724.method_31548().method_5438(i).method_7960()) itemRenderer.method_23178(field_1724.method_31548().method_5438(i), class_811.field_4317, 15728880, 0, new class_4587(), buffers, field_1687, i);
        if (field_1755 != null) field_1755.method_25394(new class_332(buffers), 0, 0, 0);
        buffers.drawn.forEach(line -> System.out.println("[draw] " + line));
        return buffers.drawn;
    }

    @SuppressWarnings("unchecked")
    private <T extends class_2586> void renderBlockEntity(T blockEntity, class_4597 buffers) {
        class_5614<T> factory = (class_5614<T>) class_5616.FACTORIES.get(blockEntity.method_11017());
        if (factory != null) factory.create(new class_5614.class_5615()).method_3569(blockEntity, 0, new class_4587(), buffers, 15728880, 0);
    }
}
