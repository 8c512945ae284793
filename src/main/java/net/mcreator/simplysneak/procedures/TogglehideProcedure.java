/*
 * Turns sneaking on or off when execute is called; unlike the tick procedures it has no event
 * subscription. Each call flips the synced sneaking flag, swaps the animation on the shared
 * player_animation layer on the client, and sets base movement speed on both sides.
 */
package net.mcreator.simplysneak.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import net.mcreator.simplysneak.configuration.SimplysneakConfiguration;
import net.mcreator.simplysneak.network.SimplysneakModVariables;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.LevelAccessor;

public class TogglehideProcedure {
	/**
	 * Flips sneaking each call: on sets the hiding pose and slows the player, off clears the pose
	 * and restores speed.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The on branch reads SNEAK_SPEED at call time (default 0.04), so a config change applies
		// at the next toggle; the off branch restores 0.1. Both speed lines cast to LivingEntity,
		// so entity must be a living entity.
		if (!(entity.getData(SimplysneakModVariables.PLAYER_VARIABLES)).sneaking) {
			{
				SimplysneakModVariables.PlayerVariables _vars = entity.getData(SimplysneakModVariables.PLAYER_VARIABLES);
				_vars.sneaking = true;
				_vars.syncPlayerVariables(entity);
			}
			if (world.isClientSide()) {
				if (entity instanceof AbstractClientPlayer player) {
					// A null layer skips the animation, but the flag and speed still change.
					ModifierLayer<IAnimation> animationData = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
							.get(new ResourceLocation("simplysneak", "player_animation"));
					if (animationData != null) {
						animationData.setAnimation(
								new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("simplysneak", "hiding.animation"))));
					}
				}
			}
			((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue(SimplysneakConfiguration.SNEAK_SPEED.get());
		} else if ((entity.getData(SimplysneakModVariables.PLAYER_VARIABLES)).sneaking) {
			{
				// Only sneaking is cleared here; creepwalking keeps its value, and the tick
				// procedure's pose branches all require sneaking, so they stay idle until the next
				// toggle.
				SimplysneakModVariables.PlayerVariables _vars = entity.getData(SimplysneakModVariables.PLAYER_VARIABLES);
				_vars.sneaking = false;
				_vars.syncPlayerVariables(entity);
			}
			// The empty animation replaces the hiding or creepwalk pose on the layer.
			if (world.isClientSide()) {
				if (entity instanceof AbstractClientPlayer player) {
					ModifierLayer<IAnimation> animationData = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
							.get(new ResourceLocation("simplysneak", "player_animation"));
					if (animationData != null) {
						animationData.setAnimation(
								new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("simplysneak", "empty.animation"))));
					}
				}
			}
			((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue(0.1);
		}
	}
}
