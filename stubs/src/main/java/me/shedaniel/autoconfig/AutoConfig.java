// Stand-in for Cloth Config's AutoConfig: registers a config class and reads its file.
package me.shedaniel.autoconfig;

import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.serializer.ConfigSerializer;

public class AutoConfig {
    /**
     * Each call reads the file anew; AutoConfig refuses a class registered twice.
     */
    public static <T extends ConfigData> ConfigHolder<T> register(Class<T> configClass, ConfigSerializer.Factory<T> factory) {
        T config = factory.create(configClass.getAnnotation(Config.class), configClass).deserialize();
        return () -> config;
    }
}
