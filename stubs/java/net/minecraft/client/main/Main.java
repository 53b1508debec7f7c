// Stand-in for the game's client main: starts the game and prints what loaded.
package net.minecraft.client.main;

import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.BuiltInRegistries;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public class Main {
    public static void main(String[] args) {
        Minecraft minecraft = Minecraft.getInstance();
        System.out.println("Mods: " + ModLoader.MOD_INSTANCES.stream().map(Object::getClass).toList());
        System.out.println("Items: " + BuiltInRegistries.ITEM.entries().keySet());
        minecraft.getEntityRenderDispatcher().renderers.forEach((type, renderer) -> System.out.println("Entity " + type + ": " + renderer.getClass().getSimpleName()));
        System.out.println("Payloads: " + PayloadRegistrar.SERVERBOUND.keySet());
        BuiltInRegistries.CREATIVE_MODE_TAB.entries().forEach((id, tab) -> System.out.println("Creative tab " + id + " \"" + tab.getDisplayName().getString() + "\": " + tab.getDisplayItems().size() + " items"));
        ModLoader.MODS.values().forEach(mod -> System.out.println("Config screen of " + mod.getModId() + ": " + mod.getCustomExtension(IConfigScreenFactory.class).map(factory -> factory.createScreen(mod, null).getClass().getSimpleName()).orElse("none")));
    }
}
