/*
 * A two-frame enemy bullet that moves only vertically by vy each tick, with its damage scaled by
 * level.
 */
package NZDManager;

import android.graphics.Bitmap;

import project.qindi.qyg.egame.GameVeiw;

public class NZD4 extends NZD {

	public NZD4(Bitmap im, float x, float y, float _vx, float _vy) {
		super(im, x, y, 0, 0, new int[][] { { 0, 1 } }, 60, 49, 30, 24);
		// The _vx argument is ignored, so the horizontal speed stays zero.
		this.vy = _vy;
		this.ID = 4;
		// GUAN_NUM 4 gives 2 * 7 = 14 damage.
		this.shanghai=(int)Math.pow(1.3f, GameVeiw.GUAN_NUM-1)*7;
	}

	@Override
	public void upDate() {
		nextFrame();
		y += vy;
	}
}
