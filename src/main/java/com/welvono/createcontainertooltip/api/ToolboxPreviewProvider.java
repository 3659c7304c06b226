/*
 * Builds tooltip previews for toolboxes whose stack tag holds an "Inventory" compound of 32 slots,
 * grouped as 8 compartments of 4. Every call re-reads the tag into a fresh handler through
 * readRaw. getInventory collapses each compartment into one stack, giving 8 preview entries for
 * ToolboxPreviewRenderer. shouldDisplay and showTooltipHints both need at least one compartment
 * with a filled slot.
 */
package com.welvono.createcontainertooltip.api;

import com.welvono.createcontainertooltip.renderer.ToolboxPreviewRenderer;
import com.misterpemodder.shulkerboxtooltip.api.PreviewContext;
import com.misterpemodder.shulkerboxtooltip.api.provider.PreviewProvider;
import com.misterpemodder.shulkerboxtooltip.api.renderer.PreviewRenderer;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemStackHandler;

public class ToolboxPreviewProvider implements PreviewProvider {
    public static final int COMPARTMENTS = 8;
    public static final int STACKS_PER_COMPARTMENT = 4;

    private static final PreviewRenderer RENDERER = new ToolboxPreviewRenderer();

    @Override
    public boolean shouldDisplay(@Nonnull PreviewContext context) {
        return countCompartments(readRaw(context.stack())) > 0;
    }

    public List<ItemStack> getInventory(@Nonnull PreviewContext context) {
        ItemStackHandler raw = readRaw(context.stack());
        List<ItemStack> result = new ArrayList<>(COMPARTMENTS);
        for (int compartment = 0; compartment < COMPARTMENTS; compartment++) {
            // The first filled slot supplies the item via m_41777_; later slots only add their
            // m_41613_ counts, with no check that they hold the same item.
            ItemStack combined = ItemStack.f_41583_;
            int total = 0;
            for (int i = 0; i < STACKS_PER_COMPARTMENT; i++) {
                // The slot index is compartment * 4 + i, so compartment 2 reads slots 8 to 11.
                ItemStack stack = raw.getStackInSlot(compartment * STACKS_PER_COMPARTMENT + i);
                if (!stack.m_41619_()) {
                    if (combined.m_41619_()) combined = stack.m_41777_();
                    total += stack.m_41613_();
                }
            }
            // Example: slots holding 64 and 16 give one stack whose count is set to 80; a
            // compartment with no filled slot stays f_41583_.
            if (!combined.m_41619_()) combined.m_41764_(total);
            result.add(combined);
        }
        return result;
    }

    public int getInventoryMaxSize(@Nonnull PreviewContext context) {
        return COMPARTMENTS;
    }

    public int getMaxRowSize(@Nonnull PreviewContext context) {
        return COMPARTMENTS;
    }

    public boolean showTooltipHints(@Nonnull PreviewContext context) {
        return countCompartments(readRaw(context.stack())) > 0;
    }

    public PreviewRenderer getRenderer() {
        return RENDERER;
    }

    private static ItemStackHandler readRaw(ItemStack stack) {
        ItemStackHandler handler = new ItemStackHandler(COMPARTMENTS * STACKS_PER_COMPARTMENT);
        CompoundTag tag = stack.m_41783_();
        // A missing tag or a missing "Inventory" key leaves all 32 slots at the handler's initial
        // stacks.
        if (tag != null && tag.m_128441_("Inventory")) {
            handler.deserializeNBT(tag.m_128469_("Inventory"));
        }
        return handler;
    }

    private static int countCompartments(ItemStackHandler raw) {
        int count = 0;
        for (int compartment = 0; compartment < COMPARTMENTS; compartment++) {
            for (int i = 0; i < STACKS_PER_COMPARTMENT; i++) {
                // The break ends the inner loop at the first filled slot, so each compartment adds
                // at most one.
                if (!raw.getStackInSlot(compartment * STACKS_PER_COMPARTMENT + i).m_41619_()) {
                    count++;
                    break;
                }
            }
        }
        return count;
    }
}
