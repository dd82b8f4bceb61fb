/*
 * Plays real levels through the game view frame by frame and checks the shared static state in
 * GameVeiw, GameData and Player_2. Each test first writes a save with saved(n) and then enters a
 * level with play(index). It then mixes taps and drags at screen coordinates with frames or
 * framesUntil, which waits up to a frame budget for a condition. The tests cover winning a level,
 * losing lives, the pause menu and running out of skill points.
 */
package project.qindi.qyg.egame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import Player.Player_2;

import org.junit.Test;

public class LevelTest extends GameTest {
	/** A saved game past the tutorial, hero 0 at level 1 (its skill open), levels open up to n. */
	void saved(int n) {
		saved(true, n, 0);
		// Sets the flag that the paid levels purchase grants in PayTest, so the go button on level
		// select does not stop at the purchase dialog.
		GameData.JHYX = true;
		GameData.levelUp(0);
	}

	@Test
	public void aLevelPlaysThroughWavesAndItsBossToTheWonDialog() {
		saved(1);
		play(0);
		int money = GameData.MONEY;
		// Waits until the first wave has spawned, at most 100 frames.
		assertTrue(framesUntil(() -> !view.npcManager.npc.isEmpty(), 100));
		// Drags the hero up from its start point, so its fire reaches the wave and kills raise the
		// coins.
		drag(215, 650, 235, 550, 5);
		assertTrue(framesUntil(() -> GameData.MONEY > money, 400));
		// AGAIN counts too: if the hero dies first, the test goes on without a boss.
		assertTrue(framesUntil(() -> view.bossManager.boss != null || GameVeiw.AGAIN, 1500));
		// Three skill taps spend the three skill points a level starts with; each gets 45 frames,
		// which is how long the skill stays on.
		for (int i = 0; i < 3; i++) {
			tap(430, 740);
			frames(45);
		}
		assertTrue(framesUntil(() -> GameVeiw.GAME_WIN || GameVeiw.AGAIN, 1500));
		tap(240, 471);
		assertEquals(19, GameVeiw.CANVASINDEX);
		// With levels open up to 1, winning the first level raises the saved Level to 2.
		assertEquals(2, GameVeiw.configUtil.loadInt("Level"));
	}

	@Test
	public void withoutDodgingTheHeroLosesItsLivesAndTheGameOffersMore() {
		saved(6);
		play(5);
		assertTrue(framesUntil(() -> GameVeiw.AGAIN, 3000));
		// One of the three lives is used up by the first death.
		assertEquals(2, GameData.LIFE);
		tap(240, 471);
		// Keeps taking the continue button at each death until the out-of-lives dialog shows.
		assertTrue(framesUntil(() -> {
			if (GameVeiw.AGAIN)
				tap(240, 471);
			return GameVeiw.REPALY;
		}, 6000));
		assertEquals(0, GameData.LIFE);
		// Buying lives fails against the unpaid store, so the dialog stays.
		tap(156, 471);
		assertTrue(GameVeiw.REPALY);
		tap(316, 471);
		assertEquals(1, GameVeiw.CANVASINDEX);
	}

	@Test
	public void pauseResumesOrGoesToTheShopAndBackOrToTheMenu() {
		saved(1);
		play(0);
		frames(100);
		// Enemy count before the trips to the shop; it must be the same afterwards.
		int wave = view.npcManager.npc.size();
		tap(437, 75);
		assertTrue(GameVeiw.isPaush);
		// Runs twice to show that a second trip to the shop and back also returns to the paused
		// game, not a running one.
		for (int i = 0; i < 2; i++) {
			tap(240, 471);
			assertEquals(18, GameVeiw.CANVASINDEX);
			tap(437, 45);
			assertEquals(20, GameVeiw.CANVASINDEX);
			assertTrue(GameVeiw.isPaush);
		}
		assertEquals(wave, view.npcManager.npc.size());
		tap(104, 471);
		assertFalse(GameVeiw.isPaush);
		tap(437, 75);
		tap(376, 471);
		assertEquals(1, GameVeiw.CANVASINDEX);
	}

	@Test
	public void aSkillWithNoPointsLeftOffersToBuyThem() {
		saved(1);
		play(0);
		for (int i = 3; i > 0; i--) {
			tap(430, 740);
			// BS_NUM counts down 3, 2, 1 to 0.
			assertEquals(i - 1, GameData.BS_NUM);
			assertTrue(Player_2.BS_2);
			frames(45);
			assertFalse(Player_2.BS_2);
		}
		tap(430, 740);
		// A fourth tap with no points left opens the buy dialog and stops the game.
		assertTrue(GameVeiw.BUY_BS);
		assertFalse(GameVeiw.isRUN);
		tap(156, 471);
		assertTrue(GameVeiw.BUY_BS);
		tap(316, 471);
		assertFalse(GameVeiw.BUY_BS);
		assertTrue(GameVeiw.isRUN);
	}
}
