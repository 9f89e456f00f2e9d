// Stand-in for Architectury API's extended menu provider.
package dev.architectury.registry.menu;

import net.minecraft.*;

public interface ExtendedMenuProvider extends class_3908 {
    void saveExtraData(class_2540 buf);
}
