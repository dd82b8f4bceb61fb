/*
 * Abstract base for the enemy sprites. It holds the public state that callers and subclasses
 * share, such as position, speed, bitmaps, life values and frame counters, and leaves animation,
 * drawing and per-frame movement to each subclass.
 */
package NPCManager;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.Random;

import project.qindi.qyg.egame.GameVeiw;

public abstract class NPC {

	public int State = 0;
	public int w;
	public int h;
	public float vx;
	public float vy;
	public Bitmap[][] im = new Bitmap[2][0];
	public Bitmap[] im1 = new Bitmap[2];
	public Bitmap[][] im_ying = new Bitmap[2][0];
	public Bitmap[] im_ying1 = new Bitmap[2];
	public int x, y;
	public int m, fm, fi;
	public float r;
	/**
	 * For each animation mode fm, fs lists the sprite indices to show, and fi indexes into fs[fm].
	 */
	public int[][] fs;
	public int touming = 0;
	public Bitmap[] im_life = new Bitmap[2];
	public float Life;
	public float Life1;
	public float Life_kuang;
	public float Life_kuang1;
	public int npc_State;
	public float jingyan;
	public Bitmap tx;
	Random ran = new Random();
	public int ID;

	public NPC() {
	}

	public abstract void nextFrom(GameVeiw gameVeiw);

	public abstract void setFS(int _fs);

	public abstract void render(Canvas g, Paint paint);

	public abstract void render_life(Canvas g, Paint paint);

	public abstract void update(GameVeiw gameVeiw);
}
