/*
 * Hooks the mod into the tooltip library. The constructor registers a plugin whose supplier hands
 * back this instance. When plugins load, registerProviders maps each registered item that passes
 * the toolbox or package test to a new provider of that kind. Items registered after that call get
 * no provider.
 */
package com.welvono.createcontainertooltip.forge;

import com.misterpemodder.shulkerboxtooltip.api.PreviewContext;
import com.misterpemodder.shulkerboxtooltip.api.ShulkerBoxTooltipApi;
import com.misterpemodder.shulkerboxtooltip.api.forge.ShulkerBoxTooltipPlugin;
import com.misterpemodder.shulkerboxtooltip.api.provider.PreviewProviderRegistry;
import com.welvono.createcontainertooltip.api.PackagePreviewProvider;
import com.welvono.createcontainertooltip.api.ToolboxPreviewProvider;

import java.util.function.Predicate;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

/** The mod's start on Forge, and its ShulkerBoxTooltip plugin. */
@Mod("createcontainertooltip")
public class CreateContainerTooltipForge implements ShulkerBoxTooltipApi {

	public CreateContainerTooltipForge() {
		// The plugin's supplier returns this same instance rather than a new one.
		ModLoadingContext.get().registerExtensionPoint(ShulkerBoxTooltipPlugin.class, () -> new ShulkerBoxTooltipPlugin(() -> this));
	}

	@Override
	public void registerProviders(PreviewProviderRegistry registry) {
		registry.register(new ResourceLocation("createcontainertooltip", "toolbox"), new ToolboxPreviewProvider(), items(ToolboxPreviewMode::isToolbox));
		registry.register(new ResourceLocation("createcontainertooltip", "package"), new PackagePreviewProvider(), items(PackagePreviewMode::isPackage));
	}

	/**
	 * Builds a one-item stack for each registered item to run the test on. If nothing matches, the
	 * array is empty and register adds nothing.
	 */
	private static Item[] items(Predicate<PreviewContext> test) {
		return ForgeRegistries.ITEMS.getValues().stream().filter(item -> test.test(new PreviewContext(new ItemStack(item, 1)))).toArray(Item[]::new);
	}
}
