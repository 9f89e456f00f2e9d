// Stand-in for Minecraft's NBT element.
package net.minecraft;

import java.io.Serializable;

public interface class_2520 extends Serializable {
    class_2520 method_10707();
}
