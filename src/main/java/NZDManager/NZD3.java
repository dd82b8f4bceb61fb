/*
 * A falling bullet with three frames that moves only by vy. Its damage is (int)1.3^(level-1)*12,
 * so it stays 12 until level 4.
 */
package NZDManager;

import android.graphics.Bitmap;

import project.qindi.qyg.egame.GameVeiw;

public class NZD3 extends NZD {

	public NZD3(Bitmap im, float x, float y, float _vx, float _vy) {
		super(im, x, y, 0, 0, new int[][] { { 0, 1, 2 } }, 70, 66, 35, 33);
		this.vy = _vy;
		this.ID = 3;
		this.shanghai=(int)Math.pow(1.3f, GameVeiw.GUAN_NUM-1)*12;
	}

	@Override
	public void upDate() {
		nextFrame();
		y += vy;
	}

}
