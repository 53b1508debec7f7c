// Stand-in for the game's IntegratedServer: the server's level and the player's server side.
package net.minecraft.client.server;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;

public record IntegratedServer(ServerLevel level, Player player) {
}
