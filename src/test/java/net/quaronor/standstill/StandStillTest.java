/*
 * Exercises the mod end to end against one shared client and single-player server, got through
 * Minecraft.getInstance, whose first call loads the mods. Every test spawns into the same server
 * level, so entities from earlier tests remain, and lastAdded depends on the newest entity being
 * the one just made. Screen tests drive both sides by hand: the wrench is used first on the client
 * copy of a stand, found by the server stand's id, and then on the server stand. The assertions
 * expect screen changes to show on the server stand as well. Poses are compared as 18 floats.
 */
package net.quaronor.standstill;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.stream.Stream;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.quaronor.standstill.client.screen.ArmorStandPositioningScreen;
import net.quaronor.standstill.client.screen.SliderButton;
import net.quaronor.standstill.entity.ModEntities;
import net.quaronor.standstill.item.ModItems;
import net.quaronor.standstill.mixin.ArmorStandAccessor;
import net.quaronor.standstill.util.ArmorStandPose;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Rotations;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.phys.Vec3;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
import org.junit.jupiter.api.Test;

/** Each part of the mod, run as the stand-in game loads and runs it. */
class StandStillTest {
    /**
     * Static initialisers run in order, so this first getInstance call loads the mods before the
     * server and player fields below are read.
     */
    private static final Minecraft minecraft = Minecraft.getInstance();
    private static final ServerLevel server = minecraft.getSingleplayerServer().level();
    private static final Player serverPlayer = minecraft.getSingleplayerServer().player();
    /**
     * Same order as the holders in ModEntities. In the placement test the index also serves as the
     * x coordinate.
     */
    private static final List<String> VARIANTS = List.of("bamboo", "breeze", "blaze", "bone", "endrod", "iron");

    /**
     * Created and added on the server only. Tests that need the client copy look it up by this
     * stand's id.
     */
    private static ArmorStand spawn(EntityType<? extends ArmorStand> type) {
        ArmorStand stand = type.create(server);
        server.addFreshEntity(stand);
        return stand;
    }

    /**
     * Copies first because the entity collection need not be a List. It takes the last element,
     * which assumes the collection keeps insertion order.
     */
    private static Entity lastAdded() {
        return List.copyOf(server.getAllEntities()).get(server.getAllEntities().size() - 1);
    }

    /**
     * Index is part * 3 + axis, with parts ordered head, body, left leg, right leg, left arm,
     * right arm. For example, index 13 is left arm Y.
     */
    private static List<Float> pose(ArmorStand stand) {
        return Stream.of(stand.getHeadPose(), stand.getBodyPose(), stand.getLeftLegPose(), stand.getRightLegPose(), stand.getLeftArmPose(), stand.getRightArmPose())
                .flatMap(rotations -> Stream.of(rotations.getX(), rotations.getY(), rotations.getZ())).toList();
    }

    /**
     * The stack goes into the main hand first because interactAt reads the held item from the
     * player, not from an argument. The hit vector is relative to the stand.
     */
    private static InteractionResult use(Player player, ItemStack stack, Entity stand) {
        player.setItemInHand(InteractionHand.MAIN_HAND, stack);
        return stand.interactAt(player, new Vec3(0, 1, 0), InteractionHand.MAIN_HAND);
    }

    /**
     * The client use is expected to open the screen, and the server use lets the server side see
     * the same interaction. The assertion returns the screen typed, or fails.
     */
    private static ArmorStandPositioningScreen openScreen(ArmorStand stand) {
        use(minecraft.player, new ItemStack(ModItems.WRENCH.get()), minecraft.level.getEntity(stand.getId()));
        use(serverPlayer, new ItemStack(ModItems.WRENCH.get()), stand);
        return assertInstanceOf(ArmorStandPositioningScreen.class, minecraft.screen);
    }

    /**
     * Clicks one pixel inside the top-left corner of the first child whose label text equals
     * label. A missing label throws NoSuchElementException.
     */
    private static void click(ArmorStandPositioningScreen screen, String label) {
        AbstractWidget button = screen.children().stream().filter(widget -> widget.getMessage().getString().equals(label)).findFirst().orElseThrow();
        assertTrue(screen.mouseClicked(button.getX() + 1, button.getY() + 1, 0));
    }

