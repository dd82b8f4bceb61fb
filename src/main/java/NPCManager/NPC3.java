/*
 * Enemy with ID 1 that slides down to y = 50, waits 16 updates, then switches to its second
 * animation and drops 30 pixels per update. Its body animation and strip animation keep running
 * throughout.
 */
package NPCManager;

import Tools.ImageTools;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import project.qindi.qyg.egame.GameVeiw;

public class NPC3 extends NPC {
	public NPC3(Bitmap[][] _im, Bitmap[][] _im_ying, Bitmap _tx, int _x,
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
		paint.reset();
		// Passes tx_fi * 134 as the horizontal offset and 134 by 133 as the size. As tx_fi cycles
		// from 0 to 2, the offset goes 0, 134, 268.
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
		// Draws im_life[1] first, then a 50 by 10 slice of im_life[0] at offset 50 - Life_kuang.
		// With Life_kuang at its starting value of 50, the offset is 0.
		g.drawBitmap(im_life[1], x + 5, y - 10, paint);
		ImageTools.paintImage1(g, im_life[0],

		x + 5, y - 10,

		(int) (50 - Life_kuang), 0, 50, 10, paint);

	}
}
