/*
 * Lets the player pose an armor stand from the client side. init builds three toggle buttons, six
 * rows of X/Y/Z rotation sliders (head, body, left leg, right leg, left arm, right arm) and a
 * store button, with each slider seeded from the stand's current part rotation. On every frame,
 * render reads each slider's 0..1 value and multiplies it by 360 to get degrees. It then rewrites
 * the slider labels, writes the rotations straight onto the client-side stand and sends the whole
 * pose to the server. The toggle buttons flip one flag on that same stand object and send the pose
 * at once, while the store button sends the pose together with a fixed slot.
 */
package net.quaronor.standstill.client.screen;

import net.quaronor.standstill.mixin.ArmorStandAccessor;
import net.quaronor.standstill.util.ArmorStandPose;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.StringWidget;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.Rotations;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.neoforged.neoforge.network.PacketDistributor;

public class ArmorStandPositioningScreen extends Screen {
    // GUI name
    private static final String GUI_NAME = "gui.standstill.armor_stand_positioning_screen";

    // translations
    public static final Component TITLE = Component.translatable(GUI_NAME);
    /**
     * Each key is GUI_NAME plus a suffix, so the language file needs an entry under the full
     * joined name, for example gui.standstill.armor_stand_positioning_screen.button.toggle_arms.
     */
    public static final Component BTN_TOGGLE_ARMS = Component.translatable(GUI_NAME + ".button.toggle_arms");
    public static final Component BTN_TOGGLE_BASEPLATE = Component.translatable(GUI_NAME + ".button.toggle_base_plate");
    public static final Component BTN_TOGGLE_SMALL = Component.translatable(GUI_NAME + ".button.toggle_size");
    public static final Component BTN_STORE_POSE = Component.translatable(GUI_NAME + ".button.store_pose");

    // buttons
    private Button buttonToggleArms;
    private Button buttonToggleBaseplate;
    private Button buttonToggleSize;
    private Button buttonStorePose;

    // sliders
    private SliderButton sliderHeadRotX;
    /**
     * All eighteen slider fields are assigned in init from the trios that setupSliderTrio returns,
     * and render reads every one of them each frame, so render relies on init having run to
     * completion first.
     */
    private SliderButton sliderHeadRotY;
    private SliderButton sliderHeadRotZ;

    private SliderButton sliderBodyRotX;
    private SliderButton sliderBodyRotY;
    private SliderButton sliderBodyRotZ;

    private SliderButton sliderLeftLegRotX;
    private SliderButton sliderLeftLegRotY;
    private SliderButton sliderLeftLegRotZ;
    private SliderButton sliderRightLegRotX;
    private SliderButton sliderRightLegRotY;
    private SliderButton sliderRightLegRotZ;

    private SliderButton sliderLeftArmRotX;
    private SliderButton sliderLeftArmRotY;
    private SliderButton sliderLeftArmRotZ;
    private SliderButton sliderRightArmRotX;
    private SliderButton sliderRightArmRotY;
    private SliderButton sliderRightArmRotZ;

    /**
     * The same client-side entity instance the screen was opened for. render and the toggles
     * change it directly, and its entity id goes into every packet this screen sends.
     */
    public ArmorStand stand;

    /**
     * Only stores the stand; widgets are built later in init, which Screen runs when the screen is
     * shown and again on resize, each time re-seeding the sliders from the stand's current poses.
     */
    public ArmorStandPositioningScreen(ArmorStand stand) {
        super(TITLE);
        this.stand = stand;
    }

