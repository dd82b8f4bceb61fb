/*
 * Runs purchases with the shadow store set to paid and checks that each one is granted and
 * survives a restart. The levels, hero, hero-level and coin purchases are reached by tapping
 * through level select, hero select, the shop and the growth screen. A second test buys lives from
 * the out-of-lives dialog.
 */
package project.qindi.qyg.egame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.robolectric.annotation.Config;

/** Purchases that go through: the tests' store is set to paid. */
@Config(shadows = ShadowEgamePay.class, instrumentedPackages = "cn.egame")
public class PayTest extends GameTest {
	@After
	public void unpaid() {
		// paid is static, so it is cleared after each test to keep later tests on the failing
		// store.
		ShadowEgamePay.paid = false;
	}

	@Test
	public void paidLevelsHeroesLevelsAndCoinsAreGrantedAndKept() {
		saved(true, 2, 0);
		ShadowEgamePay.paid = true;
		// Opens level select, picks level 2 and presses go, which opens the levels purchase
		// dialog.
		tap(240, 580);
		tap(235, 385);
		tap(270, 765);
		tap(157, 434);
		assertTrue(GameData.JHYX);
		tap(270, 765);
		assertEquals(6, GameVeiw.CANVASINDEX);
		// The middle hero is unbought, so go asks to buy it and Buy[0] is set.
		tap(240, 625);
		tap(270, 765);
		tap(156, 471);
		assertTrue(GameData.Buy[0]);
		tap(316, 471);
		tap(437, 45);
		// Shop, then the growth screen and hero 0's tab, whose level-up purchase gives level 1 and
		// opens its first skill.
		tap(410, 730);
		tap(45, 45);
		tap(101, 128);
		tap(253, 768);
		tap(156, 471);
		assertEquals(1, GameData.PLAYER_LEVELS[0]);
		assertTrue(GameData.PLAYER1_CJ[0]);
		controller.destroy();
		start();
		assertTrue(GameData.JHYX);
		assertTrue(GameData.Buy[0]);
		assertFalse(GameData.Buy[1]);
		assertEquals(1, GameData.PLAYER_LEVELS[0]);
		// With 0 coins the shop's buy button opens the coins dialog, and paying it leaves 2000
		// coins.
		tap(410, 730);
		tap(240, 610);
		tap(156, 471);
		assertEquals(2000, GameData.MONEY);
	}

	@Test
	public void paidLivesReviveTheHero() {
		saved(true, 1, 0);
		play(0);
		GameData.LIFE = 1;
		Game_Background.Background.PLAYER_LIFE = 0;
		// Together with one life left, these force the death that opens the out-of-lives dialog.
		Player.Player_2.state = 3;
		assertTrue(framesUntil(() -> GameVeiw.REPALY, 30));
		ShadowEgamePay.paid = true;
		tap(156, 471);
		assertFalse(GameVeiw.REPALY);
		assertEquals(3, GameData.LIFE);
		assertEquals(0, Player.Player_2.state);
		assertTrue(GameVeiw.isRUN);
	}
}
