/*
 * Supplies tooltip preview data for Create package items to the shulkerboxtooltip preview API.
 * shouldDisplay requires the stack's item to be a PackageItem and at least one filled slot.
 * getInventory reads the handler from PackageItem.getContents and returns its first SIZE slots as
 * a new list of m_41777_ results. The single shared PackagePreviewRenderer draws that list with up
 * to SIZE entries per row.
 */
package com.welvono.createcontainertooltip.api;

import com.welvono.createcontainertooltip.renderer.PackagePreviewRenderer;
import com.misterpemodder.shulkerboxtooltip.api.PreviewContext;
import com.misterpemodder.shulkerboxtooltip.api.provider.PreviewProvider;
import com.misterpemodder.shulkerboxtooltip.api.renderer.PreviewRenderer;
import com.simibubi.create.content.logistics.box.PackageItem;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemStackHandler;

public class PackagePreviewProvider implements PreviewProvider {
    public static final int SIZE = 9;

    private static final PreviewRenderer RENDERER = new PackagePreviewRenderer();

    @Override
    public boolean shouldDisplay(@Nonnull PreviewContext context) {
        if (!(context.stack().m_41720_() instanceof PackageItem)) return false;
        // Counting the built list rather than the handler means only the first SIZE slots decide
        // whether the preview shows.
        return count(getInventory(context)) > 0;
    }

    public List<ItemStack> getInventory(@Nonnull PreviewContext context) {
        List<ItemStack> result = new ArrayList<>(SIZE);
        ItemStackHandler contents = PackageItem.getContents(context.stack());
        // Reads slots 0 to 8, so the handler is expected to hold at least SIZE slots.
        for (int i = 0; i < SIZE; i++) result.add(contents.getStackInSlot(i).m_41777_());
        return result;
    }

    public int getInventoryMaxSize(@Nonnull PreviewContext context) {
        return SIZE;
    }

    public int getMaxRowSize(@Nonnull PreviewContext context) {
        return SIZE;
    }

    public boolean showTooltipHints(@Nonnull PreviewContext context) {
        // Unlike shouldDisplay, this counts every slot of the handler and does not check that the
        // item is a PackageItem.
        return countContents(PackageItem.getContents(context.stack())) > 0;
    }

    public PreviewRenderer getRenderer() {
        return RENDERER;
    }

    private static int countContents(ItemStackHandler handler) {
        int count = 0;
        for (int i = 0; i < handler.getSlots(); i++) {
            if (!handler.getStackInSlot(i).m_41619_()) count++;
        }
        return count;
    }

    private static int count(List<ItemStack> stacks) {
        int count = 0;
        for (ItemStack stack : stacks) if (!stack.m_41619_()) count++;
        return count;
    }
}
