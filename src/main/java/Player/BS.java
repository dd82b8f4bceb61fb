package Player;

import Tools.ImageTools;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.Arrays;

import project.qindi.qyg.egame.GameActivity;
import project.qindi.qyg.egame.GameVeiw;

/**
 * The skill effect Player_2 starts with BS_2: state 0 the skill, 1 the super skill. A wave sweeps
 * up the screen for TIME ticks, clearing the enemy bullets and hitting every enemy and the boss
 * each tenth tick; then BS_2 is cleared.
 */
public class BS {
	public int state;
	static final int TIME = 40;
	static final int[] SHANGHAI = { 40, 100 };
	Bitmap[] im;
	int timer;

	public void Init() {
		if (im == null)
			im = new Bitmap[] { ImageTools.readBitMap_name("tx/bisha1"),
					ImageTools.readBitMap_name("tx/bisha2") };
		timer = 0;
	}

	public void update(GameVeiw gameVeiw) {
		if (!Player_2.BS_2)
			return;
		Arrays.fill(gameVeiw.nzdManager.nzd, null);
		if (timer % 10 == 0) {
			gameVeiw.npcManager.hurtAll(SHANGHAI[state]);
			gameVeiw.bossManager.hurt(SHANGHAI[state]);
		}
		if (++timer >= TIME) {
			timer = 0;
			Player_2.BS_2 = false;
			Player_2.BS_NOW = false;
		}
	}

	public void render(Canvas canvas, Paint paint) {
		if (Player_2.BS_2)
			canvas.drawBitmap(im[state], 0, GameActivity.SJ_SH - timer * 20, paint);
	}
}
