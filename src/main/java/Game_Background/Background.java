package Game_Background;

import BossManager.BossManager_2;

import DJManager.DJManager_2;

import MainInterface.Game_Menu;

import Player.Player_2;

import Tools.Draw;
import Tools.ImageTools;
import Tools.Tools_2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.Arrays;

import project.qindi.qyg.egame.GameActivity;
import project.qindi.qyg.egame.GameVeiw;
import project.qindi.qyg.egame.GameData;

/**
 * The level (screen 20): background, hero, enemies, boss, bullets, items and effects, the HUD
 * and the dialogs its flags ask for. Before the tutorial is done (GameData.Teach) it also
 * drives the tutorial's steps.
 */
public class Background {
	/** The hero's life; full is Intensify[3]*50+100. */
	public static float PLAYER_LIFE;
	/** The shop's guide to the armour, after the tutorial. */
	public static boolean YINGDAO;
	BJ bj = new BJ();
	Player_2 player = new Player_2();
	Bitmap num, bisha, chaobs, pause, pause_bj, win, again, replay, buy_bs;
	int coins;

	public void Init(GameVeiw gameVeiw) {
		if (num == null) {
			num = ImageTools.readBitMap_name("game/hud_num");
			bisha = ImageTools.readBitMap_name("game/bisha");
			chaobs = ImageTools.readBitMap_name("game/chaobs");
			pause = ImageTools.readBitMap_name("game/pause");
			pause_bj = ImageTools.readBitMap_name("game/dialog_pause");
			win = ImageTools.readBitMap_name("game/dialog_win");
			again = ImageTools.readBitMap_name("game/dialog_again");
			replay = ImageTools.readBitMap_name("game/dialog_replay");
			buy_bs = ImageTools.readBitMap_name("game/dialog_bs");
		}
		bj.release();
		bj.Init();
		player.Init();
		Player_2.touming = 255;
		Player_2.Player_Hood = Player_2.Player_Hood_num > 0;
		PLAYER_LIFE = GameData.Intensify[3] * 50 + 100;
		GameData.LIFE = 3;
		GameData.BS_NUM = 3;
		coins = GameData.MONEY;
		gameVeiw.nzdManager.Init();
		Arrays.fill(gameVeiw.nzdManager.nzd, null);
		GameVeiw.zdManager.clear();
		gameVeiw.npcManager.Init(gameVeiw);
		gameVeiw.bossManager.Init(gameVeiw);
		gameVeiw.djManager.Init();
		gameVeiw.txManager.Init();
		gameVeiw.bs.Init();
		GameVeiw.isRUN = true;
		GameVeiw.isPaush = GameVeiw.GAME_WIN = GameVeiw.GAME_LOST = GameVeiw.AGAIN = false;
		GameVeiw.REPALY = GameVeiw.BUY_BS = false;
		GameVeiw.Teach = 0;
		GameVeiw.teach_bisha = GameVeiw.teach_chaobs = false;
		GameVeiw.xsteach_bisha = GameVeiw.xsteach_chaobs = false;
		DJManager_2.m = 1;
		DJManager_2.teach_x = Player_2.x;
		DJManager_2.teach_y = Player_2.y - 90;
	}

	public void update(GameVeiw gameVeiw) {
		if (!GameVeiw.isRUN || GameVeiw.isPaush || GameVeiw.AGAIN)
			return;
		bj.update(gameVeiw);
		player.update(gameVeiw);
		gameVeiw.npcManager.update(gameVeiw);
		gameVeiw.bossManager.update(gameVeiw);
		GameVeiw.zdManager.update(gameVeiw);
		gameVeiw.nzdManager.update(gameVeiw);
		gameVeiw.djManager.update(gameVeiw);
		gameVeiw.txManager.update();
		gameVeiw.bs.update(gameVeiw);
		// After a revive the hero is half seen and cannot be hit until it is whole again.
		if (Player_2.touming < 255)
			Player_2.touming = Math.min(255, Player_2.touming + 3);
		if (Player_2.state == 3)
			GameVeiw.GAME_LOST = true;
		if (!GameData.Teach)
			teach();
	}

	/**
	 * The tutorial: hero 0 is shown the skill, then flies off for hero 1 (state 4), which later
	 * flies off for hero 2 (state 5), which is shown the super skill; then the boss comes.
	 * GameVeiw.Teach counts the ticks since the hero in play came in.
	 */
	void teach() {
		GameVeiw.Teach++;
		if (!GameVeiw.teach_bisha && !GameVeiw.teach_chaobs && GameVeiw.Teach > 40)
			DJManager_2.m = 0;
		if (Player_2.state >= 3)
			return;
		switch (GameVeiw.NOW_PLANE) {
		case 0:
			if (!GameVeiw.xsteach_bisha && GameVeiw.Teach >= 120) {
				GameVeiw.teach_bisha = true;
				prompt(2, 620);
			}
			if (GameVeiw.xsteach_bisha && !Player_2.BS_2) {
				Player_2.state = 4;
				Player_2.teach_twoplane = true;
			}
			break;
		case 1:
			if (GameVeiw.Teach >= 150) {
				Player_2.state = 5;
				Player_2.teach_twoplane1 = true;
			}
			break;
		case 2:
			if (!GameVeiw.xsteach_chaobs && GameVeiw.Teach >= 100) {
				GameVeiw.teach_chaobs = true;
				prompt(3, 540);
			}
			if (GameVeiw.xsteach_chaobs && !Player_2.BS_2)
				BossManager_2.BJ_JIASU = true;
			break;
		}
	}

