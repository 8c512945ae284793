/*
 * Replays the whole scripted game for each test, as JUnit makes a new instance per test, and
 * checks substrings of the log Game.log writes.
 */
package game;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class SimplysneakTest {
	final String out = new Game().run();

	@Test
	void keyTogglesHidingOnBothSides() {
		assertTrue(out.endsWith("\nkey pressed: true/false/0.05 true/false/0.05 hiding.animation\nkey pressed again, tick: false/false/0.1 false/false/0.1 empty.animation, Spider false/false, Skeleton false/false, Slime false/false, Monster false/false, Mob false/false\n"));
	}

	@Test
	void hostileMobsLoseAHidingPlayer() {
		// "true/true" is target cleared and path stopped: spider and skeleton lose both, slime and
		// the bare monster only the target, the bare mob nothing.
		assertTrue(out.contains("animation, Spider true/true, Skeleton true/true, Slime true/false, Monster true/false, Mob false/false\n"));
		assertTrue(out.contains("6: true/false/0.05 true/false/0.05 hiding.animation, Spider true/true, Skeleton true/true\nchase, tick 7: true/false/0.05 true/false/0.05 hiding.animation, Spider false/false"));
	}

	@Test
	void walkingStoppingAndShiftingWhileHiding() {
		assertTrue(out.contains("move: true/true/0.05 true/true/0.05 creepwalk.animation\nstop: true/false/0.05 true/false/0.05 hiding.animation\nshift: false/false/0.1 false/false/0.1 empty.animation\n"));
	}
}
