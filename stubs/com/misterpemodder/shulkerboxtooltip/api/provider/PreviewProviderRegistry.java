// Stand-in for ShulkerBoxTooltip's PreviewProviderRegistry, and its plugin loading.
package com.misterpemodder.shulkerboxtooltip.api.provider;

import com.misterpemodder.shulkerboxtooltip.api.forge.ShulkerBoxTooltipPlugin;

import java.util.*;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;
import net.minecraftforge.fml.ModLoadingContext;

public class PreviewProviderRegistry {
	private final Map<Item, PreviewProvider> providers = new HashMap<>();

	public static PreviewProviderRegistry loadPlugins() {
		PreviewProviderRegistry registry = new PreviewProviderRegistry();
		for (Object extension : ModLoadingContext.get().extensions) {
			if (extension instanceof ShulkerBoxTooltipPlugin plugin) plugin.apiImplSupplier().get().registerProviders(registry);
		}
		return registry;
	}

	public void register(ResourceLocation id, PreviewProvider provider, Item... items) {
		// The id is dropped here, whereas the library's registry also keeps each provider under
		// its id.
		for (Item item : items) providers.put(item, provider);
	}

	public PreviewProvider get(ItemStack stack) { return providers.get(stack.m_41720_()); }
}
