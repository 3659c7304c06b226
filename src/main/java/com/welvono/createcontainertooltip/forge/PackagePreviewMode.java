/*
 * Decides package previews. isPackage matches stacks whose item is a PackageItem or a subclass of
 * it. get gives FULL when the provider would display the context and NO_PREVIEW otherwise, never
 * COMPACT.
 */
package com.welvono.createcontainertooltip.forge;

import com.misterpemodder.shulkerboxtooltip.api.PreviewContext;
import com.misterpemodder.shulkerboxtooltip.api.PreviewType;
import com.misterpemodder.shulkerboxtooltip.api.provider.PreviewProvider;
import com.simibubi.create.content.logistics.box.PackageItem;

import net.minecraft.world.item.ItemStack;

/** Packages keep their row of 9 slots, whatever type the preview key asks for. */
public final class PackagePreviewMode {

	public static boolean isPackage(PreviewContext context) {
		return context.stack().m_41720_() instanceof PackageItem;
	}

	public static PreviewType get(ItemStack stack, PreviewProvider provider, PreviewContext context) {
		return provider.shouldDisplay(context) ? PreviewType.FULL : PreviewType.NO_PREVIEW;
	}
}
