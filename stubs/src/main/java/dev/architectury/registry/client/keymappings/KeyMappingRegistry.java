// Stand-in for Architectury API's key mapping registry.
package dev.architectury.registry.client.keymappings;

import java.util.*;
import net.minecraft.class_304;

public final class KeyMappingRegistry {
    public static final List<class_304> MAPPINGS = new ArrayList<>();

    public static void register(class_304 mapping) { MAPPINGS.add(mapping); }
}
