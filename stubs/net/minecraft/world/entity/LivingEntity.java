// Minecraft stand-in.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;

public class LivingEntity extends Entity {
	private final Map<String, AttributeInstance> attributes = new HashMap<>();
	/**
	 * Creates missing attributes at base 0; Minecraft returns null.
	 */
	public AttributeInstance getAttribute(String attribute) {
		return attributes.computeIfAbsent(attribute, a -> new AttributeInstance());
	}
}
