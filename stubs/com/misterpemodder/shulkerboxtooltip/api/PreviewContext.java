// Stand-in for ShulkerBoxTooltip's PreviewContext.
package com.misterpemodder.shulkerboxtooltip.api;

import net.minecraft.world.item.ItemStack;

public record PreviewContext(ItemStack stack) {
}
