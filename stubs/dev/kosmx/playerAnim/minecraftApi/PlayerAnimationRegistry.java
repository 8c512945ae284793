// playerAnimator stand-in: an animation (its name here) is there when its file is.
package dev.kosmx.playerAnim.minecraftApi;

import net.minecraft.resources.ResourceLocation;

public class PlayerAnimationRegistry {
	public static String getAnimation(ResourceLocation id) {
		String file = "/assets/" + id.namespace() + "/player_animation/" + id.path() + ".json";
		return PlayerAnimationRegistry.class.getResource(file) == null ? null : id.path();
	}
}
