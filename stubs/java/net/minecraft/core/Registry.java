// Stand-in for the game's Registry.
package net.minecraft.core;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class Registry<T> {
    private final ResourceKey<Registry<T>> key;
    private final Map<ResourceLocation, T> entries = new LinkedHashMap<>();

    public Registry(ResourceKey<Registry<T>> key) { this.key = key; }
    public ResourceKey<Registry<T>> key() { return key; }
    /**
     * A repeated id replaces the earlier value; the game's registry rejects duplicates.
     */
    public void register(ResourceLocation id, T value) { entries.put(id, value); }
    public Map<ResourceLocation, T> entries() { return entries; }
    public T getValue(ResourceLocation id) { return entries.get(id); }
}
