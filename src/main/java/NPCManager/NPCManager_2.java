package NPCManager;

import BossManager.BossManager_2;

import TXManager.TXManager_2;

import Tools.Hit;
import Tools.ImageTools;
import Tools.Tools_2;

import ZDManager.ZD;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;

import project.qindi.qyg.egame.GameVeiw;
import project.qindi.qyg.egame.GameData;

/**
 * The enemies of a level: waves of three, one every WAVE_TIME ticks, of the types the level
 * lists; when the last wave is gone the boss is called (BossManager_2.BJ_JIASU).
 */
public class NPCManager_2 {
	static final int[][] WAVES = { { 1, 2, 4, 1, 5, 3 }, { 3, 6, 2, 7, 1, 4 },
			{ 5, 8, 3, 9, 6, 2 }, { 7, 1, 9, 4, 8, 5 }, { 2, 6, 8, 3, 9, 7 },
			{ 4, 9, 5, 8, 6, 7 } };
	/** Frames of each type's strip npc/npc1..9. */
	static final int[] FRAMES = { 0, 4, 4, 4, 4, 3, 6, 4, 6, 3 };
	static final int WAVE_TIME = 80;
	public ArrayList<NPC> npc = new ArrayList<NPC>();
	Bitmap[][] im = new Bitmap[10][], im_ying = new Bitmap[10][];
	Bitmap[] tx, im_life;
	int wave, timer;
	GameVeiw gameVeiw;

	public void Init(GameVeiw gameVeiw) {
		this.gameVeiw = gameVeiw;
		if (tx == null) {
			for (int n = 1; n <= 9; n++) {
				Bitmap strip = ImageTools.readBitMap_name("npc/npc" + n);
				int w = strip.getWidth() / FRAMES[n];
				im[n] = new Bitmap[FRAMES[n]];
				im_ying[n] = new Bitmap[FRAMES[n]];
				for (int i = 0; i < FRAMES[n]; i++) {
					im[n][i] = Bitmap.createBitmap(strip, i * w, 0, w, strip.getHeight());
					im_ying[n][i] = Tools_2.handleImage(im[n][i], 0, 0, 0, 20);
				}
			}
			tx = new Bitmap[] { ImageTools.readBitMap_name("npc/npc_tx1"),
					ImageTools.readBitMap_name("npc/npc_tx2") };
			im_life = new Bitmap[] { ImageTools.readBitMap_name("npc/life1"),
					ImageTools.readBitMap_name("npc/life2") };
		}
		npc.clear();
		wave = 0;
		timer = 0;
	}

	/** NPC1..3 take two rows: the first four frames, then the first two. */
	static Bitmap[][] rows(Bitmap[] f) {
		return new Bitmap[][] { f, { f[0], f[1] } };
	}

	NPC create(int type, int x, int state) {
		switch (type) {
		case 1:
			return new NPC1(rows(im[1]), rows(im_ying[1]), tx[0], x, -150, im_life);
		case 2:
			return new NPC2(rows(im[2]), rows(im_ying[2]), tx[0], x, -150, im_life);
		case 3:
			return new NPC3(rows(im[3]), rows(im_ying[3]), tx[0], x, -150, im_life);
		case 4:
			return new NPC4(im[4], im_ying[4], tx[1], x, -200, state, im_life);
		case 5:
			return new NPC5(im[5], im_ying[5], tx[0], x, -200, state, im_life);
		case 6:
			return new NPC6(im[6], im_ying[6], tx[0], x, -200, state, im_life);
		case 7:
			return new NPC7(im[7], im_ying[7], tx[1], x, -200, state, im_life);
		case 8:
			return new NPC8(im[8], im_ying[8], tx[0], x, -200, state, im_life);
		default:
			return new NPC9(im[9], im_ying[9], tx[0], x, -200, state, im_life);
		}
	}

	/**
	 * Wave k: state 0 down the screen, 1 down and back, 2 and 3 across from the sides; the bodies
	 * start 150 pixels apart.
	 */
	void spawn(int type, int k) {
		int state = k % 4;
		for (int i = 0; i < 3; i++) {
			NPC n = create(type, 0, state);
			n.x = (state == 2 ? -200 : state == 3 ? 180 : 20) + 150 * i + n.x - left(n);
			npc.add(n);
		}
	}

	public void update(GameVeiw gameVeiw) {
		int[] waves = WAVES[GameVeiw.GUAN_NUM - 1];
		if (wave < waves.length && ++timer >= WAVE_TIME) {
			spawn(waves[wave], wave);
			wave++;
			timer = 0;
		}
		for (int i = npc.size() - 1; i >= 0; i--) {
			NPC n = npc.get(i);
			n.update(gameVeiw);
			if (n.y > 850 || n.y < -250 || n.x < -250 || n.x > 700)
				npc.remove(i);
		}
		if (wave == waves.length && npc.isEmpty())
			BossManager_2.BJ_JIASU = true;
	}

	public void render(Canvas canvas, Paint paint) {
		for (NPC n : npc) {
			n.render(canvas, paint);
			n.render_life(canvas, paint);
		}
	}

	/** Left edge of the body as its class draws it. */
	static int left(NPC n) {
		return n.im1[0] == null ? n.x - 70 : n instanceof NPC4 || n instanceof NPC7 ? n.x : n.x - 30;
	}

	/** True when the bullet hits an enemy, which then takes its damage. */
	public boolean hit(ZD z) {
		for (int i = npc.size() - 1; i >= 0; i--) {
			NPC n = npc.get(i);
			if (Hit.isCollition(z.x - z.w / 2, z.y - z.h / 2, z.w, z.h, left(n), n.y, n.w, n.h)) {
				hurt(n, z.shanghai);
				return true;
			}
		}
		return false;
	}

	/** Damage to every enemy on the screen (a skill). */
	public void hurtAll(int shanghai) {
		for (int i = npc.size() - 1; i >= 0; i--)
			if (npc.get(i).y > -npc.get(i).h)
				hurt(npc.get(i), shanghai);
	}

	/**
	 * Takes life; a kill gives the hero in play its experience and coins (both doubled by the
	 * double reward) and drops an item one time in three, or every time with the full drop.
	 */
	void hurt(NPC n, int shanghai) {
		n.Life -= shanghai;
		n.Life_kuang = Math.max(0, 50 * n.Life / n.Life1);
		if (n.Life > 0)
			return;
		npc.remove(n);
		int times = GameData.BUY_SHOP2 ? 2 : 1;
		GameData.addJingyan(GameVeiw.NOW_PLANE, (int) n.jingyan * times);
		GameData.MONEY += 10 * times;
		GameVeiw.configUtil.saveInt("money", GameData.MONEY);
		TXManager_2.create(2, left(n) + n.w / 2, n.y + n.h / 2);
		if (GameData.BUY_SHOP1 || Tools_2.getRandom(1, 3))
			gameVeiw.djManager.create(Tools_2.getRandomInt(1, 5), left(n) + n.w / 2, n.y + n.h / 2,
					Tools_2.getRandomInt(-3, 3), 3);
	}
}
