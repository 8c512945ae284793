// NeoForge stand-in.
package net.neoforged.neoforge.network.event;

import java.util.*;
import java.util.function.*;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.Event;
import net.neoforged.neoforge.network.handling.PlayPayloadContext;

public class RegisterPayloadHandlerEvent extends Event {
	public static final Map<ResourceLocation, BiConsumer<FriendlyByteBuf, PlayPayloadContext>> PLAY = new HashMap<>();
	/**
	 * Ignores the namespace, returning this event, not a NeoForge registrar.
	 */
	public RegisterPayloadHandlerEvent registrar(String namespace) { return this; }
	public <T> RegisterPayloadHandlerEvent play(ResourceLocation id, Function<FriendlyByteBuf, T> reader, BiConsumer<T, PlayPayloadContext> handler) {
		PLAY.put(id, (buffer, context) -> handler.accept(reader.apply(buffer), context));
		return this;
	}
}