    /**
     * Layout uses rows 24 pixels apart (8 margin plus 16 height): toggle arms at y 8, base plate
     * at 32, size at 56, slider rows from 80 to 200, and store pose at 224.
     */
    @Override
    protected void init() {
        // super
        super.init();

        // ensure minecraft exists
        if (minecraft == null) return;
        // If either check fails, the method returns before any widget is created, so the buttons
        // and slider fields stay unassigned.
        if (minecraft.level == null) return;

        // constants
        int buttonHeight = 16;
        int buttonTopMargin = 8;

        // title
        addRenderableWidget(
                new StringWidget(
                        10,
                        10,
                        width,
                        9,
                        title,
                        font
                )
        );



        // general buttons

        buttonToggleArms = addRenderableWidget(
                Button.builder(
                        BTN_TOGGLE_ARMS,
                        this::toggleShowArms)
                                .bounds(
                                        10,
                                        buttonTopMargin,
                                        120,
                                        buttonHeight
                                )
                      .build()
        );

        // Each toggle callback flips one stand flag and sends the pose immediately, separately
        // from the per-frame send in render.
        buttonToggleBaseplate = addRenderableWidget(
                Button.builder(
                        BTN_TOGGLE_BASEPLATE,
                        this::toggleShowBasePlate)
                        .bounds(
                                10,
                                buttonTopMargin * 2 + buttonHeight,
                                150,
                                buttonHeight
                        )
                        .build()
        );

        buttonToggleSize = addRenderableWidget(
                Button.builder(
                        BTN_TOGGLE_SMALL,
                        this::toggleSize)
                        .bounds(
                                10,
                                buttonTopMargin * 3 + buttonHeight * 2,
                                70,
                                buttonHeight
                        )
                        .build()
        );

        // sliders for pos
        SliderTrio headRotTrio = setupSliderTrio(this.sliderHeadRotX, this.sliderHeadRotY, this.sliderHeadRotZ, buttonTopMargin, buttonHeight, 0, "head", stand.getHeadPose());

        // The trio's sliders are both registered as widgets and kept in fields, because render
        // needs the field references to read values and relabel them.
        this.sliderHeadRotX = addRenderableWidget(headRotTrio.x);
        this.sliderHeadRotY = addRenderableWidget(headRotTrio.y);
        this.sliderHeadRotZ = addRenderableWidget(headRotTrio.z);


        // Row index 1 puts the body sliders at y 8*5 + 16*4 = 104; each later part takes the next
        // index, up to 5 for the right arm.
        SliderTrio bodyRotTrio = setupSliderTrio(this.sliderBodyRotX, this.sliderBodyRotY, this.sliderBodyRotZ, buttonTopMargin, buttonHeight, 1, "body", stand.getBodyPose());

        this.sliderBodyRotX = addRenderableWidget(bodyRotTrio.x);
        this.sliderBodyRotY = addRenderableWidget(bodyRotTrio.y);
        this.sliderBodyRotZ = addRenderableWidget(bodyRotTrio.z);


        SliderTrio leftLegRotTrio = setupSliderTrio(this.sliderLeftLegRotX, this.sliderLeftLegRotY, this.sliderLeftLegRotZ, buttonTopMargin, buttonHeight, 2, "left_leg", stand.getLeftLegPose());

        this.sliderLeftLegRotX = addRenderableWidget(leftLegRotTrio.x);
        this.sliderLeftLegRotY = addRenderableWidget(leftLegRotTrio.y);
        this.sliderLeftLegRotZ = addRenderableWidget(leftLegRotTrio.z);

        SliderTrio rightLegRotTrio = setupSliderTrio(this.sliderRightLegRotX, this.sliderRightLegRotY, this.sliderRightLegRotZ, buttonTopMargin, buttonHeight, 3, "right_leg", stand.getRightLegPose());

        this.sliderRightLegRotX = addRenderableWidget(rightLegRotTrio.x);
        this.sliderRightLegRotY = addRenderableWidget(rightLegRotTrio.y);
        this.sliderRightLegRotZ = addRenderableWidget(rightLegRotTrio.z);


        SliderTrio leftArmRotTrio = setupSliderTrio(this.sliderLeftArmRotX, this.sliderLeftArmRotY, this.sliderLeftArmRotZ, buttonTopMargin, buttonHeight, 4, "left_arm", stand.getLeftArmPose());

        this.sliderLeftArmRotX = addRenderableWidget(leftArmRotTrio.x);
        this.sliderLeftArmRotY = addRenderableWidget(leftArmRotTrio.y);
        this.sliderLeftArmRotZ = addRenderableWidget(leftArmRotTrio.z);

        SliderTrio rightArmRotTrio = setupSliderTrio(this.sliderRightArmRotX, this.sliderRightArmRotY, this.sliderRightArmRotZ, buttonTopMargin, buttonHeight, 5, "right_arm", stand.getRightArmPose());

        this.sliderRightArmRotX = addRenderableWidget(rightArmRotTrio.x);
        this.sliderRightArmRotY = addRenderableWidget(rightArmRotTrio.y);
        this.sliderRightArmRotZ = addRenderableWidget(rightArmRotTrio.z);

        // store pose button


        buttonStorePose = addRenderableWidget(
                Button.builder(
                                BTN_STORE_POSE,
                                this::storePose)
                        .bounds(
                                10,
                                buttonTopMargin * 10 + buttonHeight * 9,
                                70,
                                buttonHeight
                        )
                        .build()
        );
    }

