// Stand-in for Minecraft's packet buffer over a Netty byte buffer.
package net.minecraft;

import io.netty.buffer.*;
import java.io.*;
import java.util.UUID;

public class class_2540 {
    private final ByteBuf buf;

    public class_2540(ByteBuf buf) { this.buf = buf; }
    /**
     * Writes three ints, unlike Minecraft, which packs the position into one long.
     */
    public class_2540 method_10807(class_2338 pos) { buf.writeInt(pos.method_10263()).writeInt(pos.method_10264()).writeInt(pos.method_10260()); return this; }
    public class_2338 method_10811() { return new class_2338(buf.readInt(), buf.readInt(), buf.readInt()); }
    public class_2540 method_10797(UUID uuid) { buf.writeLong(uuid.getMostSignificantBits()).writeLong(uuid.getLeastSignificantBits()); return this; }
    public UUID method_10790() { return new UUID(buf.readLong(), buf.readLong()); }
    public class_2540 writeFloat(float f) { buf.writeFloat(f); return this; }
    public float readFloat() { return buf.readFloat(); }

    public class_2540 method_10794(class_2487 nbt) {
        try (ObjectOutputStream out = new ObjectOutputStream(new ByteBufOutputStream(buf))) { out.writeObject(nbt); } catch (IOException e) { throw new UncheckedIOException(e); }
        return this;
    }

    public class_2487 method_10798() {
        try (ObjectInputStream in = new ObjectInputStream(new ByteBufInputStream(buf))) { return (class_2487) in.readObject(); } catch (IOException | ClassNotFoundException e) { throw new IllegalStateException(e); }
    }
}
