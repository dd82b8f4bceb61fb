/*
 * Checks the game rules a level depends on. These are experience and hero levels, the coins and
 * experience from kills, the shop bonuses, how bullets hurt the hero and the shield, the low-life
 * skills, the items and the opening of levels. Most tests set the static fields by hand and then
 * either step the managers directly or run frames.
 */
package project.qindi.qyg.egame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import Game_Background.Background;

import Player.Player_2;

import org.junit.Test;

/** The rules a level rests on. */
public class RulesTest extends GameTest {
	/**
	 * Four levels open, playing the first with hero 0.
	 */
	void level() {
		saved(true, 4, 0);
		play(0);
	}

	@Test
	public void experienceLevelsAHeroUpAndOpensItsSkillsUpToTheTop() {
		saved(true, 1, 0);
		// 2500 experience gives hero 1 level 1 and leaves 500, so the first level costs 2000.
		GameData.addJingyan(1, 2500);
		assertEquals(1, GameData.PLAYER_LEVELS[1]);
		assertEquals(500, GameData.PLAYER_JINGYAN[1]);
		assertTrue(GameData.PLAYER2_CJ[0]);
		assertFalse(GameData.PLAYER2_CJ[1]);
		// The bar is 340 pixels wide for the 4000 that the next level needs: 340 × 500 / 4000 =
		// 42.5.
		assertEquals(340f * 500 / 4000, GameData.JINGYANTIAO[1], 0.01);
		// Far more experience than all levels need takes hero 1 to the top, opens its last skill
		// and fills the bar.
		GameData.addJingyan(1, 1000000);
		assertTrue(GameData.player2());
		assertTrue(GameData.PLAYER2_CJ[5]);
		assertEquals(340, GameData.JINGYANTIAO[1], 0);
		controller.destroy();
		// After the restart, hero 1 is still at the top, while player1() for hero 0 stays false.
		start();
		assertTrue(GameData.player2());
		assertFalse(GameData.player1());
	}

	@Test
	public void killsGiveCoinsAndExperienceAndTheShopItemsAddToThem() {
		level();
		assertTrue(framesUntil(() -> view.npcManager.npc.size() == 3, 100));
		// Removes the hero's bullets so that only hurtAll kills the wave.
		GameVeiw.zdManager.clear();
		frames(6);
		float jingyan = view.npcManager.npc.get(0).jingyan;
		int money = GameData.MONEY;
		view.npcManager.hurtAll(100000);
		assertTrue(view.npcManager.npc.isEmpty());
		// Three kills at 10 coins each, and hero 0 gets three times one enemy's experience.
		assertEquals(money + 30, GameData.MONEY);
		assertEquals((int) (3 * jingyan), GameData.PLAYER_JINGYAN[0]);
		// Double reward and a drop from every kill.
		GameData.BUY_SHOP2 = GameData.BUY_SHOP1 = true;
		assertTrue(framesUntil(() -> view.npcManager.npc.size() == 3, 100));
		GameVeiw.zdManager.clear();
		frames(6);
		int money2 = GameData.MONEY, drops = view.djManager.dj.size();
		view.npcManager.hurtAll(100000);
		assertEquals(money2 + 60, GameData.MONEY);
		assertEquals(drops + 3, view.djManager.dj.size());
		// The phantom fires from both sides of the hero.
		GameData.BUY_SHOP4 = true;
		// 22 frames are enough for one volley. The flags are cleared before the assertion, so a
		// failure does not leave them on for other tests.
		frames(22);
		GameData.BUY_SHOP2 = GameData.BUY_SHOP1 = GameData.BUY_SHOP4 = false;
		assertTrue(GameVeiw.zdManager.zd.stream().anyMatch(z -> z.x == Player_2.x - 40));
	}

