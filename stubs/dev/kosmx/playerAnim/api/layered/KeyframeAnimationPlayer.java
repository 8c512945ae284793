// playerAnimator stand-in.
package dev.kosmx.playerAnim.api.layered;

/**
 * Holds only a name; playerAnimator's player wraps keyframe data.
 */
public record KeyframeAnimationPlayer(String name) implements IAnimation {
	public boolean isActive() { return name != null; }
}
