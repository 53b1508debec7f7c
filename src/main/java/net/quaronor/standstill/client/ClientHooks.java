package net.quaronor.standstill.client;

import net.quaronor.standstill.client.screen.ArmorStandPositioningScreen;
import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.decoration.ArmorStand;

/**
 * Uses the client-only Minecraft instance, so call these hooks only on the client.
 */
public class ClientHooks {
    /**
     * Open {@linkplain ArmorStand} positioning screen
     *
     * @param stand The {@linkplain ArmorStand} for the player to position
     */
    public static void openArmorStandPositioningScreen(ArmorStand stand) {
        // setScreen replaces any screen already open.
        Minecraft.getInstance().setScreen(new ArmorStandPositioningScreen(stand));
    }
}
