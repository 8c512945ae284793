/*
 * Sets up the mod's server work queue, payloads, config and toggle key. The constructor hooks the
 * server tick to the global bus, binds the attachment register, and, once the mod bus posts
 * payload registration, stores handlers for the sync and toggle payloads. queueServerWork and tick
 * form a countdown queue drained at the end of each server tick. ClientModEvents holds the key
 * whose press toggles hiding on the client and asks the server to do the same.
 */
package net.mcreator.simplysneak;

import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationFactory;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.mcreator.simplysneak.configuration.SimplysneakConfiguration;
import net.mcreator.simplysneak.network.SimplysneakModVariables;
import net.mcreator.simplysneak.network.SimplysneakModVariables.PlayerVariablesSyncMessage;
import net.mcreator.simplysneak.network.SimplysneakModVariables.TogglehideMessage;
import net.mcreator.simplysneak.procedures.TogglehideProcedure;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModLoadingContext;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.TickEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlerEvent;

@Mod("simplysneak")
public class SimplysneakMod {
	public static final String MODID = "simplysneak";
	/**
	 * Keyed by the action itself, so queueing the same Runnable again replaces its count rather
	 * than adding a second run; a null action throws, as ConcurrentHashMap takes no nulls.
	 */
	private static final Map<Runnable, Integer> workQueue = new ConcurrentHashMap<>();

	public SimplysneakMod(IEventBus modEventBus) {
		NeoForge.EVENT_BUS.addListener(TickEvent.ServerTickEvent.class, SimplysneakMod::tick);
		SimplysneakModVariables.ATTACHMENT_TYPES.register(modEventBus);
		// The sync reader must read in write's order, sneaking then creepwalking. The toggle
		// reader ignores the buffer, and its handler runs TogglehideProcedure for the sending
		// player on the work handler, doing nothing if the context has no player.
		modEventBus.addListener(RegisterPayloadHandlerEvent.class, event -> event.registrar(MODID).play(PlayerVariablesSyncMessage.ID, buffer -> new PlayerVariablesSyncMessage(buffer.readBoolean(), buffer.readBoolean()), PlayerVariablesSyncMessage::handleData)
				.play(TogglehideMessage.ID, buffer -> new TogglehideMessage(), (message, context) -> context.workHandler().execute(() -> context.player().ifPresent(player -> TogglehideProcedure.execute(player.level(), player)))));
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, SimplysneakConfiguration.SPEC, "simplysneak-common.toml");
	}

	/**
	 * tick counts server-tick ends to wait: 2 becomes 1 at the first end and 0 at the second, when
	 * the action runs; 1, 0 or a negative count runs at the next end.
	 */
	public static void queueServerWork(int tick, Runnable action) {
		workQueue.put(action, tick);
	}

	public static void tick(TickEvent.ServerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			workQueue.replaceAll((action, ticks) -> ticks - 1);
			// Ones queued while these run wait for the next tick.
			workQueue.entrySet().removeIf(work -> {
				// An action runs once and is then removed.
				if (work.getValue() > 0)
					return false;
				// If an action throws, the exception leaves tick with this entry and any not yet
				// visited still queued.
				work.getKey().run();
				return true;
			});
		}
	}

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
	public static class ClientModEvents {
		// isDown() is read before super.setDown updates it, so only the change from up to down
		// toggles and holding the key cannot toggle twice. The toggle runs first on Minecraft's
		// player, which must be set, then the empty message has the server run it for the same
		// player.
		public static final KeyMapping TOGGLEHIDE = new KeyMapping("key.simplysneak.togglehide", 72 /* H */, "key.categories.misc") {
			@Override
			public void setDown(boolean isDown) {
				if (isDown && !isDown()) {
					TogglehideProcedure.execute(Minecraft.getInstance().player.level(), Minecraft.getInstance().player);
					PacketDistributor.SERVER.noArg().send(new TogglehideMessage());
				}
				super.setDown(isDown);
			}
		};

		@SubscribeEvent
		public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
			event.register(TOGGLEHIDE);
		}

		// Each client player's layer for the procedures' poses.
		static {
			// Runs once, when this class is first initialised.
			PlayerAnimationFactory.ANIMATION_DATA_FACTORY.registerFactory(new ResourceLocation(MODID, "player_animation"), 42, player -> new ModifierLayer<>());
		}
	}
}
