// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;

public class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack(null, 0);
	private final Item item;
	private int count;
	private CompoundTag tag;

	public ItemStack(Item item, int count) { this.item = item; this.count = count; }

	public ItemStack m_41777_() {
		ItemStack copy = new ItemStack(item, count);
		// Shares the tag here, whereas the game's copy gets its own copy of the tag.
		copy.tag = tag;
		return copy;
	}

	public boolean m_41619_() { return item == null || count <= 0; }
	public int m_41613_() { return count; }
	public void m_41764_(int count) { this.count = count; }
	public CompoundTag m_41783_() { return tag; }
	public void m_41751_(CompoundTag tag) { this.tag = tag; }
	public Item m_41720_() { return item; }
	public String toString() { return count + " " + item; }
}
