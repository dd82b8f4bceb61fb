/*
 * A falling bullet with two animation frames that moves only by vy. Its damage is
 * (int)1.3^(level-1)*12: 12 up to level 3, 24 at level 4.
 */
package NZDManager;

import android.graphics.Bitmap;

import project.qindi.qyg.egame.GameVeiw;

public class NZD2 extends NZD {

	public NZD2(Bitmap im, float x, float y, float _vx, float _vy) {
		super(im, x, y, 0, 0, new int[][] { { 0, 1 } }, 80, 46, 40, 23);
		this.vy = _vy;
		this.ID = 2;
		this.shanghai=(int)Math.pow(1.3f, GameVeiw.GUAN_NUM-1)*12;
	}

	@Override
	public void upDate() {
		nextFrame();
		y += vy;
	}
}
