// Stand-in for Minecraft's server: one overworld, on its own thread.
package net.minecraft.server;

import dev.architectury.event.events.common.LifecycleEvent;
import java.nio.file.Path;
import java.util.concurrent.*;
import net.minecraft.*;

public class MinecraftServer {
    public static MinecraftServer current;
    private final Path worldDir;
    private final class_3218 overworld = new class_3218(this);
    private final class_60 lootManager = new class_60();
    private volatile Thread thread;
    private final ExecutorService executor = Executors.newSingleThreadExecutor(r -> { thread = new Thread(r, "Server thread"); thread.setDaemon(true); return thread; });

    public MinecraftServer(Path worldDir) {
        this.worldDir = worldDir;
        current = this;
        call(() -> { LifecycleEvent.SERVER_LEVEL_LOAD.invoker().act(overworld); overworld.load(worldDir.resolve("blocks.dat")); return null; });
    }

    public class_3218 method_30002() { return overworld; }
    public Path method_27050(class_5218 path) { return worldDir.resolve(path.path); }
    public class_60 method_3857() { return lootManager; }
    public boolean method_18854() { return Thread.currentThread() == thread; }
    /**
     * Waits for the task to finish; Minecraft's submit only queues it and returns a future.
     */
    public void submit(Runnable task) { call(() -> { task.run(); return null; }); }
    public void tick() { submit(overworld::method_18765); }
    public void save() { call(() -> { LifecycleEvent.SERVER_LEVEL_SAVE.invoker().act(overworld); overworld.save(worldDir.resolve("blocks.dat")); return null; }); }
    public class_3222 addPlayer() { class_3222 player = new class_3222(this, overworld); overworld.method_8649(player); return player; }

    public <V> V call(Callable<V> task) {
        try {
            return method_18854() ? task.call() : executor.submit(task).get();
        } catch (ExecutionException e) {
            throw e.getCause() instanceof RuntimeException r ? r : new RuntimeException(e.getCause());
        } catch (Exception e) {
            throw e instanceof RuntimeException r ? r : new RuntimeException(e);
        }
    }
}
