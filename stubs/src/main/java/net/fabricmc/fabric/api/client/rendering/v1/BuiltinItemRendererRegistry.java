// Stand-in for Fabric API's builtin item renderer registry.
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.*;
import net.minecraft.*;

public final class BuiltinItemRendererRegistry {
    public static final BuiltinItemRendererRegistry INSTANCE = new BuiltinItemRendererRegistry();
    private final Map<class_1792, DynamicItemRenderer> renderers = new HashMap<>();

    /**
     * Silently replaces an earlier renderer; Fabric API throws when an item already has one.
     */
    public void register(class_1792 item, DynamicItemRenderer renderer) { renderers.put(item, renderer); }
    public DynamicItemRenderer get(class_1792 item) { return renderers.get(item); }

    public interface DynamicItemRenderer {
        void render(class_1799 stack, class_811 mode, class_4587 matrices, class_4597 buffers, int light, int overlay);
    }
}
