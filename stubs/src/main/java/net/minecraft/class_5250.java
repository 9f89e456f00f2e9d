// Stand-in for Minecraft's mutable text, translated from the mods' lang files.
package net.minecraft;

import com.google.gson.JsonParser;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;
import net.fabricmc.loader.api.FabricLoader;

public class class_5250 implements class_2561 {
    private static Map<String, String> language;
    private final String content;
    private final boolean translatable;

    class_5250(String content, boolean translatable) { this.content = content; this.translatable = translatable; }
    /**
     * Drops the formatting; Minecraft adds it to the style.
     */
    public class_5250 method_27692(class_124 formatting) { return this; }
    @Override public String getString() { return translatable ? language().getOrDefault(content, content) : content; }
    @Override public String toString() { return getString(); }

    /**
     * Only en_us is read, whatever the game's language.
     */
    private static synchronized Map<String, String> language() {
        if (language != null) return language;
        language = new HashMap<>();
        for (String id : FabricLoader.getInstance().getAllModIds()) {
            InputStream in = class_5250.class.getClassLoader().getResourceAsStream("assets/" + id + "/lang/en_us.json");
            if (in != null) JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().entrySet().forEach(e -> language.put(e.getKey(), e.getValue().getAsString()));
        }
        return language;
    }
}
