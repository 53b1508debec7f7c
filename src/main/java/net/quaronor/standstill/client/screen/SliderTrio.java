package net.quaronor.standstill.client.screen;

/**
 * Holds the X, Y and Z sliders for one stand part
 */
public class SliderTrio {
    /**
     * Set once in the constructor and read right after setup.
     */
    public SliderButton x;
    public SliderButton y;
    public SliderButton z;

    public SliderTrio(SliderButton x, SliderButton y, SliderButton z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
