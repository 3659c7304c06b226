// Stand-in for Forge's ItemStackHandler.
package net.minecraftforge.items;

import java.util.Arrays;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

public class ItemStackHandler {
	private final ItemStack[] stacks;

	public ItemStackHandler(int size) { stacks = new ItemStack[size]; Arrays.fill(stacks, ItemStack.f_41583_); }

	public int getSlots() { return stacks.length; }
	public ItemStack getStackInSlot(int slot) { return stacks[slot]; }
	public void setStackInSlot(int slot, ItemStack stack) { stacks[slot] = stack; }

	public CompoundTag serializeNBT() {
		CompoundTag tag = new CompoundTag();
		tag.m_128365_("Items", stacks.clone());
		return tag;
	}

	public void deserializeNBT(CompoundTag tag) {
		// Keeps this handler's size here, whereas Forge's version resizes to the saved Size.
		if (tag.m_128423_("Items") instanceof ItemStack[] saved) System.arraycopy(saved, 0, stacks, 0, Math.min(saved.length, stacks.length));
	}
}