    /**
     * Keeps the screen's child order, which the slider test expects to run from head X through
     * right arm Z.
     */
    private static List<SliderButton> sliders(ArmorStandPositioningScreen screen) {
        return screen.children().stream().filter(SliderButton.class::isInstance).map(SliderButton.class::cast).toList();
    }

    @Test
    void loaderConstructsTheModAndRegistersItsParts() {
        // Both the common and the client mod classes must be constructed, in that order.
        assertEquals(List.of(StandStill.class, StandStillClient.class), ModLoader.MOD_INSTANCES.stream().map(Object::getClass).toList());
        // These are registry totals after loading, so adding an item, a stand or a payload changes
        // them.
        assertEquals(21, BuiltInRegistries.ITEM.entries().size());
        assertEquals(6, DefaultAttributes.SUPPLIERS.size());
        assertEquals(Set.of(ArmorStandPose.ArmorStandPoseData.TYPE, ArmorStandPose.ArmorStandPoseStoreData.TYPE), PayloadRegistrar.SERVERBOUND.keySet());
        // Same count as the six locations in ModelLayers.
        assertEquals(6, ModLoader.LAYER_DEFINITIONS.size());
    }

    @Test
    void creativeTabListsStandsWrenchAndPresetPatterns() {
        // Registry order minus the custom pattern, so the tab must list every other item in
        // registration order.
        List<Item> expected = new ArrayList<>(BuiltInRegistries.ITEM.entries().values());
        expected.remove(ModItems.ARMORSTAND_PATTERN_CUSTOM.get());
        assertEquals(expected, ModItems.ARMORSTANDS_TAB.get().getDisplayItems().stream().map(ItemStack::getItem).toList());
        assertEquals("StandStill Armor Stands", ModItems.ARMORSTANDS_TAB.get().getDisplayName().getString());
    }

    @Test
    void standItemsPlaceTheirOwnStandOnTheClickedFace() {
        for (int i = 0; i < VARIANTS.size(); i++) {
            Item item = BuiltInRegistries.ITEM.getValue(ResourceLocation.fromNamespaceAndPath("standstill", VARIANTS.get(i) + "_armor_stand"));
            ItemStack stack = new ItemStack(item, 2);
            serverPlayer.setItemInHand(InteractionHand.MAIN_HAND, stack);
            // Item i is used on the top face of block i, 64, 0. Its stand must land in block i,
            // 65, 0, pick as the same item, and leave one of the two items held.
            assertEquals(InteractionResult.SUCCESS, item.useOn(new UseOnContext(serverPlayer, InteractionHand.MAIN_HAND, new BlockPos(i, 64, 0), Direction.UP)));
            Entity placed = lastAdded();
            assertEquals(new BlockPos(i, 65, 0), placed.blockPosition());
            // The message names the entity class, so the failing variant shows.
            assertTrue(placed.getPickResult().is(item), placed.getClass().getSimpleName());
            assertEquals(1, stack.getCount());
        }
    }

    @Test
    void wrenchOpensTheScreenOnTheClientAndSucceedsOnTheServer() {
        ArmorStand stand = spawn(ModEntities.BONE_ARMOR_STAND.get());
        ((ArmorStand) minecraft.level.getEntity(stand.getId())).setHeadPose(new Rotations(90.0F, 0.0F, 0.0F));
        // Head X was set to 90 on the client copy, so the first slider must start at 90 / 360 =
        // 0.25.
        ArmorStandPositioningScreen screen = openScreen(stand);
        // The screen edits the client entity itself.
        assertSame(minecraft.level.getEntity(stand.getId()), screen.stand);
        assertEquals(0.25, sliders(screen).get(0).getValue(), 1e-6);
        assertEquals(InteractionResult.SUCCESS, use(serverPlayer, new ItemStack(ModItems.WRENCH.get()), stand));
    }

