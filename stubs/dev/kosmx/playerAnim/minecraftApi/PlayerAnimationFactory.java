// playerAnimator stand-in.
package dev.kosmx.playerAnim.minecraftApi;

import java.util.HashMap;
import dev.kosmx.playerAnim.api.layered.IAnimation;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.resources.ResourceLocation;

public interface PlayerAnimationFactory {
	FactoryHolder ANIMATION_DATA_FACTORY = new FactoryHolder();
	IAnimation invoke(AbstractClientPlayer player);
	class FactoryHolder extends HashMap<ResourceLocation, PlayerAnimationFactory> {
		/**
		 * Priority is ignored here; playerAnimator orders layers by it.
		 */
		public void registerFactory(ResourceLocation id, int priority, PlayerAnimationFactory factory) { put(id, factory); }
	}
}
