// NeoForge stand-in: a value is its default until the game sets it.
package net.neoforged.neoforge.common;

public class ModConfigSpec {
	public static class Builder {
		public Builder push(String path) { return this; }
		public Builder pop() { return this; }
		public Builder comment(String comment) { return this; }
		public <T> ConfigValue<T> define(String path, T defaultValue) { return new ConfigValue<>(defaultValue); }
		public ModConfigSpec build() { return new ModConfigSpec(); }
	}
	public static class ConfigValue<T> extends java.util.concurrent.atomic.AtomicReference<T> {
		ConfigValue(T value) { super(value); }
	}
}
