/*
 * A falling three-frame bullet that moves only by vy, with damage (int)1.3^(level-1)*7. NPC9
 * creates it through create(6, ...).
 */
package NZDManager;

import android.graphics.Bitmap;

import project.qindi.qyg.egame.GameVeiw;

public class NZD6 extends NZD {

	public NZD6(Bitmap im, float x, float y, float _vx, float _vy) {
		super(im, x, y, 0, 0, new int[][] { { 0, 1, 2 } }, 15, 61, 7, 30);
		this.vy = _vy;
		this.ID = 6;
		this.shanghai=(int)Math.pow(1.3f, GameVeiw.GUAN_NUM-1)*7;
	}

	@Override
	public void upDate() {
		nextFrame();
		y += vy;
	}

}
