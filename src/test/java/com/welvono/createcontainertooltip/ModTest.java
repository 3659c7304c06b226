/*
 * Checks the mod through the shared Example registry. draw renders a stack with a chosen preview
 * type straight through its provider's renderer, while show goes through the tooltip component.
 * The tests cover contents and slot positions, layout choice by compartment count, plugin
 * registration, and the type and height the tooltip ends up with.
 */
package com.welvono.createcontainertooltip;

import static com.misterpemodder.shulkerboxtooltip.api.PreviewType.*;
import static com.welvono.createcontainertooltip.example.Example.*;
import static org.junit.jupiter.api.Assertions.*;

import com.misterpemodder.shulkerboxtooltip.api.*;
import com.welvono.createcontainertooltip.api.*;

import java.util.*;

import net.minecraft.client.gui.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;
import org.junit.jupiter.api.Test;

class ModTest {
	/**
	 * Sets the type after setPreview and draws without the component, which would force COMPACT.
	 */
	static String draw(ItemStack stack, PreviewType type) {
		var provider = REGISTRY.get(stack);
		var renderer = provider.getRenderer();
		renderer.setPreview(new PreviewContext(stack), provider);
		renderer.setPreviewType(type);
		var graphics = new GuiGraphics();
		renderer.draw(0, 0, graphics, new Font(), 0, 0);
		return String.join("; ", graphics.draws);
	}

	@Test
	void toolboxShowsMergedCompartmentsOrNothing() {
		var toolboxes = new ToolboxPreviewProvider();
		var untagged = new ItemStack(TOOLBOX, 1);
		assertEquals(8, toolboxes.getInventory(new PreviewContext(FILLED_TOOLBOX)).size());
		// 64 + 64 + 10 = 138 iron merge into compartment 0. The diamond in slot 20 is compartment
		// 5 (20 / 4), drawn 20 right and 20 down of compartment 0.
		assertEquals("texture createcontainertooltip:textures/gui/toolbox_slot_2x4.png at -8,-2 size 100x60; "
				+ "138 minecraft:iron_ingot at 4,10; 1 minecraft:diamond at 24,30", draw(FILLED_TOOLBOX, FULL));
		assertFalse(toolboxes.shouldDisplay(new PreviewContext(untagged)));
		// An untagged toolbox draws nothing, not even the background texture.
		assertEquals("", draw(untagged, FULL));
	}

	@Test
	void toolboxLayoutFollowsCompartmentCount() {
		String[] layouts = {"1x1", "1x2", "1x3", "1x4", "2x3", "2x3", "2x4", "2x4"};
		Map<Integer, ItemStack> slots = new HashMap<>();
		for (int compartment = 0; compartment < layouts.length; compartment++) {
			// Slot 4c + 3 is the last slot of compartment c. The map keeps earlier entries, so
			// pass c fills compartments 0 to c.
			slots.put(compartment * 4 + 3, new ItemStack(new Item(), 1));
			var drawn = draw(holding(TOOLBOX, "Inventory", slots), COMPACT);
			assertTrue(drawn.contains("toolbox_slot_" + layouts[compartment] + ".png"), drawn);
		}
	}

	@Test
	void packageShowsNineSlotsOfPackageItemsOnly() {
		var packages = new PackagePreviewProvider();
		assertEquals(9, packages.getInventory(new PreviewContext(FILLED_PACKAGE)).size());
		// Slots 1 and 2 sit 20 apart, at x 32 and 52, in one row.
		assertEquals("texture createcontainertooltip:textures/gui/package_slot_1x9.png at 0,-8 size 200x40; "
				+ "3 minecraft:diamond at 32,4; 1 minecraft:iron_ingot at 52,4", draw(FILLED_PACKAGE, FULL));
		var other = new PreviewContext(holding(IRON, "Items", Map.of(0, new ItemStack(DIAMOND, 3))));
		assertFalse(packages.shouldDisplay(other));
		assertTrue(packages.showTooltipHints(other));
	}

	@Test
	void pluginRegistersBothProviders() {
		assertInstanceOf(ToolboxPreviewProvider.class, REGISTRY.get(new ItemStack(TOOLBOX, 1)));
		assertInstanceOf(PackagePreviewProvider.class, REGISTRY.get(new ItemStack(PACKAGE, 1)));
		assertNull(REGISTRY.get(new ItemStack(IRON, 1)));
	}

	@Test
	void mixinSetsTypeAndHeightOfPackagesAndToolboxesOnly() {
		assertTrue(show(FILLED_PACKAGE).startsWith("FULL, height 27\n"));
		assertTrue(show(FILLED_TOOLBOX).startsWith("FULL, height 53\n"));
		assertTrue(show(new ItemStack(PACKAGE, 1)).startsWith("NO_PREVIEW, height 27\n"));
		// REGISTRY is static, so this diamond provider stays for any test that runs later.
		// minecraft:diamond is not a Create toolbox, so the type stays COMPACT.
		REGISTRY.register(new ResourceLocation("othermod", "toolbox"), new ToolboxPreviewProvider(), DIAMOND);
		assertTrue(show(holding(DIAMOND, "Inventory", Map.of(0, new ItemStack(IRON, 5)))).startsWith("COMPACT, height 40\n"));
	}
}
