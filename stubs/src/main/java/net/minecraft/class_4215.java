// Stand-in for Minecraft's brain helpers.
package net.minecraft;

import java.util.*;

public class class_4215 {
    public static Optional<class_1309> method_24560(class_1309 entity, class_4140<UUID> type) { return entity.method_18868().method_18904(type).map(((class_3218) entity.method_37908())::method_14190).filter(e -> e instanceof class_1309).map(e -> (class_1309) e); }
}
