package net.quaronor.standstill;

import net.quaronor.standstill.entity.ModEntities;
import net.quaronor.standstill.item.ModItems;
import net.quaronor.standstill.network.StandStillNetworking;
import net.quaronor.standstill.util.ArmorStandPoses;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

// The value here should match an entry in the META-INF/neoforge.mods.toml file
@Mod("standstill")
public class StandStill {
    /**
     * Built by the mod loader with the mod bus; the deferred registers must be attached here,
     * during construction, or their holders never resolve.
     */
    public StandStill(IEventBus modEventBus) {
        ModItems.register(modEventBus);
        ModEntities.register(modEventBus);

        // Register the payloads sent by the positioning screen
        modEventBus.addListener(StandStillNetworking::registerPayloads);

        // load the poses
        ArmorStandPoses.register();
    }
}
