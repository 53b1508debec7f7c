// Stand-in for the game's GuiGraphics.
package net.minecraft.client.gui;

/**
 * Empty, no-argument; the game's needs a client and buffer source.
 */
public class GuiGraphics {
}
