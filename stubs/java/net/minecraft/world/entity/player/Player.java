// Stand-in for the game's Player.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends Entity {
    private final Map<InteractionHand, ItemStack> hands = new EnumMap<>(InteractionHand.class);
    private final List<ItemStack> inventory = new ArrayList<>();

    public Player(Level level) { super(null, level); }
    public ItemStack getItemInHand(InteractionHand hand) { return hands.getOrDefault(hand, ItemStack.EMPTY); }
    public boolean isHolding(Item item) { return getItemInHand(InteractionHand.MAIN_HAND).is(item) || getItemInHand(InteractionHand.OFF_HAND).is(item); }
    public void setItemInHand(InteractionHand hand, ItemStack stack) { hands.put(hand, stack); }
    /**
     * Appends the stack whole and always returns true, unlike the game, which merges into slots.
     */
    public boolean addItem(ItemStack stack) { return inventory.add(stack); }
    public List<ItemStack> getInventory() { return inventory; }
    /**
     * Deals a fixed 1.0 damage, not the game's amount from attributes.
     */
    public void attack(Entity target) { target.hurtServer((ServerLevel) target.level(), new DamageSource(this), 1.0F); }
}
