package ZDManager;

import Player.Player_2;

import Tools.ImageTools;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;

import project.qindi.qyg.egame.GameVeiw;

/**
 * The player's bullets: types 1..5 are hero 0's five levels, 6..10 hero 1's and 11..15 hero 2's.
 * In a level they hit the enemies and the boss.
 */
public class ZDManager_2 {
	public ArrayList<ZD> zd = new ArrayList<ZD>();
	Bitmap[] im = new Bitmap[16];

	/** Damage of a bullet: hero 2 fires one heavy bullet, the others volleys of light ones. */
	static int damage(int type) {
		int level = (type - 1) % 5;
		return type > 10 ? 60 + 15 * level : 25 + 5 * level;
	}

	public void create(int type, float x, float y, float vx, float vy, float r) {
		if (im[type] == null)
			im[type] = ImageTools.readBitMap_name("player_zd/zd" + type);
		zd.add(new ZD(im[type], type, x, y, vx, vy, r, damage(type) + Player_2.player3_shanghai));
	}

	public void clear() {
		zd.clear();
	}

	/** Moves every bullet, drops those off the screen and, in a level, those that hit. */
	public void update(GameVeiw gameVeiw) {
		for (int i = zd.size() - 1; i >= 0; i--) {
			ZD z = zd.get(i);
			z.x += z.vx;
			z.y += z.vy;
			if (z.y < -100 || z.y > 900 || z.x < -50 || z.x > 530
					|| GameVeiw.CANVASINDEX == 20
					&& (gameVeiw.npcManager.hit(z) || gameVeiw.bossManager.hit(z)))
				zd.remove(i);
		}
	}

	public void render(Canvas canvas, Paint paint) {
		for (ZD z : zd)
			z.render(canvas, paint);
	}
}
