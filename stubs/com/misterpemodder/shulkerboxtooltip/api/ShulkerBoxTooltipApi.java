// Stand-in for ShulkerBoxTooltip's plugin interface.
package com.misterpemodder.shulkerboxtooltip.api;

import com.misterpemodder.shulkerboxtooltip.api.provider.PreviewProviderRegistry;

public interface ShulkerBoxTooltipApi {
	void registerProviders(PreviewProviderRegistry registry);
}
