// Stand-in for Minecraft's text renderer: six pixels a character.
package net.minecraft;

public class class_327 {
    /**
     * Fixed width per character; Minecraft measures each glyph.
     */
    public int method_30880(class_5481 text) { return text.text().length() * 6; }
}
