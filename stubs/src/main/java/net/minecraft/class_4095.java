// Stand-in for Minecraft's brain: memories by type.
package net.minecraft;

import java.util.*;

public class class_4095 {
    private final Map<class_4140<?>, Object> memories = new HashMap<>();

    /**
     * Expiry is ignored; Minecraft forgets the memory after it.
     */
    public <U> void method_24525(class_4140<U> type, U value, long expiry) { memories.put(type, value); }
    @SuppressWarnings("unchecked") public <U> Optional<U> method_18904(class_4140<U> type) { return Optional.ofNullable((U) memories.get(type)); }
}
