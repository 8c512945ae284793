// Minecraft stand-in.
package net.minecraft.client;

import net.minecraft.client.player.AbstractClientPlayer;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public AbstractClientPlayer player;
	public static Minecraft getInstance() { return INSTANCE; }
}
