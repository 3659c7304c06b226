// Stand-in for Minecraft's CompoundTag: named values of any type.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag {
	private final Map<String, Object> tags = new HashMap<>();

	public boolean m_128441_(String key) { return tags.containsKey(key); }
	public CompoundTag m_128469_(String key) { return tags.get(key) instanceof CompoundTag tag ? tag : new CompoundTag(); }
	public Object m_128423_(String key) { return tags.get(key); }
	/**
	 * Stores any object here, whereas the game's put takes only Tag values.
	 */
	public void m_128365_(String key, Object value) { tags.put(key, value); }
}
