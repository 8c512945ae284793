/*
 * Keeps a sneaking player's pose in step with whether they are moving, on each player tick on both
 * client and server. Two synced flags drive it: sneaking, and creepwalking, which records whether
 * the moving pose was chosen last. Stopping while creepwalking plays the hiding animation and
 * clears creepwalking. Starting to move sets creepwalking and plays the creepwalk animation, and
 * moving on keeps it playing. Shift or sprint then ends sneaking, blanks the animation and resets
 * speed; animations change only on the client, flags and speed on both sides.
 */
package net.mcreator.simplysneak.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import javax.annotation.Nullable;

import net.mcreator.simplysneak.network.SimplysneakModVariables;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.event.TickEvent;

@Mod.EventBusSubscriber
public class HidetickanimationProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Player ticks fire in two phases; filtering to END runs the logic once per tick.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.level(), event.player);
		}
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Only horizontal motion counts, compared exactly with zero: a delta of (0, -0.08, 0)
		// while falling in place counts as still, while x = 0.001 counts as moving.
		if (((entity.getData(SimplysneakModVariables.PLAYER_VARIABLES)).sneaking) && (entity.getData(SimplysneakModVariables.PLAYER_VARIABLES)).creepwalking
				&& (entity.getDeltaMovement().z() == 0) && (entity.getDeltaMovement().x() == 0)) {
			if (world.isClientSide()) {
				if (entity instanceof AbstractClientPlayer player) {
					// Every branch and the toggle procedure use this same layer key; a null layer
					// skips the animation, but the flags still change.
					ModifierLayer<IAnimation> animationData = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
							.get(new ResourceLocation("simplysneak", "player_animation"));
					if (animationData != null) {
						animationData.setAnimation(
								new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("simplysneak", "hiding.animation"))));
					}
				}
			}
			{
				SimplysneakModVariables.PlayerVariables _vars = entity.getData(SimplysneakModVariables.PLAYER_VARIABLES);
				// Clearing creepwalking makes this branch fire once per stop and lets the next
				// movement enter the second branch.
				_vars.creepwalking = false;
				_vars.syncPlayerVariables(entity);
			}
		} else if (!(entity.getData(SimplysneakModVariables.PLAYER_VARIABLES)).creepwalking && (entity.getData(SimplysneakModVariables.PLAYER_VARIABLES)).sneaking
				&& ((entity.getDeltaMovement().z() != 0) || (entity.getDeltaMovement().x() != 0))) {
			{
				SimplysneakModVariables.PlayerVariables _vars = entity.getData(SimplysneakModVariables.PLAYER_VARIABLES);
				_vars.creepwalking = true;
				_vars.syncPlayerVariables(entity);
			}
			if (world.isClientSide()) {
				if (entity instanceof AbstractClientPlayer player) {
					ModifierLayer<IAnimation> animationData = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
							.get(new ResourceLocation("simplysneak", "player_animation"));
					if (animationData != null) {
						animationData.setAnimation(new KeyframeAnimationPlayer(
								PlayerAnimationRegistry.getAnimation(new ResourceLocation("simplysneak", "creepwalk.animation"))));
					}
				}
			}
		} else if ((entity.getData(SimplysneakModVariables.PLAYER_VARIABLES)).sneaking && (entity.getData(SimplysneakModVariables.PLAYER_VARIABLES)).creepwalking
				&& ((entity.getDeltaMovement().z() != 0) || (entity.getDeltaMovement().x() != 0))) {
			if (world.isClientSide()) {
				if (entity instanceof AbstractClientPlayer player) {
					ModifierLayer<IAnimation> animationData = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
							.get(new ResourceLocation("simplysneak", "player_animation"));
					// The isActive check stops the creepwalk animation restarting from its first
					// frame every moving tick; it is only replayed after it finishes.
					if (animationData != null && !animationData.isActive()) {
						animationData.setAnimation(new KeyframeAnimationPlayer(
								PlayerAnimationRegistry.getAnimation(new ResourceLocation("simplysneak", "creepwalk.animation"))));
					}
				}
			}
		}
		// Checked after and apart from the branches, so on a tick with shift or sprint held any
		// animation just set above is replaced by the empty one in the same call.
		if (entity.isShiftKeyDown() || entity.isSprinting()) {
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
			{
				// Each flag is synced on its own. Base speed returns to 0.1, the value the toggle
				// uses when turning sneaking off; the LivingEntity cast relies on the entity being
				// living, as the event's player is.
				SimplysneakModVariables.PlayerVariables _vars = entity.getData(SimplysneakModVariables.PLAYER_VARIABLES);
				_vars.sneaking = false;
				_vars.syncPlayerVariables(entity);
			}
			{
				SimplysneakModVariables.PlayerVariables _vars = entity.getData(SimplysneakModVariables.PLAYER_VARIABLES);
				_vars.creepwalking = false;
				_vars.syncPlayerVariables(entity);
			}
			((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue(0.1);
		}
	}
}
