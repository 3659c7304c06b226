package com.welvono.createcontainertooltip.renderer;

/**
 * Preview renderer used for the Create toolbox tooltip.
 *
 * <p>Drawing logic lives in {@link AbstractSlotGridRenderer}. This subclass
 * only sets the toolbox layout: slot and texture offsets, a row size of at
 * most 4, and the {@code "toolbox_slot_"} texture prefix.
 */
public class ToolboxPreviewRenderer extends AbstractSlotGridRenderer {

    public ToolboxPreviewRenderer() {
        // Replaces the default slot offsets (12, 4).
        super(4, 10);
    }

    @Override
    protected int textureOffsetX() {
        return -8;
    }

    @Override
    protected int textureOffsetY() {
        return -2;
    }

    @Override
    protected String texturePrefix() {
        return "toolbox_slot_";
    }

    @Override
    protected int getMaxRowSize() {
        // Up to 4 compartments sit in one row. 5 or 6 use 3 columns over 2 rows, and 7 or 8 use 4
        // columns over 2 rows. Each layout needs its matching texture.
        int invSize = this.getInvSize();
        if (invSize <= 1) return 1;
        if (invSize == 2) return 2;
        if (invSize == 3) return 3;
        if (invSize == 4) return 4;
        if (invSize <= 6) return 3;
        return 4; // 7 or 8 compartments
    }
}