	/** Stops the game with hint m pointing at the skill button below y. */
	static void prompt(int m, int y) {
		GameVeiw.isRUN = false;
		DJManager_2.m = m;
		DJManager_2.teach_x = 190;
		DJManager_2.teach_y = y;
	}

	public void render(Canvas canvas, Paint paint, GameVeiw gameVeiw) {
		bj.render(canvas, paint);
		gameVeiw.npcManager.render(canvas, paint);
		gameVeiw.bossManager.render(canvas, paint);
		GameVeiw.zdManager.render(canvas, paint);
		gameVeiw.nzdManager.render(canvas, paint);
		player.render(canvas, paint, gameVeiw);
		gameVeiw.djManager.render(canvas, paint);
		gameVeiw.txManager.render(canvas, paint);
		gameVeiw.bs.render(canvas, paint);
		float full = GameData.Intensify[3] * 50 + 100;
		Draw.drawFillRect(canvas, Color.DKGRAY, 88, 752, 200, 14, 255, paint);
		Draw.drawFillRect(canvas, Color.RED, 88, 752, 200 * Math.max(0, PLAYER_LIFE) / full, 14,
				255, paint);
		ImageTools.paintNumber(canvas, num, GameData.LIFE, 300, 748, 2, 20, paint);
		ImageTools.paintNumber(canvas, num, GameData.MONEY, 10, 10, 6, 20, paint);
		canvas.drawBitmap(chaobs, 395, 628, paint);
		canvas.drawBitmap(bisha, 395, 705, paint);
		ImageTools.paintNumber(canvas, num, GameData.BS_NUM, 360, 730, 2, 20, paint);
		canvas.drawBitmap(pause, 400, 40, paint);
		Bitmap dialog = GameVeiw.isPaush ? pause_bj : GameVeiw.REPALY ? replay
				: GameVeiw.BUY_BS ? buy_bs : GameVeiw.GAME_WIN ? win : GameVeiw.AGAIN ? again : null;
		if (dialog != null) {
			Draw.drawFillRect(canvas, Color.BLACK, 0, 0, GameActivity.SJ_SW, GameActivity.SJ_SH,
					150, paint);
			canvas.drawBitmap(dialog, 24, 271, paint);
			if (dialog == win)
				ImageTools.paintNumber(canvas, num, GameData.MONEY - coins, 190, 410, 6, 20, paint);
		}
	}

	public void touchDown(float x, float y) {
		if (!dialog())
			player.TochDown(x, y);
	}

	public void touchMove(float x, float y) {
		if (!dialog())
			player.TochMove(x, y);
	}

	boolean dialog() {
		return GameVeiw.isPaush || GameVeiw.REPALY || GameVeiw.BUY_BS || GameVeiw.GAME_WIN
				|| GameVeiw.AGAIN;
	}

	/** Buttons of the dialogs: a buy box at (108, 448) and a cancel box at (268, 448), or three
	 * boxes at x 48, 184 and 320 (resume, shop, menu), the middle one also being OK. */
	public void touchUp(float x, float y, GameVeiw gameVeiw) {
		boolean buy = Tools_2.onChick(108, 448, 96, 46, x, y),
				cancel = Tools_2.onChick(268, 448, 96, 46, x, y),
				left = Tools_2.onChick(48, 448, 112, 46, x, y),
				middle = Tools_2.onChick(184, 448, 112, 46, x, y),
				right = Tools_2.onChick(320, 448, 112, 46, x, y);
		if (GameVeiw.isPaush) {
			if (left)
				GameVeiw.isPaush = false;
			if (middle) {
				GameVeiw.back_num = 1;
				GameVeiw.CANVASINDEX = 18;
			}
			if (right)
				menu();
		} else if (GameVeiw.REPALY) {
			if (buy) {
				GameActivity.Game_Pay(3);
				if (GameData.LIFE > 0) {
					GameVeiw.REPALY = false;
					PLAYER_LIFE = GameData.Intensify[3] * 50 + 100;
					Player_2.creatGame();
					Player_2.touming = 100;
					GameVeiw.GAME_LOST = false;
					GameVeiw.isRUN = true;
				}
			}
			if (cancel)
				menu();
		} else if (GameVeiw.BUY_BS) {
			if (buy)
				GameActivity.Game_Pay(2);
			if (cancel || buy && GameData.BS_NUM > 0) {
				GameVeiw.BUY_BS = false;
				GameVeiw.isRUN = true;
			}
		} else if (GameVeiw.GAME_WIN) {
			if (middle) {
				int level = Math.min(6, GameVeiw.NOWLEVEL + 2);
				if (GameVeiw.configUtil.loadInt("Level") < level)
					GameVeiw.configUtil.saveInt("Level", level);
				GameVeiw.GAME_WIN = false;
				GameVeiw.CANVASINDEX = 19;
			}
		} else if (GameVeiw.AGAIN) {
			if (middle)
				GameVeiw.AGAIN = false;
		} else if (DJManager_2.teach_twoplan) {
			DJManager_2.teach_twoplan = false;
			DJManager_2.m = 0;
			Player_2.TOUCH = true;
			GameVeiw.isRUN = true;
		} else if (Tools_2.onChick(400, 40, 75, 69, x, y)) {
			GameVeiw.isPaush = true;
		} else {
			player.TochUp(x, y, gameVeiw);
		}
	}

	/** Leaves the level for the menu. */
	static void menu() {
		GameVeiw.isPaush = GameVeiw.REPALY = false;
		GameVeiw.zdManager.clear();
		Game_Menu.reset();
		GameVeiw.CANVASINDEX = 1;
	}
}
