// Stand-in for ShulkerBoxTooltip's tooltip component.
package com.misterpemodder.shulkerboxtooltip.impl.tooltip;

import com.misterpemodder.shulkerboxtooltip.api.*;
import com.misterpemodder.shulkerboxtooltip.api.provider.PreviewProvider;
import com.misterpemodder.shulkerboxtooltip.api.renderer.PreviewRenderer;

import net.minecraft.client.gui.*;

public class PreviewTooltipComponent {
	private PreviewRenderer renderer;
	private PreviewProvider provider;
	private PreviewContext context;

	public PreviewTooltipComponent(PreviewProvider provider, PreviewContext context) {
		this.renderer = provider.getRenderer(); this.provider = provider; this.context = context;
	}

	private void prepareRenderer() {
		renderer.setPreview(context, provider);
		// Fixed here, whereas the library takes the type from its settings and held keys.
		renderer.setPreviewType(PreviewType.COMPACT); // No preview key is held.
	}

	public int getHeight() {
		prepareRenderer();
		return renderer.getHeight();
	}

	public void m_183452_(Font font, int x, int y, GuiGraphics graphics) {
		prepareRenderer();
		renderer.draw(x, y, graphics, font, 0, 0);
	}
}
