package project.qindi.qyg.egame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import DJManager.DJManager_2;

import Game_Background.Background;

import Player.Player_2;

import org.junit.Test;

public class TutorialTest extends GameTest {
	@Test
	public void firstStartPlaysTheTutorialThenOpensTheShopGuide() {
		start();
		tap(240, 580);
		assertEquals(16, GameVeiw.CANVASINDEX);
		assertTrue(framesUntil(() -> GameVeiw.CANVASINDEX == 20, 60));
		drag(215, 650, 300, 600, 5);
		assertTrue(Player_2.x > 150);
		// The skill prompt stops the game until its button is tapped.
		assertTrue(framesUntil(() -> GameVeiw.teach_bisha, 200));
		assertFalse(GameVeiw.isRUN);
		tap(430, 740);
		assertTrue(GameVeiw.xsteach_bisha);
		assertTrue(Player_2.BS_2);
		// Hero 0 flies off and hero 1 comes in, waiting for a tap.
		assertTrue(framesUntil(() -> DJManager_2.teach_twoplan, 200));
		assertEquals(1, GameVeiw.NOW_PLANE);
		tap(240, 400);
		assertTrue(GameVeiw.isRUN);
		assertTrue(framesUntil(() -> DJManager_2.teach_twoplan, 300));
		assertEquals(2, GameVeiw.NOW_PLANE);
		tap(240, 400);
		assertTrue(framesUntil(() -> GameVeiw.teach_chaobs, 200));
		tap(430, 660);
		assertTrue(GameVeiw.xsteach_chaobs);
		// Then the boss; its death ends the tutorial in the shop, guided to the armour.
		assertTrue(framesUntil(() -> view.bossManager.boss != null, 600));
		assertTrue(framesUntil(() -> GameVeiw.CANVASINDEX == 18, 1500));
		assertTrue(GameData.Teach);
		assertTrue(Background.YINGDAO);
		assertFalse(GameData.Buy[0]);
		tap(30, 610);
		assertEquals(3, MainInterface.Equip_intensify.State);
		// Short of coins, the armour's buy button ends the guide with the top-up dialog.
		GameData.MONEY = 0;
		tap(240, 610);
		assertFalse(Background.YINGDAO);
		assertEquals(10, MainInterface.Equip_intensify.JBBZ_ID);
		tap(316, 471);
		tap(437, 45);
		assertEquals(1, GameVeiw.CANVASINDEX);
		controller.destroy();
		start();
		tap(240, 580);
		assertEquals(19, GameVeiw.CANVASINDEX);
	}
}
