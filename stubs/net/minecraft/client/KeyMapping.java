// Minecraft stand-in.
package net.minecraft.client;

public class KeyMapping {
	private boolean down;
	/**
	 * Name, key and category are ignored here, unlike Minecraft.
	 */
	public KeyMapping(String name, int keyCode, String category) {}
	public boolean isDown() { return down; }
	public void setDown(boolean down) { this.down = down; }
}
