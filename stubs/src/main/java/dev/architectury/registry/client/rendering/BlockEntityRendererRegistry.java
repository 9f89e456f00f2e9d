// Stand-in for Architectury API's block entity renderer registry.
package dev.architectury.registry.client.rendering;

import net.minecraft.*;

public final class BlockEntityRendererRegistry {
    public static <T extends class_2586> void register(class_2591<? extends T> type, class_5614<T> factory) { class_5616.method_32144(type, factory); }
}
