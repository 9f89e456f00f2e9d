// Stand-in for Minecraft's world save path.
package net.minecraft;

public class class_5218 {
    public final String path;

    public class_5218(String path) { this.path = path; }
}
