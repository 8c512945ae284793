package game;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class SimplysneakTest {
	final String out = new Game().run();

	@Test
	void keyTogglesHidingOnBothSides() {
		assertTrue(out.startsWith("key pressed, tick 1: true/false/0.05 true/false/0.05,"));
		assertTrue(out.contains("\nkey pressed again, tick: false/false/0.1 false/false/0.1,"));
	}

	@Test
	void hostileMobsLoseAHidingPlayer() {
		assertTrue(out.contains("0.05, Spider true/true, Skeleton true/true, Slime true/false, Monster true/false, Mob false/false\n"));
		assertTrue(out.contains("6: true/false/0.05 true/false/0.05, Spider true/true, Skeleton true/true\nchase, tick 7: true/false/0.05 true/false/0.05, Spider false/false"));
		assertTrue(out.endsWith("Spider false/false, Skeleton false/false, Slime false/false, Monster false/false, Mob false/false\n"));
	}
}
