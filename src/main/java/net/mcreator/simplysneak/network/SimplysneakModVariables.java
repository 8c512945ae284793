/*
 * Gives each player two flags, sneaking and creepwalking, as a data attachment, plus the two
 * payloads that carry hiding between sides. PLAYER_VARIABLES hands out one PlayerVariables per
 * entity; syncPlayerVariables sends a server player's flags to its client, where handleData copies
 * them into that player's own variables. TogglehideMessage carries no data, so its ID alone
 * selects the handler registered in SimplysneakMod.
 */
package net.mcreator.simplysneak.network;

import java.util.function.Supplier;

import net.mcreator.simplysneak.SimplysneakMod;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.handling.PlayPayloadContext;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public class SimplysneakModVariables {
	/**
	 * Entries resolve only once this register is bound to the mod bus, which the SimplysneakMod
	 * constructor does.
	 */
	public static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES = DeferredRegister.create(NeoForgeRegistries.ATTACHMENT_TYPES, SimplysneakMod.MODID);
	/**
	 * Each entity gets its own instance, both flags false, created on its first getData.
	 */
	public static final Supplier<AttachmentType<PlayerVariables>> PLAYER_VARIABLES = ATTACHMENT_TYPES.register("player_variables", () -> AttachmentType.builder(() -> new PlayerVariables()).build());

	public static class PlayerVariables {
		public boolean sneaking = false;
		public boolean creepwalking = false;

		/**
		 * Only a server player sends; for a client player or any other entity this does nothing.
		 */
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayer serverPlayer)
				PacketDistributor.PLAYER.with(serverPlayer).send(new PlayerVariablesSyncMessage(sneaking, creepwalking));
		}
	}

	/**
	 * Field order must match write and the reader in SimplysneakMod; changing one alone swaps the
	 * two flags.
	 */
	public record PlayerVariablesSyncMessage(boolean sneaking, boolean creepwalking) implements CustomPacketPayload {
		public static final ResourceLocation ID = new ResourceLocation(SimplysneakMod.MODID, "player_variables_sync");

		public void write(FriendlyByteBuf buffer) {
			buffer.writeBoolean(sneaking);
			buffer.writeBoolean(creepwalking);
		}

		public ResourceLocation id() {
			return ID;
		}

		public static void handleData(PlayerVariablesSyncMessage message, PlayPayloadContext context) {
			// The copy runs on the work handler; the context must carry the receiving player, as
			// get() on an empty Optional throws.
			context.workHandler().execute(() -> {
				PlayerVariables _vars = context.player().get().getData(PLAYER_VARIABLES);
				_vars.sneaking = message.sneaking;
				_vars.creepwalking = message.creepwalking;
			});
		}
	}

	public record TogglehideMessage() implements CustomPacketPayload {
		public static final ResourceLocation ID = new ResourceLocation(SimplysneakMod.MODID, "togglehide");

		public void write(FriendlyByteBuf buffer) {
		}

		public ResourceLocation id() {
			return ID;
		}
	}
}
