// Stand-in for Minecraft's server world, saved in the world folder and mirrored to the local client.
package net.minecraft;

import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
    private final MinecraftServer server;
    final Map<UUID, class_1297> entities = new LinkedHashMap<>();

    public class_3218(MinecraftServer server) { super(false); this.server = server; }
    @Override public MinecraftServer method_8503() { return server; }
    @Override public List<class_3222> method_18456() { return entities.values().stream().filter(e -> e instanceof class_3222).map(e -> (class_3222) e).toList(); }
    public class_1297 method_14190(UUID uuid) { return entities.get(uuid); }
    public List<class_1297> entities() { return List.copyOf(entities.values()); }
    @Override public boolean method_8649(class_1297 entity) { return entities.putIfAbsent(entity.method_5667(), entity) == null; }

    @Override
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        super.method_8652(pos, state, flags);
        class_310 client = class_310.method_1551();
        // Copies straight into the client world; Minecraft sends block updates by packet.
        if (client != null && client.server == server) client.field_1687.method_8652(pos, state, flags);
        return true;
    }

    public void method_18765() { List.copyOf(blockEntities.values()).forEach(this::tick); }

    @SuppressWarnings("unchecked")
    private <T extends class_2586> void tick(T blockEntity) {
        class_2680 state = blockEntity.method_11010();
        class_5558<T> ticker = state.method_26204() instanceof class_2343 p ? p.method_31645(this, state, (class_2591<T>) blockEntity.method_11017()) : null;
        if (ticker != null) ticker.tick(this, blockEntity.method_11016(), state, blockEntity);
    }

    public void save(Path file) throws IOException {
        class_2499 list = new class_2499();
        blocks.forEach((pos, state) -> {
            class_2487 entry = new class_2487();
            entry.method_10569("X", pos.method_10263());
            entry.method_10569("Y", pos.method_10264());
            entry.method_10569("Z", pos.method_10260());
            entry.method_10582("Block", class_7923.field_41175.method_10221(state.method_26204()).toString());
            if (method_8321(pos) != null) entry.method_10566("BlockEntity", method_8321(pos).method_38244());
            list.add(entry);
        });
        class_2487 root = new class_2487();
        root.method_10566("Blocks", list);
        Files.createDirectories(file.getParent());
        class_2507.method_30614(root, file);
    }

    public void load(Path file) throws IOException {
        if (!Files.exists(file)) return;
        for (class_2520 e : class_2507.method_30613(file, class_2505.method_53898()).method_10554("Blocks", 10)) {
            class_2487 entry = (class_2487) e;
            class_2338 pos = new class_2338(entry.method_10550("X"), entry.method_10550("Y"), entry.method_10550("Z"));
            class_2680 state = class_7923.field_41175.method_10223(new class_2960(entry.method_10558("Block"))).method_9564();
            blocks.put(pos, state);
            if (state.method_26204() instanceof class_2343 provider) {
                class_2586 blockEntity = provider.method_10123(pos, state);
                blockEntity.method_11014(entry.method_10562("BlockEntity"));
                method_8438(blockEntity);
            }
        }
    }
}
