/*
 * Defines a config spec with one double setting, Sneak Speed in the sneakspeed section with
 * default 0.04, which the sneak toggle applies as the player's base movement speed.
 */
package net.mcreator.simplysneak.configuration;

import net.neoforged.neoforge.common.ModConfigSpec;

public class SimplysneakConfiguration {
	public static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();
	public static final ModConfigSpec SPEC;
	public static final ModConfigSpec.ConfigValue<Double> SNEAK_SPEED;

	static {
		BUILDER.push("sneakspeed");
		SNEAK_SPEED = BUILDER.comment("This changes the speed of the sneak").define("Sneak Speed", 0.04);
		BUILDER.pop();
		SPEC = BUILDER.build();
	}
}
