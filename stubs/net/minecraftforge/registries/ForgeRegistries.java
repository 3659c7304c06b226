// Stand-in for Forge's ForgeRegistries: ITEMS, the item registry.
package net.minecraftforge.registries;

import java.util.*;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class ForgeRegistries {
	public static final ForgeRegistries ITEMS = new ForgeRegistries();
	private final Map<Item, ResourceLocation> keys = new LinkedHashMap<>();

	/**
	 * Unlike Forge's frozen registry, this one accepts items at any time.
	 */
	public void register(ResourceLocation key, Item item) { keys.put(item, key); }
	public ResourceLocation getKey(Item item) { return keys.get(item); }
	public Collection<Item> getValues() { return keys.keySet(); }
}
