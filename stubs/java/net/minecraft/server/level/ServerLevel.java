// Stand-in for the game's ServerLevel.
package net.minecraft.server.level;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    private final Level clientLevel;

    public ServerLevel(Level clientLevel) {
        super(false);
        this.clientLevel = clientLevel;
    }

    @Override
    public boolean addFreshEntity(Entity entity) {
        Entity copy = entity.getType().create(clientLevel);
        copy.setId(entity.getId());
        copy.setPos(entity.getX(), entity.getY(), entity.getZ());
        clientLevel.addFreshEntity(copy);
        return super.addFreshEntity(entity);
    }
}
