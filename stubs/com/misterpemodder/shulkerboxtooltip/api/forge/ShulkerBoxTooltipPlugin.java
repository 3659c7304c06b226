// Stand-in for ShulkerBoxTooltip's Forge extension point.
package com.misterpemodder.shulkerboxtooltip.api.forge;

import com.misterpemodder.shulkerboxtooltip.api.ShulkerBoxTooltipApi;

import java.util.function.Supplier;

public record ShulkerBoxTooltipPlugin(Supplier<ShulkerBoxTooltipApi> apiImplSupplier) {
}