    @Test
    void toggleButtonsChangeTheClientStandAndTheServerStandFollows() {
        ArmorStand stand = spawn(ModEntities.BREEZE_ARMOR_STAND.get());
        ArmorStandPositioningScreen screen = openScreen(stand);
        // Each click flips one flag from the stand's default, so after one click each both copies
        // show arms, drop the base plate and are small.
        click(screen, "Toggle Arms");
        click(screen, "Toggle Base Plate");
        click(screen, "Toggle Size");
        for (ArmorStand side : List.of(screen.stand, stand)) {
            assertTrue(side.isShowArms() && side.isNoBasePlate() && side.isSmall());
        }
        // With the stand moved 9 blocks along z, this arms toggle must not reach the server. With
        // the wrench then gone from the hand, the size toggle must not reach it either. The final
        // check proves both were refused, since either one would have cleared its flag.
        stand.setPos(0, 0, 9);
        click(screen, "Toggle Arms");
        serverPlayer.setItemInHand(InteractionHand.MAIN_HAND, ItemStack.EMPTY);
        stand.setPos(0, 0, 0);
        click(screen, "Toggle Size");
        assertTrue(stand.isShowArms() && stand.isSmall());
    }

    @Test
    void slidersShowDegreesAndPoseTheClientAndServerStands() {
        ArmorStand stand = spawn(ModEntities.BLAZE_ARMOR_STAND.get());
        ArmorStandPositioningScreen screen = openScreen(stand);
        List<SliderButton> sliders = sliders(screen);
        for (int i = 0; i < 18; i++) {
            SliderButton slider = sliders.get(i);
            screen.mouseClicked(slider.getX() + 1, slider.getY() + 1, 0);
            // AbstractSliderButton maps the drag to (x - left) / width, so slider i ends at (i +
            // 1) / 20, which is 18 * (i + 1) degrees. For example, slider 4, Body Y, ends at 0.25,
            // or 90 degrees.
            screen.mouseDragged(slider.getX() + slider.getWidth() * (i + 1) / 20.0, slider.getY() + 1, 0, 1, 0);
        }
        screen.render(new GuiGraphics(), 0, 0, 0);
        String[] parts = {"Head", "Body", "Left Leg", "Right Leg", "Left Arm", "Right Arm"};
        for (int i = 0; i < 18; i++) {
            // Label is part, axis letter and whole degrees. For example, i = 13 gives Left Arm Y
            // 252°. The pose on both copies must match within 0.001.
            assertEquals(parts[i / 3] + " " + "XYZ".charAt(i % 3) + " " + 18 * (i + 1) + "°", sliders.get(i).getMessage().getString());
            for (ArmorStand side : List.of(screen.stand, stand)) assertEquals(18.0F * (i + 1), pose(side).get(i), 1e-3);
        }
    }

    @Test
    void storePoseGivesTheServerPlayerACustomPatternHoldingThePose() {
        ArmorStandPositioningScreen screen = openScreen(spawn(ModEntities.IRON_ARMOR_STAND.get()));
        // Set on the client copy only, so the stored item must take its pose from the screen's
        // stand.
        screen.stand.setLeftArmPose(new Rotations(10.0F, 20.0F, 30.0F));
        click(screen, "Store Pose");
        // The new pattern is expected in the inventory's last slot.
        ItemStack pattern = serverPlayer.getInventory().get(serverPlayer.getInventory().size() - 1);
        assertTrue(pattern.is(ModItems.ARMORSTAND_PATTERN_CUSTOM.get()));
        assertEquals(20.0F, ArmorStandPose.readPoseFromStackNBT(pattern).leftArmPose.getY());
    }

    @Test
    void presetPatternPosesTheServerStand() {
        ArmorStand stand = spawn(ModEntities.IRON_ARMOR_STAND.get());
        assertEquals(InteractionResult.SUCCESS, use(serverPlayer, new ItemStack(ModItems.ARMORSTAND_PATTERN_ZOMBIE.get()), stand));
        assertTrue(stand.isShowArms() && !stand.isNoBasePlate() && !stand.isSmall());
        // Arms shown, base plate kept, normal size. Head X is 355 and right arm X is 263.
        assertEquals(List.of(355.0F, 0.0F, 0.0F, 359.0F, 6.0F, 0.0F, 12.0F, 0.0F, 0.0F, 323.0F, 6.0F, 0.0F, 269.0F, 0.0F, 0.0F, 263.0F, 4.0F, 0.0F), pose(stand));
    }

