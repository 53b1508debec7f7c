/*
 * Declares the mod's items and its one creative tab through deferred registers, so each object is
 * built lazily by its supplier when the registries fill rather than at class load. There are six
 * armor stand items told apart by a material string, one wrench, and fourteen pose patterns that
 * each carry a pose from ArmorStandPoses. The tab's icon and contents read those holders back with
 * get(), which works only after registration. register must be called with the mod event bus
 * before registries are populated, or none of these entries are created.
 */
package net.quaronor.standstill.item;

import net.quaronor.standstill.item.custom.ArmorStandItemE;
import net.quaronor.standstill.item.custom.ArmorStandPattern;
import net.quaronor.standstill.item.custom.WrenchItem;
import net.quaronor.standstill.util.ArmorStandPose;
import net.quaronor.standstill.util.ArmorStandPoses;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModItems {
    /**
     * Static fields initialize top to bottom, so both registers must stay above every field that
     * registers through them.
     */
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("standstill");
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "standstill");

    /**
     * Registry names follow material + "_armor_stand", and each item also receives the bare
     * material string, for example "bamboo", along with default Item.Properties.
     */
    public static final DeferredItem<ArmorStandItemE> ARMORSTAND_BAMBOO = ITEMS.register("bamboo_armor_stand",
            () -> new ArmorStandItemE(new Item.Properties(),"bamboo"));
    public static final DeferredItem<ArmorStandItemE> ARMORSTAND_BREEZE = ITEMS.register("breeze_armor_stand",
            () -> new ArmorStandItemE(new Item.Properties(),"breeze"));
    public static final DeferredItem<ArmorStandItemE> ARMORSTAND_BLAZE = ITEMS.register("blaze_armor_stand",
            () -> new ArmorStandItemE(new Item.Properties(),"blaze"));
    public static final DeferredItem<ArmorStandItemE> ARMORSTAND_BONE = ITEMS.register("bone_armor_stand",
            () -> new ArmorStandItemE(new Item.Properties(),"bone"));
    public static final DeferredItem<ArmorStandItemE> ARMORSTAND_ENDROD = ITEMS.register("endrod_armor_stand",
            () -> new ArmorStandItemE(new Item.Properties(),"endrod"));
    public static final DeferredItem<ArmorStandItemE> ARMORSTAND_IRON = ITEMS.register("iron_armor_stand",
            () -> new ArmorStandItemE(new Item.Properties(),"iron"));

    /**
     * The wrench takes default properties, so it keeps the usual stack size, unlike the patterns
     * below.
     */
    public static final DeferredItem<WrenchItem> WRENCH = ITEMS.register("wrench",
            () -> new WrenchItem(new Item.Properties()));

    /**
     * These calls work from a field initializer because the method needs only ITEMS, which is
     * already set at this point.
     */
    public static final DeferredItem<ArmorStandPattern> ARMORSTAND_PATTERN_DEFAULT = registerArmorStandPattern("default", ArmorStandPoses.POSE_DEFAULT);
    public static final DeferredItem<ArmorStandPattern> ARMORSTAND_PATTERN_CUSTOM = registerArmorStandPattern("custom", ArmorStandPoses.POSE_CUSTOM);
    public static final DeferredItem<ArmorStandPattern> ARMORSTAND_PATTERN_ZOMBIE = registerArmorStandPattern("zombie", ArmorStandPoses.POSE_ZOMBIE);
    public static final DeferredItem<ArmorStandPattern> ARMORSTAND_PATTERN_NORMAL_SITTING = registerArmorStandPattern("normal_sitting", ArmorStandPoses.POSE_NORMAL_SITTING);
    public static final DeferredItem<ArmorStandPattern> ARMORSTAND_PATTERN_STANDING_SHY = registerArmorStandPattern("standing_shy",ArmorStandPoses.POSE_STANDING_SHY);
    public static final DeferredItem<ArmorStandPattern> ARMORSTAND_PATTERN_EXCITED_JUMP = registerArmorStandPattern("excited_jump", ArmorStandPoses.POSE_EXCITED_JUMP);
    public static final DeferredItem<ArmorStandPattern> ARMORSTAND_PATTERN_T_POSE = registerArmorStandPattern("t_pose", ArmorStandPoses.POSE_T_POSE);
    public static final DeferredItem<ArmorStandPattern> ARMORSTAND_PATTERN_DAB = registerArmorStandPattern("dab", ArmorStandPoses.POSE_DAB);
    public static final DeferredItem<ArmorStandPattern> ARMORSTAND_PATTERN_CLASSIC_STEVE_RUN = registerArmorStandPattern("classic_steve_run", ArmorStandPoses.POSE_CLASSIC_STEVE_RUN);
    public static final DeferredItem<ArmorStandPattern> ARMORSTAND_PATTERN_SKELETON = registerArmorStandPattern("skeleton", ArmorStandPoses.POSE_SKELETON);
    public static final DeferredItem<ArmorStandPattern> ARMORSTAND_PATTERN_KNIGHT_STATUE = registerArmorStandPattern("knight_statue", ArmorStandPoses.POSE_KNIGHT_STATUE);
    public static final DeferredItem<ArmorStandPattern> ARMORSTAND_PATTERN_WALKIN = registerArmorStandPattern("walkin", ArmorStandPoses.POSE_WALKIN);
    public static final DeferredItem<ArmorStandPattern> ARMORSTAND_PATTERN_SUIT_FLEX = registerArmorStandPattern("suit_flex", ArmorStandPoses.POSE_SUIT_FLEX);
    public static final DeferredItem<ArmorStandPattern> ARMORSTAND_PATTERN_SERENADE = registerArmorStandPattern("serenade", ArmorStandPoses.POSE_SERENADE);

    /**
     * Appends "_armor_stand_pattern" to the name, so "t_pose" registers as
     * "t_pose_armor_stand_pattern". Patterns stack to one, and the pose captured by the supplier
     * is handed to the item, so every stack of that item refers to the same pose object.
     */
    public static DeferredItem<ArmorStandPattern> registerArmorStandPattern(String name, ArmorStandPose pose) {
        return ITEMS.register(name + "_armor_stand_pattern",
                () -> new ArmorStandPattern(new Item.Properties().stacksTo(1), pose));
    }

    /**
     * The tab is placed after the vanilla Combat tab in creative ordering. The title is a
     * translation key that the language files must define, and the icon supplier delays the get()
     * on the bamboo stand until the icon is first needed.
     */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> ARMORSTANDS_TAB = CREATIVE_MODE_TABS.register("armorstands_tab", () -> CreativeModeTab.builder()
            .title(Component.translatable("itemGroup.standstill.armorstands_tab")) //The language key for the title of your CreativeModeTab
            .withTabsBefore(CreativeModeTabs.COMBAT)
            .icon(() -> ModItems.ARMORSTAND_BAMBOO.get().getDefaultInstance())
            .displayItems((parameters, output) -> {
                // Entries appear in the order they are accepted: stands first, then the wrench,
                // then the patterns.
                output.accept(ModItems.ARMORSTAND_BAMBOO.get());
                output.accept(ModItems.ARMORSTAND_BREEZE.get());
                output.accept(ModItems.ARMORSTAND_BLAZE.get());
                output.accept(ModItems.ARMORSTAND_BONE.get());
                output.accept(ModItems.ARMORSTAND_ENDROD.get());
                output.accept(ModItems.ARMORSTAND_IRON.get());
                output.accept(ModItems.WRENCH.get());
                output.accept(ModItems.ARMORSTAND_PATTERN_DEFAULT.get());
                output.accept(ModItems.ARMORSTAND_PATTERN_ZOMBIE.get());
                output.accept(ModItems.ARMORSTAND_PATTERN_NORMAL_SITTING.get());
                output.accept(ModItems.ARMORSTAND_PATTERN_STANDING_SHY.get());
                output.accept(ModItems.ARMORSTAND_PATTERN_EXCITED_JUMP.get());
                output.accept(ModItems.ARMORSTAND_PATTERN_T_POSE.get());
                output.accept(ModItems.ARMORSTAND_PATTERN_DAB.get());
                output.accept(ModItems.ARMORSTAND_PATTERN_CLASSIC_STEVE_RUN.get());
                output.accept(ModItems.ARMORSTAND_PATTERN_SKELETON.get());
                output.accept(ModItems.ARMORSTAND_PATTERN_KNIGHT_STATUE.get());
                output.accept(ModItems.ARMORSTAND_PATTERN_WALKIN.get());
                output.accept(ModItems.ARMORSTAND_PATTERN_SUIT_FLEX.get());
                output.accept(ModItems.ARMORSTAND_PATTERN_SERENADE.get());
            }).build());

    /**
     * Attaches both deferred registers to the given bus so their entries are created during
     * registration.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
        CREATIVE_MODE_TABS.register(eventBus);
    }
}
