/*
 * Drives the mod through one scripted session with two players and a few mobs. The static block
 * builds the mod on its own mod bus, hooks two procedures' tick handlers to the global bus, posts
 * payload and key registration, and keeps the key that comes back. Each Game pairs a server player
 * and a client player and routes packets between them. run then presses the key, moves, shifts and
 * ticks, appending one log line per step to out, which it returns.
 */
package game;

import dev.kosmx.playerAnim.api.layered.*;
import dev.kosmx.playerAnim.minecraftApi.*;
import net.mcreator.simplysneak.*;
import net.mcreator.simplysneak.configuration.*;
import net.mcreator.simplysneak.network.*;
import net.mcreator.simplysneak.procedures.*;
import net.minecraft.client.*;
import net.minecraft.client.player.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
import net.neoforged.bus.api.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.*;
import net.neoforged.neoforge.event.entity.living.*;
import net.neoforged.neoforge.network.*;
import net.neoforged.neoforge.network.event.*;

// Plays the game: loads the mod, joins a client to a server world, presses the key, moves and ticks.
public class Game {
	static final KeyMapping KEY;

	static {
		IEventBus modBus = new IEventBus();
		// Constructing the mod adds the server-tick queue listener, binds the attachment register
		// and adds the payload listener; it must come before the payload post below, or a key
		// press would send a packet with no handler to find.
		new SimplysneakMod(modBus);
		NeoForge.EVENT_BUS.addListener(LivingEvent.LivingTickEvent.class, HideTickProcedure::onEntityTick);
		NeoForge.EVENT_BUS.addListener(TickEvent.PlayerTickEvent.class, HidetickanimationProcedure::onPlayerTick);
		modBus.addListener(RegisterKeyMappingsEvent.class, SimplysneakMod.ClientModEvents::registerKeyMappings);
		modBus.post(new RegisterPayloadHandlerEvent());
		// registerKeyMappings is the only key listener on modBus and registers one mapping, so
		// index 0 is the mod's toggle key.
		KEY = modBus.post(new RegisterKeyMappingsEvent()).mappings.get(0);
	}

	final ServerPlayer player = new ServerPlayer();
	final AbstractClientPlayer clientPlayer = new AbstractClientPlayer();
	final Player[] clientFirst = {clientPlayer, player};
	String out = "Client, then server: sneaking/creepwalking/speed; the pose; per mob: target lost/path stopped\n";

	Game() {
		player.setLevel(new Level(false));
		clientPlayer.setLevel(new Level(true));
		Minecraft.getInstance().player = clientPlayer;
		// Client-to-server packets reach this player, and server packets addressed to it reach
		// Minecraft's client player.
		PacketDistributor.connected = player;
	}

	/**
	 * Press then release: the key acts only on the change from up to down, so without the release
	 * a later press would do nothing.
	 */
	void pressKey() {
		KEY.setDown(true);
		KEY.setDown(false);
	}

	/**
	 * One game tick: each player in turn gets motion moveX along x, the shift state and a player
	 * tick, then each given mob a living tick, and last a server tick that counts down queued
	 * work.
	 */
	void tick(double moveX, boolean shift, Mob... mobs) {
		for (Player each : clientFirst) {
			each.setDeltaMovement(new Vec3(moveX, 0));
			each.setShiftKeyDown(shift);
			NeoForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, each));
		}
		for (Mob mob : mobs)
			NeoForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(mob));
		NeoForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
	}

	/**
	 * Re-aims each mob at the server player and marks its path running, so the next log shows
	 * whether a tick cleared either.
	 */
	void chase(Mob... mobs) {
		for (Mob mob : mobs) {
			mob.setTarget(player);
			mob.getNavigation().stopped = false;
		}
	}

	/**
	 * Appends one line: per player sneaking/creepwalking/speed, each client layer's keyframe name
	 * or null, and per mob whether its target is null and whether its path is stopped;
	 * "true/false/0.05" is sneaking, not creepwalking, at speed 0.05.
	 */
	void log(String step, Mob... mobs) {
		out += step + ":";
		for (Player each : clientFirst) {
			var vars = each.getData(SimplysneakModVariables.PLAYER_VARIABLES);
			out += " " + vars.sneaking + "/" + vars.creepwalking + "/" + each.getAttribute(Attributes.MOVEMENT_SPEED).getValue();
		}
		for (IAnimation layer : PlayerAnimationAccess.getPlayerAssociatedData(clientPlayer).values())
			out += " " + (((ModifierLayer<?>) layer).getAnimation() instanceof KeyframeAnimationPlayer p ? p.name() : null);
		for (Mob mob : mobs)
			out += ", " + mob.getClass().getSimpleName() + " " + (mob.getTarget() == null) + "/" + mob.getNavigation().stopped;
		out += "\n";
	}

	public static void main(String[] args) {
		System.out.print(new Game().run());
	}

	String run() {
		SimplysneakConfiguration.SNEAK_SPEED.set(0.05); // as read from config/simplysneak-common.toml
		Mob[] mobs = {new Spider(), new Skeleton(), new Slime(), new Monster(), new Mob()};
		chase(mobs);
		pressKey();
		tick(0, false, mobs);
		log("key pressed, tick 1", mobs);
		// No mobs are ticked here, so any change to the re-aimed spider and skeleton comes from
		// the player ticks or queued server work.
		for (int tick = 2; tick <= 7; tick++) {
			chase(mobs[0], mobs[1]);
			tick(0, false);
			log("chase, tick " + tick, mobs[0], mobs[1]);
		}
		for (String step : new String[] {"move", "stop", "move", "stop", "shift"}) {
			tick(step.equals("stop") ? 0 : 0.1, step.equals("shift"));
			log(step);
		}
		// Logged without a tick, so the line shows only what the press itself changed on both
		// sides.
		pressKey();
		log("key pressed");
		pressKey();
		chase(mobs);
		tick(0, false, mobs);
		log("key pressed again, tick", mobs);
		return out;
	}
}
