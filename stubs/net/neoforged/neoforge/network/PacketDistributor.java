// NeoForge stand-in: one connected player; payloads are read back and handled at once.
package net.neoforged.neoforge.network;

import java.util.Optional;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlerEvent;
import net.neoforged.neoforge.network.handling.PlayPayloadContext;

public record PacketDistributor(Player receiver) {
	public static final PacketDistributor PLAYER = new PacketDistributor(null), SERVER = new PacketDistributor(null);
	public static ServerPlayer connected;
	/**
	 * Only the connected player's sends reach Minecraft's client player; others are dropped.
	 */
	public PacketDistributor with(ServerPlayer player) { return new PacketDistributor(player == connected ? Minecraft.getInstance().player : null); }
	public PacketDistributor noArg() { return new PacketDistributor(connected); }
	public void send(CustomPacketPayload payload) {
		FriendlyByteBuf buffer = new FriendlyByteBuf();
		payload.write(buffer);
		if (receiver != null)
			RegisterPayloadHandlerEvent.PLAY.get(payload.id()).accept(buffer, new PlayPayloadContext(Runnable::run, Optional.of(receiver)));
	}
}
