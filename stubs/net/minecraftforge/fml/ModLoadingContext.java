// Stand-in for Forge's ModLoadingContext: keeps the extension points mods register.
package net.minecraftforge.fml;

import java.util.*;
import java.util.function.Supplier;

public class ModLoadingContext {
	private static final ModLoadingContext INSTANCE = new ModLoadingContext();
	public final List<Object> extensions = new ArrayList<>();

	public static ModLoadingContext get() { return INSTANCE; }
	public <T> void registerExtensionPoint(Class<T> point, Supplier<T> extension) { extensions.add(extension.get()); }
}
