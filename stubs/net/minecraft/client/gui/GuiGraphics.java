// Stand-in for Minecraft's GuiGraphics: records each draw instead of rendering it.
package net.minecraft.client.gui;

import java.util.*;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class GuiGraphics {
	public final List<String> draws = new ArrayList<>();

	public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		// The game can't show a texture that isn't in its resources.
		if (getClass().getResource("/assets/" + texture.m_135827_() + "/" + texture.m_135815_()) == null) throw new IllegalStateException("Missing " + texture);
		draws.add("texture " + texture + " at " + x + "," + y + " size " + width + "x" + height);
	}

	public void m_280480_(ItemStack stack, int x, int y) {
		draws.add(stack + " at " + x + "," + y);
	}
}
