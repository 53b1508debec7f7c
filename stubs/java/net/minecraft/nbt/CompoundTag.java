// Stand-in for the game's CompoundTag.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundTag {
    private final Map<String, Object> tags = new LinkedHashMap<>();

    public void put(String key, Object value) { tags.put(key, value); }
    public void putBoolean(String key, boolean value) { tags.put(key, (byte) (value ? 1 : 0)); }
    public void putFloat(String key, float value) { tags.put(key, value); }
    public boolean getBoolean(String key) { return tags.get(key) instanceof Number number && number.byteValue() != 0; }
    public float getFloat(String key) { return tags.get(key) instanceof Number number ? number.floatValue() : 0.0F; }
    public CompoundTag getCompound(String key) { return tags.get(key) instanceof CompoundTag tag ? tag : new CompoundTag(); }

    public ListTag getList(String key, int type) { return tags.get(key) instanceof ListTag list && list.getElementType() == type ? list : new ListTag(); }

    /**
     * Nested tags and lists are shared with the original here, while the game's copy duplicates
     * them too.
     */
    public CompoundTag copy() {
        CompoundTag copy = new CompoundTag();
        copy.tags.putAll(tags);
        return copy;
    }
}