    /**
     * Creates 3 sliders for rotation in a trio
     *
     * @param buttonTopMargin margin between buttons
     * @param buttonHeight height of a button
     * @param sliderTrioYPos row index at which to place the slider trio
     * @param name name of what slider is doing
     * @param standPartRotations current rotations of the stand part, used as initial slider values
     */
    public SliderTrio setupSliderTrio(SliderButton sliderX, SliderButton sliderY, SliderButton sliderZ, int buttonTopMargin, int buttonHeight, int sliderTrioYPos, String name, Rotations standPartRotations) {
        // Row i sits at y = margin*(4+i) + height*(3+i); with 8 and 16 that is 80 + 24*i, so row 0
        // starts one row below the three toggle buttons.
        int y = buttonTopMargin * (4 + sliderTrioYPos) + buttonHeight * (3 + sliderTrioYPos);

        // The initial value turns degrees into the slider's 0..1 fraction through float division:
        // 90° gives 360/90 = 4, then 1/4 = 0.25, and 0° gives 360/0 = Infinity, then 1/Infinity =
        // 0. The label shows the raw float angle, such as 90.0°, until the first render replaces
        // it with the rounded form.
        sliderX = new SliderButton(
                10,
                y,
                120,
                20,
                Component.translatable(
                        GUI_NAME + ".slider." + name + "_x"
                        ).append(" " + standPartRotations.getX() + "°"),
                1 / (360 / standPartRotations.getX())
        );

        // The three sliders share row y at x 10, 135 and 260, each 120 wide, which leaves a 5
        // pixel gap between them.
        sliderY = new SliderButton(
                135,
                y,
                120,
                20,
                Component.translatable(
                        GUI_NAME + ".slider." + name + "_y"
                        ).append(" " + standPartRotations.getY() + "°"),
                1 / (360 / standPartRotations.getY())
        );

        // Sliders are 20 tall while rows step by 24, so adjacent slider rows are 4 pixels apart.
        sliderZ = new SliderButton(
                260,
                y,
                120,
                20,
                Component.translatable(
                        GUI_NAME + ".slider." + name + "_z"
                        ).append(" " + standPartRotations.getZ() + "°"),
                1 / (360 / standPartRotations.getZ())
        );

        // The new sliders reach the caller only through this trio, and the caller copies them into
        // its fields from the returned object.
        return new SliderTrio(sliderX, sliderY, sliderZ);
    }

    /**
     * Reads the stand's current flag and writes its negation, so each press alternates between
     * shown and hidden.
     */
    private void toggleShowArms(Button button) {
        this.stand.setShowArms(!this.stand.isShowArms());

        updateServerStand(stand);
    }

    private void toggleShowBasePlate(Button button) {
        this.stand.setNoBasePlate(!this.stand.isNoBasePlate());

        updateServerStand(stand);
    }

    /**
     * The size flag is changed through the mixin accessor's invoker instead of a direct call on
     * the stand, then sent like the other toggles.
     */
    private void toggleSize(Button button) {
        ((ArmorStandAccessor) this.stand).invokeSetSmall(!this.stand.isSmall());

        updateServerStand(stand);
    }

