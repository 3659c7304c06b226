/*
 * Runs the mod outside the game and prints the tooltips of a filled toolbox and package. Static
 * fields initialise in order, so the four items exist before start() registers them, and the
 * filled stacks are built once REGISTRY is ready. show then sends a stack through the tooltip
 * component.
 */
package com.welvono.createcontainertooltip.example;

import com.misterpemodder.shulkerboxtooltip.api.PreviewContext;
import com.misterpemodder.shulkerboxtooltip.api.provider.PreviewProviderRegistry;
import com.misterpemodder.shulkerboxtooltip.impl.tooltip.PreviewTooltipComponent;
import com.simibubi.create.content.logistics.box.PackageItem;
import com.welvono.createcontainertooltip.forge.CreateContainerTooltipForge;

import java.util.Map;

import net.minecraft.client.gui.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;
import net.minecraftforge.fml.loading.MixinLoading;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.registries.ForgeRegistries;

/** Starts the mod, then shows the tooltips of a filled toolbox and package. */
public class Example {
	public static final Item TOOLBOX = new Item(), PACKAGE = new PackageItem(), IRON = new Item(), DIAMOND = new Item();
	public static final PreviewProviderRegistry REGISTRY = start();
	/** 64 + 64 + 10 iron in compartment 0 (slots 0-3) and a diamond in compartment 5. */
	public static final ItemStack FILLED_TOOLBOX = holding(TOOLBOX, "Inventory", Map.of(0, new ItemStack(IRON, 64),
			1, new ItemStack(IRON, 64), 2, new ItemStack(IRON, 10), 20, new ItemStack(DIAMOND, 1)));
	/**
	 * Slots 1 and 2 lie within the first 9, which is the number of slots PackageItem.getContents
	 * reads back, even though holding writes 32.
	 */
	public static final ItemStack FILLED_PACKAGE = holding(PACKAGE, "Items", Map.of(1, new ItemStack(DIAMOND, 3), 2, new ItemStack(IRON, 1)));

	private static PreviewProviderRegistry start() {
		// Comes first so the mixins apply to the classes loaded after it.
		MixinLoading.start("createcontainertooltip.mixins.json");
		ForgeRegistries.ITEMS.register(new ResourceLocation("create", "brown_toolbox"), TOOLBOX);
		ForgeRegistries.ITEMS.register(new ResourceLocation("create", "cardboard_package_12x12"), PACKAGE);
		ForgeRegistries.ITEMS.register(new ResourceLocation("minecraft", "iron_ingot"), IRON);
		ForgeRegistries.ITEMS.register(new ResourceLocation("minecraft", "diamond"), DIAMOND);
		// This only records the plugin. loadPlugins then runs registerProviders, whose items()
		// sees just the items registered above.
		new CreateContainerTooltipForge();
		return PreviewProviderRegistry.loadPlugins();
	}

	/** A stack of the item whose tag holds the contents, by slot, under the key. */
	public static ItemStack holding(Item item, String key, Map<Integer, ItemStack> contents) {
		// A slot index of 32 or more in contents throws ArrayIndexOutOfBoundsException.
		var handler = new ItemStackHandler(32);
		contents.forEach(handler::setStackInSlot);
		var tag = new CompoundTag();
		// The tag nests the handler's own compound, so the contents end up under key, then Items.
		tag.m_128365_(key, handler.serializeNBT());
		var stack = new ItemStack(item, 1);
		stack.m_41751_(tag);
		return stack;
	}

	/** The stack's tooltip as the game draws it: preview type, height and draws. */
	public static String show(ItemStack stack) {
		// Gives null for an item with no provider, and the next line then throws
		// NullPointerException.
		var provider = REGISTRY.get(stack);
		var component = new PreviewTooltipComponent(provider, new PreviewContext(stack));
		var graphics = new GuiGraphics();
		component.m_183452_(new Font(), 0, 0, graphics);
		// The type is read after drawing, so it reports what the component's preparation left on
		// the renderer rather than the renderer's FULL default.
		return provider.getRenderer().getPreviewType() + ", height " + component.getHeight() + "\n  " + String.join("\n  ", graphics.draws);
	}

	public static void main(String[] args) {
		System.out.println("Toolbox: " + show(FILLED_TOOLBOX) + "\nPackage: " + show(FILLED_PACKAGE));
	}
}
