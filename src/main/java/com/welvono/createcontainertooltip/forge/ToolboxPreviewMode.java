/*
 * Decides toolbox previews. isToolbox matches items registered under the create namespace with a
 * path ending in _toolbox, and get reuses the package rule of FULL or NO_PREVIEW.
 */
package com.welvono.createcontainertooltip.forge;

import com.misterpemodder.shulkerboxtooltip.api.PreviewContext;
import com.misterpemodder.shulkerboxtooltip.api.PreviewType;
import com.misterpemodder.shulkerboxtooltip.api.provider.PreviewProvider;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

/** Toolboxes keep their 8 compartments in place, whatever type the preview key asks for. */
public final class ToolboxPreviewMode {

	/** Create's 16 toolboxes are create:&lt;colour&gt;_toolbox. */
	public static boolean isToolbox(PreviewContext context) {
		ResourceLocation id = ForgeRegistries.ITEMS.getKey(context.stack().m_41720_());
		// create:brown_toolbox passes, minecraft:diamond fails on its namespace, and an
		// unregistered item fails on the null id.
		return id != null && id.m_135827_().equals("create") && id.m_135815_().endsWith("_toolbox");
	}

	public static PreviewType get(ItemStack stack, PreviewProvider provider, PreviewContext context) {
		return PackagePreviewMode.get(stack, provider, context);
	}
}
