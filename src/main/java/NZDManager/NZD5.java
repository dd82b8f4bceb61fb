/*
 * An aimed bullet that moves 20 per update along angle r in degrees. r = 0 gives vx 0 and vy -20
 * (up), while r = 180 gives vy 20 (down). Damage is scaled by 6.
 */
package NZDManager;

import android.graphics.Bitmap;

import project.qindi.qyg.egame.GameVeiw;

public class NZD5 extends NZD {

	public NZD5(Bitmap im, float x, float y, float _vx, float _vy, float r) {
		super(im, x, y, 0, 0, new int[][] { { 0, 0, 1, 1 } }, 51, 50, 25, 25);
		float jiao = (float) (r * 3.14159 / 180);
		vx = (float) (20 * Math.sin(jiao));
		vy = (float) (-20 * Math.cos(jiao));
		this.ID = 5;
		this.shanghai=(int)Math.pow(1.3f, GameVeiw.GUAN_NUM-1)*6;
	}

	@Override
	public void upDate() {
		nextFrame();
		y += vy;
		x += vx;
	}
}
