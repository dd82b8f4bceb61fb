/*
 * Drives one enemy type. Each update steps the body animation and a three-frame overlay, then
 * moves the enemy along a path chosen by npc_State and its phase m. Each time the body animation
 * wraps with y at -50 or more, nextFrom fires a type-6 bullet through gameVeiw.nzdManager. render
 * draws a half-transparent scaled shadow, then the overlay strip, then the body.
 */
package NPCManager;

import Tools.ImageTools;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import project.qindi.qyg.egame.GameVeiw;

public class NPC9 extends NPC {
	int temp_fi, npc_time;
	int tx_fi, temp1;
	int temp;

	public NPC9(Bitmap[] _im, Bitmap[] _im_ying, Bitmap _tx, int _x, int _y,
			int _npcState, Bitmap im_life[]) {
		im1 = _im;
		fs = new int[][] { { 0, 1, 2 } };
		tx = _tx;
		w = im1[fm].getWidth();
		h = im1[fm].getHeight();
		im_ying1 = _im_ying;
		this.x = _x;
		this.y = _y;
		fm = 0;
		fi = 0;
		this.im_life = im_life;
		this.npc_State = _npcState;
		// The cast truncates the power before multiplying: level 3 gives (int)2.25 = 2, times 135
		// = 270, and level 1 gives 135.
		Life = (int) Math.pow(1.5, GameVeiw.GUAN_NUM - 1) * 135;
		Life1 = (int) Math.pow(1.5, GameVeiw.GUAN_NUM - 1) * 135;
		jingyan = (int) Math.pow(1.5, GameVeiw.GUAN_NUM - 1) * 135;
		touming = 0;
		Life_kuang = 50;
		Life_kuang1 = 50;
		this.ID = 6;
	}

	@Override
	public void render(Canvas canvas, Paint paint) {
		paint.setAlpha(100);
		ImageTools.paintZoom(canvas, im_ying1[fi], x + 80, y + 150,
				im_ying1[fi].getWidth() - 30,
				im_ying1[fi].getHeight() - 41, paint);
		paint.reset();
		ImageTools.paintImage1(canvas, tx, x - 30, y - 5, 134 * tx_fi, 0,
				134, 133, paint);
		canvas.drawBitmap(im1[fi], x - 30, y, paint);
	}

	@Override
	public void update(GameVeiw gameVeiw) {
		nextFrom(gameVeiw);
		temp1++;
		// tx_fi advances on every third call and wraps from 2 back to 0; render uses it to pick a
		// 134-pixel-wide column of tx.
		if (temp1 > 2) {
			tx_fi++;
			if (tx_fi > 2) {
				tx_fi = 0;
				temp1 = 0;
			}
			temp1 = 0;
		}
		// State 0 moves down 5 per update until y reaches -50, clamps there, then keeps descending
		// in phase 1. States 1 to 3 first move for a fixed count: 100 updates down, or 96 updates
		// diagonally right or left. They then reset npc_time and, in phase 1, rise 5 per update
		// after 40 or 80 more updates.
		switch (npc_State) {
		case 0:
			switch (m) {
			case 0:
				y += 5;
				if (y >= -50) {
					y = -50;
					m = 1;
				}
				break;
			case 1:
				y += 5;
				break;
			}
			break;
		case 1:
			switch (m) {
			case 0:
				y += 5;
				npc_time++;
				if (npc_time == 100) {
					npc_time = 0;
					m = 1;
				}
				break;
			case 1:
				npc_time++;
				if (npc_time >= 40) {
					y -= 5;
				}
				break;
			}
			break;
		case 2:
			switch (m) {
			case 0:
				x += 5;
				y += 5;
				npc_time++;
				if (npc_time == 96) {
					npc_time = 0;
					m = 1;
				}
				break;
			case 1:
				npc_time++;
				if (npc_time >= 80) {
					y -= 5;
				}
				break;
			}
			break;
		case 3:
			switch (m) {
			case 0:
				x -= 5;
				y += 5;
				npc_time++;
				if (npc_time == 96) {
					npc_time = 0;
					m = 1;
				}
				break;
			case 1:
				npc_time++;
				if (npc_time >= 80) {
					y -= 5;
				}
				break;
			}
			break;
		}
	}

	@Override
	public void nextFrom(GameVeiw gameVeiw) {
		temp_fi++;
		// fi steps on every fifth call, so one full three-frame cycle, and so at most one shot,
		// takes 15 updates.
		if (temp_fi > 4) {
			fi++;
			if (fi == fs[fm].length) {
				fi = 0;
				temp_fi = 0;
				if (y >= -50) {
					gameVeiw.nzdManager.create(6, x + w / 2 - 30, y + h / 2, 0,
							15);
				}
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
	public void render_life(Canvas g, Paint paint) {
		g.drawBitmap(im_life[1], x + w / 2 - 60, y - 10, paint);
		// With Life_kuang at 50, the offset argument 50 - Life_kuang is 0.
		ImageTools.paintImage1(g, im_life[0], x + w / 2 - 60, y - 10,
				(int) (50 - Life_kuang), 0, 50, 10, paint);
	}

}
