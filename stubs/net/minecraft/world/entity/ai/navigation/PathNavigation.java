// Minecraft stand-in.
package net.minecraft.world.entity.ai.navigation;

public class PathNavigation {
	public boolean stopped;
	/**
	 * Only sets a flag; Minecraft also drops the path.
	 */
	public void stop() { stopped = true; }
}
