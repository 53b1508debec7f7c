// Stand-in for NeoForge's PacketDistributor: encodes, decodes and handles a payload as the server.
package net.neoforged.neoforge.network;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public class PacketDistributor {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void sendToServer(CustomPacketPayload payload) {
        PayloadRegistrar.Registration registration = PayloadRegistrar.SERVERBOUND.get(payload.type());
        ByteBuf buffer = Unpooled.buffer();
        registration.codec().encode(buffer, payload);
        // Handled at once in-process, with no network, using the singleplayer server's player.
        registration.handler().handle(registration.codec().decode(buffer), () -> Minecraft.getInstance().getSingleplayerServer().player());
    }
}