    @Test
    void customPatternSetsTheStoredPoseOrTheDefaultWhenEmpty() {
        ArmorStand source = spawn(ModEntities.BAMBOO_ARMOR_STAND.get());
        ((ArmorStandAccessor) source).invokeSetSmall(true);
        // The source is small with right leg 5, 6, 7. A custom pattern built from it must copy the
        // size and all 18 angles to the second stand.
        source.setRightLegPose(new Rotations(5.0F, 6.0F, 7.0F));
        ArmorStand stand = spawn(ModEntities.BAMBOO_ARMOR_STAND.get());
        use(serverPlayer, ArmorStandPose.storePoseToStackNBT(ModItems.ARMORSTAND_PATTERN_CUSTOM.get(), new ArmorStandPose(source)), stand);
        assertTrue(stand.isSmall());
        assertEquals(pose(source), pose(stand));

        // A custom pattern with nothing stored resets to normal size and the vanilla default
        // angles. For example, left leg is -1, 0, -1 and right arm is -15, 0, 10.
        use(serverPlayer, new ItemStack(ModItems.ARMORSTAND_PATTERN_CUSTOM.get()), stand);
        assertFalse(stand.isSmall());
        assertEquals(List.of(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, -1.0F, 0.0F, -1.0F, 1.0F, 0.0F, 1.0F, -10.0F, 0.0F, -10.0F, -15.0F, 0.0F, 10.0F), pose(stand));
    }

    @Test
    void patternTooltipNamesItsPose() {
        List<Component> lines = new ArrayList<>();
        // The tooltip must be exactly one line naming the pose.
        ModItems.ARMORSTAND_PATTERN_KNIGHT_STATUE.get().appendHoverText(new ItemStack(ModItems.ARMORSTAND_PATTERN_KNIGHT_STATUE.get()), Item.TooltipContext.EMPTY, lines, TooltipFlag.NORMAL);
        assertEquals(List.of("Pose: Knight Statue"), lines.stream().map(Component::getString).toList());
    }

    @Test
    void breakingAStandDropsItsOwnItemWithItsName() {
        ArmorStand stand = spawn(ModEntities.ENDROD_ARMOR_STAND.get());
        stand.setCustomName(Component.literal("Sir Rod"));
        // One attack must remove the stand. Its drop must be the endrod item, with the custom name
        // carried over.
        serverPlayer.attack(stand);
        assertNull(server.getEntity(stand.getId()));
        ItemStack drop = ((ItemEntity) lastAdded()).getItem();
        assertTrue(drop.is(ModItems.ARMORSTAND_ENDROD.get()));
        assertEquals("Sir Rod", drop.get(DataComponents.CUSTOM_NAME).getString());
    }

    @Test
    void eachStandRendersWithItsOwnRendererAndTexture() {
        for (String variant : VARIANTS) {
            Entity stand = BuiltInRegistries.ENTITY_TYPE.getValue(ResourceLocation.fromNamespaceAndPath("standstill", variant + "_armor_stand")).create(server);
            server.addFreshEntity(stand);
            Entity clientStand = minecraft.level.getEntity(stand.getId());
            EntityRenderer<? super Entity> renderer = minecraft.getEntityRenderDispatcher().getRenderer(clientStand);
            // Renderer class name is derived from the variant. For example, endrod gives
            // ArmorStandRendererEEndrod.
            assertEquals("ArmorStandRendererE" + variant.substring(0, 1).toUpperCase() + variant.substring(1), renderer.getClass().getSimpleName());
            String texture = renderer.getTextureLocation(clientStand).getPath();
            assertEquals("textures/entity/armorstand/" + variant + ".png", texture);
            // The texture file must also exist under assets/standstill on the test classpath.
            assertNotNull(getClass().getResource("/assets/standstill/" + texture));
        }
    }

    @Test
    void configScreenOpensFromTheModsList() {
        ModContainer container = ModLoader.MODS.get("standstill");
        // createScreen is given a null parent screen.
        assertInstanceOf(ConfigurationScreen.class, container.getCustomExtension(IConfigScreenFactory.class).orElseThrow().createScreen(container, null));
    }

    @Test
    void malformedPoseSnbtFailsLoudly() {
        // The SNBT is cut off mid-list, so parsing must fail, with the CommandSyntaxException
        // wrapped as the cause of an unchecked exception.
        RuntimeException error = assertThrows(RuntimeException.class, () -> ArmorStandPose.createPoseFromCommandNBT("broken", "{ShowArms:1b,Pose:{Head:[1f,2f"));
        assertInstanceOf(CommandSyntaxException.class, error.getCause());
    }
}
