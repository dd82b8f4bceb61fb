/*
 * Enemy that drops in to y = 50, pauses, then switches to its second animation and falls fast.
 * Each update advances the body frames and the strip image tx drawn behind it. render draws a
 * translucent, shrunken shadow, then the strip, then the body.
 */
package NPCManager;

import Tools.ImageTools;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import project.qindi.qyg.egame.GameVeiw;

public class NPC1 extends NPC {
	public NPC1(Bitmap[][] _im, Bitmap[][] _im_ying, Bitmap _tx, int _x,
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
		// The cast applies only to the power, so the value is truncated before scaling. At
		// GUAN_NUM 3, 1.5^2 = 2.25 becomes 2 and life is 330; at GUAN_NUM 1 it is 165.
		Life = (int) Math.pow(1.5, GameVeiw.GUAN_NUM - 1) * 165;
		Life1 = (int) Math.pow(1.5, GameVeiw.GUAN_NUM - 1) * 165;
		jingyan = (int) Math.pow(1.5, GameVeiw.GUAN_NUM - 1) * 165;
		touming = 0;
		Life_kuang = 50;
		Life_kuang1 = 50;
		ID = 1;

	}

	int temp_fi;
	int tx_fi;

	@Override
	public void nextFrom(GameVeiw gameVeiw) {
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
		// Resetting the paint after the shadow keeps the strip and body opaque.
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
		temp1++;
		if (temp1 > 2) {
			tx_fi++;
			if (tx_fi > 2) {
				tx_fi = 0;
				temp1 = 0;
			}
			temp1 = 0;
		}
		// m tracks the stage. Stage 0 moves down 10 per call until y is 50, stage 1 waits 16 calls
		// and then switches to mode 1, and stage 2 moves down 30 per call with no stop.
		switch (m) {
		case 0:
			y += 10;
			if (y >= 50) {
				y = 50;
				m = 1;
			}
			break;
		case 1:
			temp++;
			if (temp > 15) {
				setFS(1);
				temp = 0;
				m = 2;
			}
			break;
		case 2:
			y += 30;
			break;
		default:
			break;
		}

	}

	@Override
	public void render_life(Canvas g, Paint paint) {
		g.drawBitmap(im_life[1], x + 5, y - 10, paint);
		ImageTools.paintImage1(g, im_life[0],

		x + 5, y - 10,

		(int) (50 - Life_kuang), 0, 50, 10, paint);
	}
}
