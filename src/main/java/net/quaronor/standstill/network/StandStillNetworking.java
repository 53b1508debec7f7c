/*
 * Registers two client-to-server payloads under network version "1", pairing each payload type and
 * its stream codec with the ServerPayloadHandler method that handles it.
 */
package net.quaronor.standstill.network;

import net.quaronor.standstill.util.ArmorStandPose;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public class StandStillNetworking {
	public static void registerPayloads(RegisterPayloadHandlersEvent event) {
		final PayloadRegistrar registrar = event.registrar("1");
		// The handler receives the decoded payload and a context that supplies the sending player.
		registrar.playToServer(ArmorStandPose.ArmorStandPoseData.TYPE, ArmorStandPose.ArmorStandPoseData.STREAM_CODEC, ServerPayloadHandler::handleArmorStandData);
		registrar.playToServer(ArmorStandPose.ArmorStandPoseStoreData.TYPE, ArmorStandPose.ArmorStandPoseStoreData.STREAM_CODEC, ServerPayloadHandler::giveStandPatternToPlayer);
	}
}
