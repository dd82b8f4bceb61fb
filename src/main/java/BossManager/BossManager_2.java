package BossManager;

import TXManager.TXManager_2;

import Tools.Draw;
import Tools.Hit;
import Tools.ImageTools;
import Tools.Tools_2;

import ZDManager.ZD;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.Arrays;

import project.qindi.qyg.egame.GameVeiw;
import project.qindi.qyg.egame.GameData;

/**
 * The level's boss: called when the waves are done (BJ_JIASU), shown once the background has sped
 * up (SHOWBOSS); levels 1-2 get Boss1, 3-4 Boss2, 5-6 Boss3. Its death (BOSS_DIE) sends the hero
 * off the screen (player_move).
 */
public class BossManager_2 {
	public static boolean BJ_JIASU, SHOWBOSS, BOSS_DIE, player_move;
	public Boss boss;
	float life1;
	Bitmap[][][] im = new Bitmap[4][][], im_ying = new Bitmap[4][][];
	Bitmap texture;
	GameVeiw gameVeiw;

	public void Init(GameVeiw gameVeiw) {
		this.gameVeiw = gameVeiw;
		BJ_JIASU = SHOWBOSS = BOSS_DIE = player_move = false;
		boss = null;
		Boss.touming = 0;
	}

	/** Rows 0 (drifting) and 1 (firing) of boss n, four frames each, from boss/boss<n>_<row>. */
	void load(int n) {
		if (im[n] != null)
			return;
		if (texture == null)
			texture = ImageTools.readBitMap_name("boss/boss_tx");
		im[n] = new Bitmap[2][4];
		im_ying[n] = new Bitmap[2][4];
		for (int row = 0; row < 2; row++) {
			Bitmap b = ImageTools.readBitMap_name("boss/boss" + n + "_" + (row + 1));
			Arrays.fill(im[n][row], b);
			Arrays.fill(im_ying[n][row], Tools_2.handleImage(b, 0, 0, 0, 20));
		}
	}

	public void update(GameVeiw gameVeiw) {
		if (SHOWBOSS && boss == null && !BOSS_DIE) {
			int n = (GameVeiw.GUAN_NUM + 1) / 2;
			load(n);
			boss = n == 1 ? new Boss1(im[1], texture, im_ying[1], 100, -300)
					: n == 2 ? new Boss2(im[2], texture, im_ying[2], 0, -350)
							: new Boss3(im[3], texture, im_ying[3], 0, -300);
			life1 = boss.life;
		}
		if (boss != null) {
			boss.update(gameVeiw);
			if (Boss.touming > 0)
				Boss.touming -= 51;
		}
	}

	public void render(Canvas canvas, Paint paint) {
		if (boss != null) {
			boss.render(canvas, paint);
			Draw.drawFillRect(canvas, Color.DKGRAY, 90, 8, 300, 12, 255, paint);
			Draw.drawFillRect(canvas, Color.RED, 90, 8, 300 * boss.life / life1, 12, 255, paint);
		}
	}

	/** True when the bullet hits the boss, which then takes its damage and flashes. */
	public boolean hit(ZD z) {
		if (boss == null || !Hit.isCollition(z.x - z.w / 2, z.y - z.h / 2, z.w, z.h,
				boss.x + boss.w / 2, boss.y + boss.h / 2, boss.w, boss.h))
			return false;
		hurt(z.shanghai);
		return true;
	}

	/**
	 * Takes life; at 0 the boss dies: its experience goes to the hero in play, the enemy bullets
	 * go, and the hero flies off.
	 */
	public void hurt(int shanghai) {
		if (boss == null)
			return;
		boss.life -= shanghai;
		Boss.touming = 255;
		if (boss.life > 0)
			return;
		GameData.addJingyan(GameVeiw.NOW_PLANE,
				(int) boss.jingyan * (GameData.BUY_SHOP2 ? 2 : 1));
		TXManager_2.create(3, boss.x + boss.w, boss.y + boss.h);
		Arrays.fill(gameVeiw.nzdManager.nzd, null);
		boss = null;
		BOSS_DIE = true;
		player_move = true;
	}
}
