// Stand-in for Minecraft's NbtIo: compounds in gzip-compressed files.
package net.minecraft;

import java.io.*;
import java.nio.file.*;
import java.util.zip.*;

public class class_2507 {
    /**
     * Writes Java serialization, not NBT; Minecraft cannot read these files.
     */
    public static void method_30614(class_2487 nbt, Path path) throws IOException { try (ObjectOutputStream out = new ObjectOutputStream(new GZIPOutputStream(Files.newOutputStream(path)))) { out.writeObject(nbt); } }

    public static class_2487 method_30613(Path path, class_2505 tracker) throws IOException {
        try (ObjectInputStream in = new ObjectInputStream(new GZIPInputStream(Files.newInputStream(path)))) { return (class_2487) in.readObject(); } catch (ClassNotFoundException e) { throw new IOException(e); }
    }
}
