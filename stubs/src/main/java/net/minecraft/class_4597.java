// Stand-in for Minecraft's vertex consumer provider: it keeps what is drawn.
package net.minecraft;

import java.util.*;

public class class_4597 {
    public final List<String> drawn = new ArrayList<>();
}
