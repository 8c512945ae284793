// NeoForge stand-in.
package net.neoforged.fml;

import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.ModConfigSpec;

public class ModLoadingContext {
	public static ModLoadingContext get() { return new ModLoadingContext(); }
	/**
	 * Does nothing here; NeoForge registers and loads the config.
	 */
	public void registerConfig(ModConfig.Type type, ModConfigSpec spec, String fileName) {}
}
