package com.welvono.createcontainertooltip.renderer;

import com.misterpemodder.shulkerboxtooltip.api.PreviewType;
import com.misterpemodder.shulkerboxtooltip.impl.renderer.BasePreviewRenderer;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;

/**
 * Shared render base for fixed-size slot-grid tooltips.
 *
 * <p>Draws a background texture chosen by grid dimensions, then the items and
 * the inner tooltip inherited from {@link BasePreviewRenderer}. Subclasses define
 * the texture prefix, texture offsets and slot offsets.
 */
public abstract class AbstractSlotGridRenderer extends BasePreviewRenderer {

    /**
     * Defaults for subclasses that don't pass their own slot offsets.
     */
    protected static final int SLOT_OFFSET_X = 12;
    protected static final int SLOT_OFFSET_Y = 4;

    protected static final int TEX_OFFSET_X = 0;
    protected static final int TEX_OFFSET_Y = -8;

    protected static final int SLOT_PITCH = 20;

    protected AbstractSlotGridRenderer() {
        this(SLOT_OFFSET_X, SLOT_OFFSET_Y);
    }

    protected AbstractSlotGridRenderer(int slotOffsetX, int slotOffsetY) {
        // One pitch is used for both slot width and slot height.
        super(SLOT_PITCH, SLOT_PITCH, slotOffsetX, slotOffsetY);
    }

    /** Texture draw offset in tooltip-local pixel space. Negative = shift left/up. */
    protected int textureOffsetX() {
        return TEX_OFFSET_X;
    }

    protected int textureOffsetY() {
        return TEX_OFFSET_Y;
    }

    /**
     * Resource path prefix for the background texture. The full resource is
     * {@code textures/gui/<prefix><rows>x<cols>.png}.
     */
    protected abstract String texturePrefix();

    /** Tooltip dimensions in pixels. */
    public int getWidth() {
        // One pitch of border plus one per column, with columns capped by the row size. For
        // example, 9 package slots give 20 + 9*20 = 200.
        return SLOT_PITCH + Math.min(this.getMaxRowSize(), this.getInvSize()) * SLOT_PITCH;
    }

    public int getHeight() {
        // Rows are rounded up. For example, 8 compartments at row size 4 give 20 + 2*20 = 60.
        // getMaxRowSize must be above zero.
        return SLOT_PITCH + (int) Math.ceil((double) this.getInvSize() / this.getMaxRowSize()) * SLOT_PITCH;
    }

    /** Background texture size: one pitch per slot plus a one-pitch border. */
    private static int[] textureDimensionsFor(int rows, int rowSize) {
        return new int[]{rowSize * SLOT_PITCH + SLOT_PITCH, rows * SLOT_PITCH + SLOT_PITCH};
    }

    private void drawBackground(int x, int y, GuiGraphics context) {
        int invSize = this.getInvSize();
        int rowSize = Math.min(this.getMaxRowSize(), invSize);
        // Must match getWidth/getHeight, or the background and the reserved area differ in size.
        int rows = (int) Math.ceil((double) invSize / rowSize);

        // A texture must exist for every rows x columns pair a subclass can produce. For example,
        // 8 toolbox compartments need toolbox_slot_2x4.png.
        ResourceLocation texture = new ResourceLocation(
                "createcontainertooltip",
                "textures/gui/" + texturePrefix() + rows + "x" + rowSize + ".png"
        );

        int[] dims = textureDimensionsFor(rows, rowSize);
        int texWidth = dims[0];
        int texHeight = dims[1];

        int bgX = x + textureOffsetX();
        int bgY = y + textureOffsetY();

        // Full-size sprite at u=0, v=0, region and texture size both texW x texH.
        context.m_280163_(texture, bgX, bgY, 0.0f, 0.0f, texWidth, texHeight, texWidth, texHeight);
        // Reset to opaque white so later draws get no leftover tint.
        RenderSystem.setShaderColor(1.0f, 1.0f, 1.0f, 1.0f);
    }

    public void draw(int x, int y, GuiGraphics context, Font textRenderer, int mouseX, int mouseY) {
        // Nothing at all is drawn, not even the background, when there are no items or previews
        // are off.
        if (this.items.isEmpty() || this.previewType == PreviewType.NO_PREVIEW) return;

        RenderSystem.enableDepthTest();
        // The background goes first so items and the inner tooltip draw over it.
        drawBackground(x, y, context);
        drawItems(x, y, context, textRenderer);
        drawInnerTooltip(x, y, context, textRenderer, mouseX, mouseY);
    }
}
