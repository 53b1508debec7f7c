// Stand-in for the game's Level.
package net.minecraft.world.level;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.entity.Entity;

public class Level {
    public final boolean isClientSide;
    private final Map<Integer, Entity> entities = new LinkedHashMap<>();

    public Level(boolean isClientSide) { this.isClientSide = isClientSide; }

    /**
     * Always true here; the game may refuse.
     */
    public boolean addFreshEntity(Entity entity) {
        entities.put(entity.getId(), entity);
        return true;
    }

    public Entity getEntity(int id) { return entities.get(id); }
    public void removeEntity(Entity entity) { entities.remove(entity.getId()); }
    public Collection<Entity> getAllEntities() { return entities.values(); }
}