    /**
     * Builds the pose from the client's stand, which already holds the slider rotations applied by
     * the last render, and sends it with the stand's id and slot 0.
     */
    private void storePose(Button button) {
        PacketDistributor.sendToServer(new ArmorStandPose.ArmorStandPoseStoreData(
                new ArmorStandPose(this.stand), // use client's armor stand
                this.stand.getId(),
                0 // always slot 0
        ));
    }

    /**
     * Wraps a snapshot of the stand's pose with its entity id and sends it to the server. The
     * toggles call it on each press and render calls it on every frame, so the server receives a
     * pose packet each frame while the screen is open.
     */
    public void updateServerStand(ArmorStand clientStand) {
        PacketDistributor.sendToServer(new ArmorStandPose.ArmorStandPoseData(
                new ArmorStandPose(clientStand),
                clientStand.getId()
        ));
    }

    @Override
    public void renderBackground(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        // With no world loaded, the panorama is drawn first; in either case the menu background
        // overlay follows it.
        if (minecraft.level == null) {
            this.renderPanorama(guiGraphics, partialTick);
        }

        this.renderMenuBackground(guiGraphics);
    }

    @Override
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
        // Widgets are drawn before the labels below are replaced, so a new label value becomes
        // visible on the next frame.
        super.render(guiGraphics, mouseX, mouseY, partialTicks);

        // show slider values in degrees and apply them to the stand
        sliderHeadRotX.updateMessage(
                Component.translatable(
                                GUI_NAME + ".slider.head_x"
                        )
                        .append(" " + Math.round(sliderHeadRotX.getValue() * 360) + "°")
        );

        // Labels round to whole degrees: a slider value of 0.5 gives Math.round(180.0) = 180,
        // shown as 180°.
        sliderHeadRotY.updateMessage(
                Component.translatable(
                                GUI_NAME + ".slider.head_y"
                        )
                        .append(" " + Math.round(sliderHeadRotY.getValue() * 360) + "°")
        );

        sliderHeadRotZ.updateMessage(
                Component.translatable(
                                GUI_NAME + ".slider.head_z"
                        )
                        .append(" " + Math.round(sliderHeadRotZ.getValue() * 360) + "°")
        );

        // apply the changes to the rotation of the stand's head
        stand.setHeadPose(
                new Rotations(
                        (float) sliderHeadRotX.getValue() * 360,
                        (float) sliderHeadRotY.getValue() * 360,
                        (float) sliderHeadRotZ.getValue() * 360
                )
        );


        // Body, legs and arms repeat the head pattern: three labels, then one Rotations built from
        // all three slider values.
        sliderBodyRotX.updateMessage(
                Component.translatable(
                                GUI_NAME + ".slider.body_x"
                        )
                        .append(" " + Math.round(sliderBodyRotX.getValue() * 360) + "°")
        );

        sliderBodyRotY.updateMessage(
                Component.translatable(
                                GUI_NAME + ".slider.body_y"
                        )
                        .append(" " + Math.round(sliderBodyRotY.getValue() * 360) + "°")
        );

        sliderBodyRotZ.updateMessage(
                Component.translatable(
                                GUI_NAME + ".slider.body_z"
                        )
                        .append(" " + Math.round(sliderBodyRotZ.getValue() * 360) + "°")
        );


        // The pose takes the unrounded degrees, so a value of 0.251 sets 90.36° while the label
        // reads 90°.
        stand.setBodyPose(
                new Rotations(
                        (float) sliderBodyRotX.getValue() * 360,
                        (float) sliderBodyRotY.getValue() * 360,
                        (float) sliderBodyRotZ.getValue() * 360
                )
        );

        sliderLeftLegRotX.updateMessage(
                Component.translatable(
                                GUI_NAME + ".slider.left_leg_x"
                        )
                        .append(" " + Math.round(sliderLeftLegRotX.getValue() * 360) + "°")
        );

        sliderLeftLegRotY.updateMessage(
                Component.translatable(
                                GUI_NAME + ".slider.left_leg_y"
                        )
                        .append(" " + Math.round(sliderLeftLegRotY.getValue() * 360) + "°")
        );

