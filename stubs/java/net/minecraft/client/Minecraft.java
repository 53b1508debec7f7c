// Stand-in for the game's client: loads the mods and holds a single-player world.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.server.IntegratedServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;

public class Minecraft {
    private static Minecraft instance;
    public final Font font = new Font();
    public final Level level = new Level(true);
    public final Player player = new Player(level);
    public Screen screen;
    private final ServerLevel serverLevel = new ServerLevel(level);
    private final IntegratedServer singleplayerServer = new IntegratedServer(serverLevel, new Player(serverLevel));
    private final EntityRenderDispatcher entityRenderDispatcher;

    private Minecraft() {
        instance = this;
        try {
            ModLoader.load(Dist.CLIENT);
        } catch (Exception e) {
            throw new IllegalStateException("Loading the mods failed", e);
        }
        entityRenderDispatcher = new EntityRenderDispatcher(new EntityRendererProvider.Context(ModLoader.LAYER_DEFINITIONS));
    }

    /**
     * Constructs on first call; the game's getInstance only returns the running client.
     */
    public static synchronized Minecraft getInstance() { return instance != null ? instance : new Minecraft(); }

    public void setScreen(Screen screen) {
        this.screen = screen;
        // Always 427 by 240 here; the game uses the window's scaled size.
        if (screen != null) screen.init(this, 427, 240);
    }

    public EntityRenderDispatcher getEntityRenderDispatcher() { return entityRenderDispatcher; }
    public IntegratedServer getSingleplayerServer() { return singleplayerServer; }
}
