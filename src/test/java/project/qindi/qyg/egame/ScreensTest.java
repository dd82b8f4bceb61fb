package project.qindi.qyg.egame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import MainInterface.ChengZhang;
import MainInterface.Chose_plane;
import MainInterface.Equip_intensify;

import Tools.ImageTools;

import android.graphics.Bitmap;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ScreensTest extends GameTest {
	@Test
	public void levelSelectOpensSavedLevelsAndAsksToBuyTheRest() {
		saved(true, 2, 0);
		tap(240, 580);
		assertEquals(19, GameVeiw.CANVASINDEX);
		// Level 3 is locked with two levels open, so a toast shows and level 1 stays selected.
		tap(375, 385);
		assertEquals("关卡未开启", ShadowToast.getTextOfLatestToast());
		assertEquals(1, GameVeiw.GUAN_NUM);
		tap(235, 385);
		assertEquals(2, GameVeiw.GUAN_NUM);
		// The levels purchase is missing, so go opens its dialog instead of hero select.
		tap(270, 765);
		assertTrue(GameVeiw.BUY_LEVELS);
		tap(157, 434);
		assertFalse(GameVeiw.BUY_LEVELS);
		assertFalse(GameData.JHYX);
		tap(270, 765);
		tap(316, 434);
		assertFalse(GameVeiw.BUY_LEVELS);
		assertEquals(19, GameVeiw.CANVASINDEX);
		tap(430, 40);
		assertEquals(1, GameVeiw.CANVASINDEX);
		// Going back to the menu resets the chosen level to 1.
		assertEquals(1, GameVeiw.GUAN_NUM);
	}

	@Test
	public void heroSelectPreviewsVolleysAsksForUnboughtHeroesAndStartsTheLevel() {
		saved(true, 1, 0);
		tap(240, 580);
		tap(270, 765);
		assertEquals(6, GameVeiw.CANVASINDEX);
		tap(372, 625);
		assertEquals(2, GameVeiw.NOW_PLANE);
		// 14 frames let hero 2's preview fire; the bullet then moves up the screen, with y
		// falling.
		frames(14);
		assertFalse(GameVeiw.zdManager.zd.isEmpty());
		assertEquals(15, GameVeiw.zdManager.zd.get(0).type);
		float y = GameVeiw.zdManager.zd.get(0).y;
		frames(1);
		assertTrue(GameVeiw.zdManager.zd.get(0).y < y);
		tap(270, 765);
		assertTrue(Chose_plane.JBBZ_ASK);
		// Hero 2 is unbought, so go asks with dialog 5 instead of starting.
		assertEquals(5, Chose_plane.JBBZ_ID);
		tap(156, 471);
		assertFalse(GameData.Buy[1]);
		tap(316, 471);
		assertFalse(Chose_plane.JBBZ_ASK);
		assertTrue(GameVeiw.isRUN);
		tap(108, 625);
		// Choosing hero 0 clears hero 2's preview bullets.
		assertTrue(GameVeiw.zdManager.zd.isEmpty());
		// The left part of the drawn go button.
		tap(180, 740);
		// Screen 17 comes between hero select and the level, loads the hero select images and
		// moves on to the level (20) on a tap.
		assertEquals(17, GameVeiw.CANVASINDEX);
		assertNotNull(view.chose_plane.im[11]);
		tap(240, 400);
		assertEquals(20, GameVeiw.CANVASINDEX);
	}

	@Test
	public void shopSellsUpgradesForCoinsAndKeepsThem() {
		saved(true, 1, 1000);
		tap(410, 730);
		assertEquals(18, GameVeiw.CANVASINDEX);
		assertEquals(1, Equip_intensify.State);
		tap(240, 610);
		assertEquals(1, GameData.Intensify[1]);
		// Upgrade 1 costs 100: from 1000 to 900, then to 800 for upgrade 3.
		assertEquals(900, GameData.MONEY);
		tap(110, 610);
		assertEquals(3, Equip_intensify.State);
		tap(240, 610);
		assertEquals(800, GameData.MONEY);
		tap(300, 520);
		assertEquals(6, Equip_intensify.State);
		tap(240, 610);
		// Item 6 costs more than the remaining 800, so the shop shows a toast and opens coins
		// dialog 12.
		assertEquals("金币不足！", ShadowToast.getTextOfLatestToast());
		assertTrue(Equip_intensify.JBBZ_ASK);
		assertEquals(12, Equip_intensify.JBBZ_ID);
		tap(156, 471);
		assertEquals(800, GameData.MONEY);
		tap(316, 471);
		assertFalse(Equip_intensify.JBBZ_ASK);
		tap(437, 45);
		assertEquals(1, GameVeiw.CANVASINDEX);
		controller.destroy();
		start();
		// The restart reads both upgrades and the coins back.
		assertEquals(1, GameData.Intensify[1]);
		assertEquals(1, GameData.Intensify[3]);
		assertEquals(800, GameData.MONEY);
	}

	@Test
	public void shopAsksForTheTutorialFirst() {
		saved(false, 1, 1000);
		tap(410, 730);
		tap(240, 610);
		// Without the tutorial done, buying gives only a toast and leaves the upgrade at 0.
		assertEquals("请先完成教学关卡！", ShadowToast.getTextOfLatestToast());
		assertEquals(0, GameData.Intensify[1]);
	}

	@Test
	public void growthScreenShowsEachHeroAndAsksToBuyOrLevelUp() {
		saved(true, 1, 0);
		// The experience is written to the config and the restart loads it, giving hero 1 1000 of
		// the 2000 its first level needs.
		GameVeiw.configUtil.saveInt("player_jingyan1", 1000);
		controller.destroy();
		start();
		tap(410, 730);
		tap(45, 45);
		assertEquals(88, GameVeiw.CANVASINDEX);
		tap(253, 768);
		assertTrue(ChengZhang.JBBZ_ASK);
		// Hero 0's level-up with no coins asks with dialog 6, and the failed payment leaves it at
		// level 0.
		assertEquals(6, ChengZhang.JBBZ_ID);
		tap(156, 471);
		assertEquals(0, GameData.PLAYER_LEVELS[0]);
		tap(316, 471);
		tap(241, 128);
		assertEquals(1, ChengZhang.State);
		frames(1);
		// Hero 1's own experience bar: half of 340 drawn.
		Bitmap bar = ImageTools.readBitMap_name("chengzhang/jingyant");
		// 1000 / 2000 of 340 is 170 pixels. Column 150 of the bar image, drawn at (69, 704), lies
		// inside the drawn part, so the screen pixel matches the image's.
		assertEquals(bar.getPixel(150, 8), view.getFrame().getPixel(69 + 150, 704 + 8));
		tap(253, 768);
		// Hero 1 asks for its own level-up with dialog 4.
		assertEquals(4, ChengZhang.JBBZ_ID);
		tap(316, 471);
		tap(437, 45);
		assertEquals(1, GameVeiw.CANVASINDEX);
	}

	@Test
	public void growthScreenSaysWhenAHeroIsAtTheTop() {
		saved(true, 1, 0);
		// Saving hero 0 at level 6 and restarting puts it at the top, so level-up gives a toast
		// with no dialog.
		GameVeiw.configUtil.saveInt("player_levels0", 6);
		controller.destroy();
		start();
		tap(410, 730);
		tap(45, 45);
		tap(253, 768);
		assertFalse(ChengZhang.JBBZ_ASK);
		assertEquals("已升至顶级", ShadowToast.getTextOfLatestToast());
	}
}