	@Test
	public void enemyBulletsHurtLessWithTheArmourSkillAndNotThroughTheShield() {
		level();
		// Places the enemy bullet on the hero's lower right, where the next update hits it.
		int x = Player_2.x + Player_2.w + 23, y = Player_2.y + Player_2.h;
		Player_2.Player_Hood = false;
		float life = Background.PLAYER_LIFE;
		view.nzdManager.create(2, x, y, 0, 0);
		int shanghai = view.nzdManager.nzd[0].shanghai;
		view.nzdManager.update(view);
		assertEquals(life - shanghai, Background.PLAYER_LIFE, 0.01);
		GameData.PLAYER1_CJ[3] = true;
		view.nzdManager.create(2, x, y, 0, 0);
		view.nzdManager.update(view);
		GameData.PLAYER1_CJ[3] = false;
		// With armour skill 3 the second hit costs 0.75 of the damage. For damage 10 the total
		// loss is 10 + 7.5 = 17.5.
		assertEquals(life - shanghai * 1.75f, Background.PLAYER_LIFE, 0.01);
		Player_2.Player_Hood = true;
		Player_2.Player_HoodLife = 30;
		view.nzdManager.create(2, x, y, 0, 0);
		view.nzdManager.update(view);
		// With the shield up the hero's life does not change, and the shield pays the whole
		// damage.
		assertEquals(life - shanghai * 1.75f, Background.PLAYER_LIFE, 0.01);
		assertEquals(30 - shanghai, Player_2.Player_HoodLife);
	}

	@Test
	public void lowLifeSkillsHealToHalfAndGiveAShieldThatHolds() throws Exception {
		level();
		// The player object is private in Background, so it is read by reflection.
		java.lang.reflect.Field field = Background.class.getDeclaredField("player");
		field.setAccessible(true);
		Player_2 player = (Player_2) field.get(view.background);
		GameData.PLAYER1_CJ[5] = GameData.PLAYER2_CJ[5] = true;
		// Full life is 100 plus 50 per armour upgrade. At 0 upgrades the hero starts at 20 and the
		// loop updates until life passes 50, at most 6000 times.
		float full = GameData.Intensify[3] * 50 + 100;
		Background.PLAYER_LIFE = full / 4 - 5;
		for (int i = 0; i < 6000 && Background.PLAYER_LIFE <= full / 2; i++)
			player.update(view);
		assertTrue(Background.PLAYER_LIFE > full / 2);
		// Hero 1 with no shield left gets one with life in it.
		GameVeiw.NOW_PLANE = 1;
		Player_2.Player_Hood = false;
		Player_2.Player_HoodLife = 0;
		Background.PLAYER_LIFE = full / 4 - 5;
		player.update(view);
		assertTrue(Player_2.Player_Hood);
		assertTrue(Player_2.Player_HoodLife > 0);
	}

	@Test
	public void itemsTakeEffectWhenTheHeroTouchesThem() {
		level();
		Background.PLAYER_LIFE = 50;
		view.djManager.create(4, Player_2.x + 10, Player_2.y + 10, 0, 0);
		view.djManager.create(5, Player_2.x + 10, Player_2.y + 10, 0, 0);
		view.djManager.create(2, Player_2.x + 10, Player_2.y + 10, 0, 0);
		frames(1);
		// Item 4 heals from 50 to 100, item 5 adds a skill point (3 to 4) and item 2 raises the
		// bullet level.
		assertEquals(100, Background.PLAYER_LIFE, 0);
		assertEquals(4, GameData.BS_NUM);
		assertEquals(1, Player_2.ZD_levels);
		view.djManager.create(4, Player_2.x + 10, Player_2.y + 10, 0, 0);
		frames(1);
		// A second heal at full life leaves it at 100.
		assertEquals(100, Background.PLAYER_LIFE, 0);
	}

	@Test
	public void aWonLevelOpensTheNextButNeverClosesOnes() {
		level();
		GameVeiw.isRUN = false;
		GameVeiw.GAME_WIN = true;
		tap(240, 471);
		assertEquals(19, GameVeiw.CANVASINDEX);
		// Winning level 1 with levels already open up to 4 keeps the saved Level at 4.
		assertEquals(4, GameVeiw.configUtil.loadInt("Level"));
	}
}
