// Stand-in for the game's Utf8String.
package net.minecraft.network;

import java.nio.charset.StandardCharsets;

import io.netty.buffer.ByteBuf;

public class Utf8String {
    /**
     * maxLength is ignored; the game enforces it.
     */
    public static String read(ByteBuf buffer, int maxLength) {
        return buffer.readCharSequence(buffer.readInt(), StandardCharsets.UTF_8).toString();
    }

    public static void write(ByteBuf buffer, CharSequence string, int maxLength) {
        byte[] bytes = string.toString().getBytes(StandardCharsets.UTF_8);
        buffer.writeInt(bytes.length);
        buffer.writeBytes(bytes);
    }
}
