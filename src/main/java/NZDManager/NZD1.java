package NZDManager;

import android.graphics.Bitmap;

import project.qindi.qyg.egame.GameVeiw;

/**
 * A boss bullet: moves by (vx, vy) each tick and is drawn turned by r degrees.
 */
public class NZD1 extends NZD {

	public NZD1(Bitmap im, float x, float y, float vx, float vy, float r) {
		super(im, x, y, vx, vy, new int[][] { { 0, 1, 2 } }, 30, 30, 15, 15);
		this.r = r;
		this.ID = 1;
		damage(10);
	}

	/** Damage n, raised like the other bullets' by the level. */
	void damage(int n) {
		this.shanghai = (int) Math.pow(1.3f, GameVeiw.GUAN_NUM - 1) * n;
	}

	@Override
	public void upDate() {
		nextFrame();
		x += vx;
		y += vy;
	}
}
