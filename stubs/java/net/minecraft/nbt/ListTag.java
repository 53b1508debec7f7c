// Stand-in for the game's ListTag.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

public class ListTag {
    private static final List<Class<?>> TYPES = List.of(Byte.class, Short.class, Integer.class, Long.class, Float.class, Double.class);
    private final List<Object> values = new ArrayList<>();

    public void add(Object value) { values.add(value); }
    public boolean isEmpty() { return values.isEmpty(); }
    public float getFloat(int index) { return index < values.size() && values.get(index) instanceof Float value ? value : 0.0F; }

    // the game's tag type ids: 1 byte … 6 double, 8 string, 9 list, 10 compound
    public int getElementType() {
        if (values.isEmpty()) return 0;
        Object first = values.get(0);
        return first instanceof String ? 8 : first instanceof ListTag ? 9 : first instanceof CompoundTag ? 10 : TYPES.indexOf(first.getClass()) + 1;
    }
}
