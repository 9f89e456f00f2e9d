// Stand-in for Minecraft's key binding.
package net.minecraft;

public class class_304 {
    private final String translationKey;
    private final class_3675.class_307 type;
    private final int code;

    public class_304(String translationKey, class_3675.class_307 type, int code, String category) { this.translationKey = translationKey; this.type = type; this.code = code; }
    public boolean method_1417(int keyCode, int scanCode) { return type == class_3675.class_307.field_1668 ? keyCode == code : scanCode == code; }
    @Override public String toString() { return translationKey + " = " + code; }
}
