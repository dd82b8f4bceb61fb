/*
 * Enemy that starts in its two-frame animation and moves down 30 pixels on every update with no
 * pause. Because tx_fi never advances, the strip image tx is always drawn at offset 0.
 */
package NPCManager;

import Tools.ImageTools;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import project.qindi.qyg.egame.GameVeiw;

public class NPC2 extends NPC {
	public NPC2(Bitmap[][] _im, Bitmap[][] _im_ying, Bitmap _tx, int _x,
			int _y, Bitmap[] _im_life) {
		im = _im;
		fs = new int[][] {
				{ 0, 1, 2, 3 },
				{ 0, 1 }, };

		tx = _tx;
		im_life = _im_life;
		w = im[fm][fs[fm][fi]].getWidth();
		h = im[fm][fs[fm][fi]].getHeight();
		im_ying = _im_ying;
		x = _x;
		y = _y;
		fm = 0;
		fi = 0;
		// Uses base 1.8 and factor 80, and the power is truncated before multiplying. GUAN_NUM 2
		// gives 1.8, then 1, then 80; GUAN_NUM 3 gives 3.24, then 3, then 240.
		Life = (int) Math.pow(1.8f, GameVeiw.GUAN_NUM - 1) * 80;

		Life1 = (int) Math.pow(1.8f, GameVeiw.GUAN_NUM - 1) * 80;
		jingyan = (int) Math.pow(1.8f, GameVeiw.GUAN_NUM - 1) * 80;
		touming = 0;
		Life_kuang = 50;
		Life_kuang1 = 50;
		setFS(1);
		ID = 2;
	}

	int temp_fi;
	int tx_fi;

	@Override
	public void nextFrom(GameVeiw gameVeiw) {
		// The frame index advances once every three calls and wraps at the end of fs[fm], so the
		// two frames of mode 1 alternate every three updates.
		temp_fi++;
		if (temp_fi > 2) {
			fi++;
			if (fi == fs[fm].length) {
				fi = 0;
				temp_fi = 0;
			}
			temp_fi = 0;
		}
	}

	@Override
	public void setFS(int _fm) {
		this.fm = _fm;
		fi = 0;
	}

	@Override
	public void render(Canvas g, Paint paint) {
		paint.setAlpha(100);
		ImageTools.paintZoom(g, im_ying[fm][fs[fm][fi]], x + 80, y + 130,
				im_ying[fm][fs[fm][fi]].getWidth() - 25,
				im_ying[fm][fs[fm][fi]].getHeight() - 64, paint);
		paint.reset();
		ImageTools.paintImage1(g, tx, x - 40, y - 10, tx_fi * 134, 0,
				134, 133, paint);
		g.drawBitmap(im[fm][fs[fm][fi]], x - 70, y, paint);
	}

	int temp;
	int temp1;

	@Override
	public void update(GameVeiw gameVeiw) {
		nextFrom(gameVeiw);
		y += 30;
	}

	@Override
	public void render_life(Canvas g, Paint paint) {
		g.drawBitmap(im_life[1], x + 5, y - 10, paint);
		ImageTools.paintImage1(g, im_life[0],

		x + 5, y - 10,

		(int) (50 - Life_kuang), 0, 50, 10, paint);
	}
}
