// NeoForge stand-in.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;
import net.neoforged.bus.api.IEventBus;

public class DeferredRegister<T> {
	private boolean registered;
	public static <T> DeferredRegister<T> create(String registry, String namespace) { return new DeferredRegister<>(); }
	public void register(IEventBus modEventBus) { registered = true; }
	public <I extends T> Supplier<I> register(String name, Supplier<I> factory) {
		// Runs the factory at once; NeoForge defers it until registration.
		I entry = factory.get();
		return () -> registered ? entry : null;
	}
}
