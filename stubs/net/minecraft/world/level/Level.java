// Minecraft stand-in.
package net.minecraft.world.level;

public record Level(boolean isClientSide) implements LevelAccessor {}