        sliderLeftLegRotZ.updateMessage(
                Component.translatable(
                                GUI_NAME + ".slider.left_leg_z"
                        )
                        .append(" " + Math.round(sliderLeftLegRotZ.getValue() * 360) + "°")
        );

        // Each setter replaces the whole rotation of one part, so all three axes always come from
        // the sliders, never from the stand's previous pose.
        stand.setLeftLegPose(
                new Rotations(
                        (float) sliderLeftLegRotX.getValue() * 360,
                        (float) sliderLeftLegRotY.getValue() * 360,
                        (float) sliderLeftLegRotZ.getValue() * 360
                )
        );

        sliderRightLegRotX.updateMessage(
                Component.translatable(
                                GUI_NAME + ".slider.right_leg_x"
                        )
                        .append(" " + Math.round(sliderRightLegRotX.getValue() * 360) + "°")
        );

        sliderRightLegRotY.updateMessage(
                Component.translatable(
                                GUI_NAME + ".slider.right_leg_y"
                        )
                        .append(" " + Math.round(sliderRightLegRotY.getValue() * 360) + "°")
        );

        sliderRightLegRotZ.updateMessage(
                Component.translatable(
                                GUI_NAME + ".slider.right_leg_z"
                        )
                        .append(" " + Math.round(sliderRightLegRotZ.getValue() * 360) + "°")
        );

        stand.setRightLegPose(
                new Rotations(
                        (float) sliderRightLegRotX.getValue() * 360,
                        (float) sliderRightLegRotY.getValue() * 360,
                        (float) sliderRightLegRotZ.getValue() * 360
                )
        );

        sliderLeftArmRotX.updateMessage(
                Component.translatable(
                                GUI_NAME + ".slider.left_arm_x"
                        )
                        .append(" " + Math.round(sliderLeftArmRotX.getValue() * 360) + "°")
        );

        sliderLeftArmRotY.updateMessage(
                Component.translatable(
                                GUI_NAME + ".slider.left_arm_y"
                        )
                        .append(" " + Math.round(sliderLeftArmRotY.getValue() * 360) + "°")
        );

        sliderLeftArmRotZ.updateMessage(
                Component.translatable(
                                GUI_NAME + ".slider.left_arm_z"
                        )
                        .append(" " + Math.round(sliderLeftArmRotZ.getValue() * 360) + "°")
        );

        // The cast applies to getValue before multiplying by 360, so the product is computed in
        // float precision.
        stand.setLeftArmPose(
                new Rotations(
                        (float) sliderLeftArmRotX.getValue() * 360,
                        (float) sliderLeftArmRotY.getValue() * 360,
                        (float) sliderLeftArmRotZ.getValue() * 360
                )
        );

        sliderRightArmRotX.updateMessage(
                Component.translatable(
                                GUI_NAME + ".slider.right_arm_x"
                        )
                        .append(" " + Math.round(sliderRightArmRotX.getValue() * 360) + "°")
        );

        sliderRightArmRotY.updateMessage(
                Component.translatable(
                                GUI_NAME + ".slider.right_arm_y"
                        )
                        .append(" " + Math.round(sliderRightArmRotY.getValue() * 360) + "°")
        );

        sliderRightArmRotZ.updateMessage(
                Component.translatable(
                                GUI_NAME + ".slider.right_arm_z"
                        )
                        .append(" " + Math.round(sliderRightArmRotZ.getValue() * 360) + "°")
        );

        stand.setRightArmPose(
                new Rotations(
                        (float) sliderRightArmRotX.getValue() * 360,
                        (float) sliderRightArmRotY.getValue() * 360,
                        (float) sliderRightArmRotZ.getValue() * 360
                )
        );


        // Sent once after all six parts are set, so a single packet per frame carries the complete
        // pose, even when no slider moved.
        updateServerStand(stand);


    }

    /**
     * Returning false keeps the game running while the screen is open, instead of pausing it in
     * singleplayer.
     */
    public boolean isPauseScreen() { return false; }
}
