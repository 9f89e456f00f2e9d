// Stand-in for Cloth Config's AutoConfig: a config as read at registration.
package me.shedaniel.autoconfig;

public interface ConfigHolder<T> { T getConfig(); }
