package com.lansavik.pickablepiglins;

import net.fabricmc.loader.launch.Launcher;

import org.junit.platform.launcher.LauncherSession;
import org.junit.platform.launcher.LauncherSessionListener;

/** Starts the game before JUnit loads any mixin target. */
public class GameStart implements LauncherSessionListener {

    /**
     * Every JUnit session starts the game first; Launcher.start does nothing after its first call.
     */
    @Override
    public void launcherSessionOpened(LauncherSession session) {
        Launcher.start();
    }
}
