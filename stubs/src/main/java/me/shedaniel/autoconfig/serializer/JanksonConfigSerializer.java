// Stand-in for Cloth Config's AutoConfig: a config kept in <config dir>/<name>.json5 with Jankson.
package me.shedaniel.autoconfig.serializer;

import blue.endless.jankson.Jankson;
import java.nio.file.Files;
import java.nio.file.Path;
import me.shedaniel.autoconfig.annotation.Config;
import net.fabricmc.loader.api.FabricLoader;

public class JanksonConfigSerializer<T> implements ConfigSerializer<T> {
    private final Jankson jankson = Jankson.builder().build();
    private final Path file;
    private final Class<T> type;

    public JanksonConfigSerializer(Config definition, Class<T> configClass) { file = FabricLoader.getInstance().getConfigDir().resolve(definition.name() + ".json5"); type = configClass; }

    public void serialize(T config) {
        try { Files.createDirectories(file.getParent()); Files.writeString(file, jankson.toJson(config).toJson(true, true)); } catch (Exception e) { throw new IllegalStateException("Cannot write " + file, e); }
    }

    public T deserialize() {
        if (Files.notExists(file)) { T config = createDefault(); serialize(config); return config; }
        // Read errors throw IllegalStateException here; Cloth Config's serializer throws its
        // checked SerializationException.
        try { return jankson.fromJson(jankson.load(file.toFile()), type); } catch (Exception e) { throw new IllegalStateException("Cannot read " + file, e); }
    }

    public T createDefault() {
        try { return type.getConstructor().newInstance(); } catch (Exception e) { throw new IllegalStateException(e); }
    }
}
