// Minecraft stand-in.
package net.minecraft.world.entity.ai.attributes;

public class Attributes {
	/**
	 * A string key; Minecraft uses Attribute objects.
	 */
	public static final String MOVEMENT_SPEED = "movement_speed";
}
