// Stand-in for ShulkerBoxTooltip's BasePreviewRenderer.
package com.misterpemodder.shulkerboxtooltip.impl.renderer;

import com.misterpemodder.shulkerboxtooltip.api.*;
import com.misterpemodder.shulkerboxtooltip.api.provider.PreviewProvider;
import com.misterpemodder.shulkerboxtooltip.api.renderer.PreviewRenderer;

import java.util.*;

import net.minecraft.client.gui.*;
import net.minecraft.world.item.*;

public abstract class BasePreviewRenderer implements PreviewRenderer {
	private final int slotWidth, slotHeight, slotXOffset, slotYOffset;
	private PreviewContext context;
	private PreviewProvider provider;
	private List<ItemStack> inventory, merged;
	protected List<ItemStack> items = List.of();
	protected PreviewType previewType = PreviewType.FULL;

	protected BasePreviewRenderer(int slotWidth, int slotHeight, int slotXOffset, int slotYOffset) {
		this.slotWidth = slotWidth; this.slotHeight = slotHeight; this.slotXOffset = slotXOffset; this.slotYOffset = slotYOffset;
	}

	public void setPreview(PreviewContext context, PreviewProvider provider) {
		this.context = context;
		this.provider = provider;
		inventory = provider.getInventory(context);
		items = inventory.stream().filter(stack -> !stack.m_41619_()).toList();
		Map<Item, Integer> counts = new LinkedHashMap<>();
		for (ItemStack stack : items) counts.merge(stack.m_41720_(), stack.m_41613_(), Integer::sum);
		merged = counts.entrySet().stream().map(entry -> new ItemStack(entry.getKey(), entry.getValue())).toList();
	}

	public void setPreviewType(PreviewType type) { previewType = type; }
	public PreviewType getPreviewType() { return previewType; }
	protected int getMaxRowSize() { return provider.getMaxRowSize(context); }
	protected int getInvSize() { return previewType == PreviewType.COMPACT ? slots().size() : provider.getInventoryMaxSize(context); }

	private List<ItemStack> slots() { return previewType == PreviewType.COMPACT ? merged : inventory; }

	protected void drawItems(int x, int y, GuiGraphics graphics, Font font) {
		List<ItemStack> slots = slots();
		int rowSize = Math.min(getMaxRowSize(), getInvSize());
		for (int slot = 0; slot < slots.size(); slot++) {
			ItemStack stack = slots.get(slot);
			if (stack.m_41619_()) continue;
			graphics.m_280480_(stack, x + slotXOffset + slot % rowSize * slotWidth, y + slotYOffset + slot / rowSize * slotHeight);
		}
	}

	/**
	 * Empty here, so nothing shows for the hovered slot, whereas the library's renderer draws that
	 * stack's tooltip.
	 */
	protected void drawInnerTooltip(int x, int y, GuiGraphics graphics, Font font, int mouseX, int mouseY) {}
}
