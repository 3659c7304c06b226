package com.welvono.createcontainertooltip.renderer;

/** Preview renderer used for the Create package tooltip, with the default offsets. */
public class PackagePreviewRenderer extends AbstractSlotGridRenderer {

    @Override
    protected String texturePrefix() {
        return "package_slot_";
    }
}
