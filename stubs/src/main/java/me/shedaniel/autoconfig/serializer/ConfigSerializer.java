// Stand-in for Cloth Config's AutoConfig: a config's writer and reader.
package me.shedaniel.autoconfig.serializer;

import me.shedaniel.autoconfig.annotation.Config;

public interface ConfigSerializer<T> {
    void serialize(T config);
    T deserialize();
    T createDefault();

    interface Factory<T> { ConfigSerializer<T> create(Config definition, Class<T> configClass); }
}
