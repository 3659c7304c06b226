// Stand-in for ShulkerBoxTooltip's PreviewRenderer.
package com.misterpemodder.shulkerboxtooltip.api.renderer;

import com.misterpemodder.shulkerboxtooltip.api.*;
import com.misterpemodder.shulkerboxtooltip.api.provider.PreviewProvider;

import net.minecraft.client.gui.*;

public interface PreviewRenderer {
	int getHeight();
	void setPreview(PreviewContext context, PreviewProvider provider);
	void setPreviewType(PreviewType type);
	PreviewType getPreviewType();
	void draw(int x, int y, GuiGraphics graphics, Font font, int mouseX, int mouseY);
}
