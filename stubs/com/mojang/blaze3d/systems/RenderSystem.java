// Stand-in for Minecraft's RenderSystem.
package com.mojang.blaze3d.systems;

public class RenderSystem {
	/**
	 * Empty here, whereas the game's version changes render state.
	 */
	public static void enableDepthTest() {}
	public static void setShaderColor(float red, float green, float blue, float alpha) {}
}
