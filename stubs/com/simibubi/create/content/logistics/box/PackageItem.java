// Stand-in for Create's PackageItem: a package keeps 9 slots under its tag's "Items".
package com.simibubi.create.content.logistics.box;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.*;
import net.minecraftforge.items.ItemStackHandler;

public class PackageItem extends Item {
	public static ItemStackHandler getContents(ItemStack box) {
		ItemStackHandler contents = new ItemStackHandler(9);
		CompoundTag tag = box.m_41783_();
		if (tag != null) contents.deserializeNBT(tag.m_128469_("Items"));
		return contents;
	}
}
