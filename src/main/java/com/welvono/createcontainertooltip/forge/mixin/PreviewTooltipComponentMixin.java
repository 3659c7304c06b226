/*
 * Hooks into shulkerboxtooltip's PreviewTooltipComponent to adjust package and toolbox previews.
 * After prepareRenderer returns, it sets the renderer's preview type from PackagePreviewMode or
 * ToolboxPreviewMode. After getHeight returns, it adds a negative shift to the reported height.
 * Both hooks run the package test first, so a context that matches both tests gets only the
 * package treatment. A context that matches neither is left unchanged. The shadowed renderer,
 * provider and context fields are read from the target instance.
 */
package com.welvono.createcontainertooltip.forge.mixin;

import com.welvono.createcontainertooltip.forge.PackagePreviewMode;
import com.welvono.createcontainertooltip.forge.ToolboxPreviewMode;
import com.misterpemodder.shulkerboxtooltip.api.PreviewContext;
import com.misterpemodder.shulkerboxtooltip.api.provider.PreviewProvider;
import com.misterpemodder.shulkerboxtooltip.api.renderer.PreviewRenderer;
import com.misterpemodder.shulkerboxtooltip.impl.tooltip.PreviewTooltipComponent;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = PreviewTooltipComponent.class)
public abstract class PreviewTooltipComponentMixin {

	@Shadow(remap = false)
	private PreviewRenderer renderer;

	@Shadow(remap = false)
	private PreviewProvider provider;

	@Shadow(remap = false)
	private PreviewContext context;

	/**
	 * Added to the reported height: a height of 100 becomes 87 for packages and 93 for toolboxes.
	 */
	private static final int PACKAGE_VERTICAL_SHIFT = -13;

	private static final int TOOLBOX_VERTICAL_SHIFT = -7;

	@Inject(method = "prepareRenderer", at = @At("RETURN"), remap = false)
	private void createcontainertooltip$applyPreviewMode(CallbackInfo ci) {
		if (PackagePreviewMode.isPackage(this.context)) {
			this.renderer.setPreviewType(PackagePreviewMode.get(this.context.stack(), this.provider, this.context));
		} else if (ToolboxPreviewMode.isToolbox(this.context)) {
			this.renderer.setPreviewType(ToolboxPreviewMode.get(this.context.stack(), this.provider, this.context));
		}
	}

	@Inject(method = "getHeight", at = @At("RETURN"), cancellable = true)
	private void createcontainertooltip$adjustHeight(CallbackInfoReturnable<Integer> cir) {
		if (PackagePreviewMode.isPackage(this.context)) {
			cir.setReturnValue(cir.getReturnValue() + PACKAGE_VERTICAL_SHIFT);
		} else if (ToolboxPreviewMode.isToolbox(this.context)) {
			cir.setReturnValue(cir.getReturnValue() + TOOLBOX_VERTICAL_SHIFT);
		}
	}
}
