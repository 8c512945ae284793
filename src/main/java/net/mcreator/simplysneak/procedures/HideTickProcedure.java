/*
 * Makes hostile mobs lose a player who is sneaking, checked on every living entity's tick. When a
 * listed mob's target is a player whose sneaking flag is set, that target is cleared at once.
 * Spiders, cave spiders and skeletons also have navigation stopped. They then get a chain of six
 * queued tasks, each scheduled with delay 1 by the one before, that stop navigation and clear the
 * target again. The flag read here is the same one the toggle procedure flips.
 */
package net.mcreator.simplysneak.procedures;

import javax.annotation.Nullable;

import net.mcreator.simplysneak.SimplysneakMod;
import net.mcreator.simplysneak.network.SimplysneakModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.CaveSpider;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.entity.monster.Slime;
import net.minecraft.world.entity.monster.Spider;
import net.minecraft.world.entity.monster.WitherSkeleton;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.event.entity.living.LivingEvent;

@Mod.EventBusSubscriber
public class HideTickProcedure {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		// Fires for every living entity, players included; the type and target filtering happens
		// in execute.
		execute(event, event.getEntity().level(), event.getEntity());
	}

	/**
	 * Entry point without an event for other callers; the event argument is never read by the
	 * logic.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Only hostile mobs whose current target is a player with sneaking set are affected; the
		// second getTarget call relies on the first check proving the target is a Player.
		if ((((entity instanceof Monster || entity instanceof Skeleton || entity instanceof WitherSkeleton || entity instanceof Spider || entity instanceof CaveSpider
				|| entity instanceof Slime)
				&& (((entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null) instanceof Player)
						&& (((entity instanceof Mob _mobEnt1 ? _mobEnt1.getTarget() : null).getData(SimplysneakModVariables.PLAYER_VARIABLES)).sneaking))))) {
			// Only these three kinds get navigation halted; other qualifying mobs, such as slimes,
			// fall through to the plain target clear below.
			if (entity instanceof Spider || entity instanceof CaveSpider || entity instanceof Skeleton) {
				if (entity instanceof Mob _mobEntity)
					_mobEntity.getNavigation().stop();
				// Keep stopping navigation and clearing the target over the following ticks
				SimplysneakMod.queueServerWork(1, () -> {
					if (entity instanceof Mob _mobEntity)
						_mobEntity.getNavigation().stop();
					if (entity instanceof Mob _entity)
						try {
							_entity.setTarget(null);
						} catch (Exception e) {
							e.printStackTrace();
						}
					SimplysneakMod.queueServerWork(1, () -> {
						if (entity instanceof Mob _mobEntity)
							_mobEntity.getNavigation().stop();
						if (entity instanceof Mob _entity)
							try {
								_entity.setTarget(null);
							} catch (Exception e) {
								e.printStackTrace();
							}
						SimplysneakMod.queueServerWork(1, () -> {
							if (entity instanceof Mob _mobEntity)
								_mobEntity.getNavigation().stop();
							if (entity instanceof Mob _entity)
								try {
									_entity.setTarget(null);
								} catch (Exception e) {
									e.printStackTrace();
								}
							SimplysneakMod.queueServerWork(1, () -> {
								if (entity instanceof Mob _mobEntity)
									_mobEntity.getNavigation().stop();
								if (entity instanceof Mob _entity)
									try {
										_entity.setTarget(null);
									} catch (Exception e) {
										e.printStackTrace();
									}
								SimplysneakMod.queueServerWork(1, () -> {
									if (entity instanceof Mob _mobEntity)
										_mobEntity.getNavigation().stop();
									if (entity instanceof Mob _entity)
										try {
											_entity.setTarget(null);
										} catch (Exception e) {
											e.printStackTrace();
										}
									SimplysneakMod.queueServerWork(1, () -> {
										if (entity instanceof Mob _mobEntity)
											_mobEntity.getNavigation().stop();
										if (entity instanceof Mob _entity)
											try {
												_entity.setTarget(null);
											} catch (Exception e) {
												e.printStackTrace();
											}
									});
								});
							});
						});
					});
				});
			}
			// Runs for every qualifying mob after any chain is queued; once the target is null the
			// outer condition fails on later ticks until the mob picks a target again.
			if (entity instanceof Mob _entity)
				try {
					_entity.setTarget(null);
				} catch (Exception e) {
					e.printStackTrace();
				}
		}
	}
}
