/*
 * Slider that only stores its position; the overridden hooks are empty, so the owning screen reads
 * getValue and sets labels itself through updateMessage(Component).
 */
package net.quaronor.standstill.client.screen;

import net.minecraft.client.gui.components.AbstractSliderButton;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

public class SliderButton extends AbstractSliderButton {
    public SliderButton(int x, int y, int width, int height, Component message, double initialValue) {
        super(x, y, width, height, message, initialValue);
    }

    /**
     * Left empty so dragging never rewrites the label on its own.
     */
    @Override
    protected void updateMessage() {}

    public void updateMessage(Component message) {
        this.setMessage(message);
    }

    @Override
    protected void applyValue() {}

    /**
     * Returns the inherited value field as is.
     */
    public double getValue() {
        return this.value;
    }

    public static Button.Builder builder(Component message, Button.OnPress onPress) {
        return new Button.Builder(message, onPress);
    }
}
