package DJManager;

import Game_Background.Background;

import Player.Player_2;

import Tools.Hit;
import Tools.ImageTools;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;

import project.qindi.qyg.egame.GameVeiw;
import project.qindi.qyg.egame.GameData;
import project.qindi.qyg.egame.GameActivity;

/**
 * Items: 1 coins, 2 a bullet level, 3 the shield, 4 life, 5 a skill point. They bounce about the
 * screen for a while, then fall off it; the hero picks them up by touching them. Also draws the
 * tutorial's hint m (1 drag, 2 skill, 3 super skill, 6 new hero) at (teach_x, teach_y).
 */
public class DJManager_2 {
	public static int teach_x, teach_y, m;
	/** A new hero has come in and waits for a tap. */
	public static boolean teach_twoplan;
	static final String[] NAMES = { "", "DJ/jinbi", "DJ/huoli", "DJ/hudun", "DJ/add_xue", "DJ/bisha" };
	static final int[] FRAMES = { 0, 5, 1, 1, 4, 1 };
	public static final int[] HOOD_LIFE = { 30, 30, 50, 70, 100 };
	Bitmap[] im, teach = new Bitmap[7];
	/** Each item: {type, x, y, vx, vy, tick}. */
	public ArrayList<float[]> dj = new ArrayList<float[]>();

	public void Init() {
		if (im == null) {
			im = new Bitmap[NAMES.length];
			for (int i = 1; i < NAMES.length; i++)
				im[i] = ImageTools.readBitMap_name(NAMES[i]);
			for (int i : new int[] { 1, 2, 3, 6 })
				teach[i] = ImageTools.readBitMap_name("DJ/teach" + i);
		}
		dj.clear();
		m = 0;
		teach_twoplan = false;
	}

	public void create(int type, float x, float y, float vx, float vy) {
		dj.add(new float[] { type, x, y, vx, vy, 0 });
	}

	static int width(int type, Bitmap b) {
		return b.getWidth() / FRAMES[type];
	}

	public void update(GameVeiw gameVeiw) {
		for (int i = dj.size() - 1; i >= 0; i--) {
			float[] d = dj.get(i);
			int type = (int) d[0], w = width(type, im[type]), h = im[type].getHeight();
			d[1] += d[3];
			d[2] += d[4];
			if (++d[5] < 200) {
				if (d[1] < 0 || d[1] > GameActivity.SJ_SW - w)
					d[3] = -d[3];
				if (d[2] < 0 || d[2] > GameActivity.SJ_SH - h)
					d[4] = -d[4];
			}
			if (d[2] > GameActivity.SJ_SH || d[2] < -h || d[1] < -w || d[1] > GameActivity.SJ_SW) {
				dj.remove(i);
			} else if (Player_2.state != 3 && Hit.isCollition(d[1], d[2], w, h, Player_2.x,
					Player_2.y, Player_2.w * 2, Player_2.h * 2)) {
				pickUp(type);
				dj.remove(i);
			}
		}
	}

	static void pickUp(int type) {
		switch (type) {
		case 1:
			GameData.MONEY += GameData.BUY_SHOP2 ? 100 : 50;
			GameVeiw.configUtil.saveInt("money", GameData.MONEY);
			break;
		case 2:
			Player_2.ZD_levels = Math.min(4, Player_2.ZD_levels + 1);
			break;
		case 3:
			Player_2.Player_Hood = true;
			Player_2.Player_HoodLife = HOOD_LIFE[Player_2.Player_Hood_num];
			break;
		case 4:
			Background.PLAYER_LIFE = Math.min(GameData.Intensify[3] * 50 + 100,
					Background.PLAYER_LIFE + 50);
			break;
		case 5:
			GameData.BS_NUM++;
			break;
		}
	}

	public void render(Canvas canvas, Paint paint) {
		for (float[] d : dj) {
			int type = (int) d[0], w = width(type, im[type]);
			ImageTools.paintImage1(canvas, im[type], d[1], d[2], ((int) d[5] / 3 % FRAMES[type]) * w,
					0, w, im[type].getHeight(), paint);
		}
		if (!GameData.Teach && teach[m] != null)
			canvas.drawBitmap(teach[m], teach_x, teach_y, paint);
	}
}
