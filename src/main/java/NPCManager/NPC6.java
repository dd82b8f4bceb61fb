/*
 * Defines an enemy with a six-frame animation that advances inside update via nextFrom. When that
 * cycle wraps and y is at least -50, nextFrom spawns a shot through gameVeiw.nzdManager. update
 * then moves the enemy along one of four patterns picked by npc_State, each using the phase value
 * m and the tick counter npc_time. render layers the shadow, effect and body, and render_life
 * overlays a health bar.
 */
package NPCManager;

import Tools.ImageTools;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import project.qindi.qyg.egame.GameVeiw;

public class NPC6 extends NPC {
	// NPC6类构造器 参数(动作图，影子图，特效图，x坐标,y坐标,npc状态，血条图)
	public NPC6(Bitmap[] _im, Bitmap[] _im_ying, Bitmap _tx, int _x, int _y,
			int _npcState, Bitmap[] _im_life) {
		this.im1 = _im;
		// 帧序列
		fs = new int[][] { { 0, 1, 2, 3, 4, 5 } };
		this.tx = _tx;
		this.im_life = _im_life;
		this.w = im1[fm].getWidth();
		this.h = im1[fm].getHeight();
		this.im_ying1 = _im_ying;
		x = _x;
		y = _y;
		fm = 0;
		fi = 0;
		npc_State = _npcState;
		// Health and jingyan scale by the truncated 1.5 power: 135, 135, 270 and 405 for GUAN_NUM
		// 1 to 4.
		Life = (135 * (int) Math.pow(1.5, GameVeiw.GUAN_NUM - 1));
		Life1 = (135 * (int) Math.pow(1.5, GameVeiw.GUAN_NUM - 1));
		jingyan = (135 * (int) Math.pow(1.5, GameVeiw.GUAN_NUM - 1));
		touming = 0;
		Life_kuang = 50;
		Life_kuang1 = 50;
		ID = 6;
	}

	int npc_time;
	int tx_fi;
	int temp_fi;
	int temp1;
	int temp;

	// NPC6绘制方法,参数(画布,画笔)
	@Override
	public void render(Canvas g, Paint paint) {
		paint.setAlpha(100);
		// The shadow is drawn scaled down by 30 by 41 pixels from the bitmap's size, at the alpha
		// set just above.
		ImageTools.paintZoom(g, im_ying1[fi], x + 100, y + 150,
				im_ying1[fi].getWidth() - 30, im_ying1[fi].getHeight() - 41,
				paint);
		// Reset so the later draws do not inherit alpha 100.
		paint.reset();
		// 绘制特效
		ImageTools.paintImage1(g, tx, x, y + 10, 134 * tx_fi, 0, 134.0F, 133, paint);
		// 绘制动作图片
		g.drawBitmap(im1[fi], x - 30, y + 20, paint);

	}

	// NPC6移动方法 参数（GameVeiw Class）
	@Override
	public void update(GameVeiw gameVeiw) {
		// 调用帧移动
		nextFrom(gameVeiw);
		// Two counters drive the effect: temp1 counts ticks, and tx_fi picks strip frame 0 to 2
		// every third tick.
		temp1++;
		if (temp1 > 2) {
			tx_fi++;
			if (tx_fi > 2) {
				tx_fi = 0;
				temp1 = 0;
			}
			temp1 = 0;
		}
		switch (npc_State) {
		// 向下移动
		case 0:
			switch (m) {
			case 0:
				y = y + 5;
				// Reaching y -50 clamps it there and moves to phase 1, which continues downward at
				// 5 per tick.
				if (y >= -50) {
					y = -50;
					m = 1;
				}
				break;
			case 1:
				y = y + 5;
				break;
			}
			break;
		case 1:
			switch (m) {
			case 0:
				y = y + 5;
				npc_time++;
				// 100 ticks downward equals 500 pixels; then phase 1 counts a fresh 40-tick pause.
				if (npc_time == 100) {
					npc_time = 0;
					m = 1;
				}

				break;
			case 1:
				npc_time++;
				// After the pause the enemy rises 5 pixels per tick with no further stop.
				if (npc_time >= 40) {
					y = y - 5;
				}
				break;
			}
			break;
		case 2:
			switch (m) {
			case 0:
				x = x + 5;
				y = y + 5;
				npc_time++;
				if (npc_time == 96) {
					npc_time = 0;
					m = 1;
				}
				break;
			case 1:
				npc_time++;
				if (npc_time >= 80) {
					y = y - 5;
				}

				break;
			}
			break;
		case 3:
			switch (m) {
			case 0:
				// Mirror of state 2: 96 ticks down and to the left, 480 pixels on each axis.
				x = x - 5;
				y = y + 5;
				npc_time++;
				if (npc_time == 96) {
					npc_time = 0;
					m = 1;
				}
				break;
			case 1:
				npc_time++;
				if (npc_time >= 80) {
					y = y - 5;
				}

				break;
			}
			break;
		}
	}

	// NPC6帧移动方法 参数（GameVeiw Class）
	@Override
	public void nextFrom(GameVeiw gameVeiw) {
		temp_fi++;
		// A change every third call over six frames means 18 calls between shots.
		if (temp_fi > 2) {
			fi++;
			if (fi == fs[fm].length) {
				fi = 0;
				temp_fi = 0;
				// The shot starts at the centre of the w by h frame, and only once the enemy is at
				// y -50 or below.
				if (y >= -50) {
					// 发射子弹
					gameVeiw.nzdManager.create(4, x + w / 2, y + h / 2, 0.0F, 15.0F);
				}
			}
			temp_fi = 0;
		}
	}

	// 改变NPC6动作
	@Override
	public void setFS(int _fm) {
		// Changing fm without resetting fi could leave fi past the new sequence's end.
		fm = _fm;
		fi = 0;
	}

	// NPC6血量
	@Override
	public void render_life(Canvas g, Paint paint) {
		// Background first, then the fill, both 30 pixels left of centre and 10 above y.
		g.drawBitmap(im_life[1], x + w / 2 - 30, y - 10, paint);
		ImageTools.paintImage1(g, im_life[0], x + w / 2 - 30, y - 10,
				(int) (50 - Life_kuang), 0, 50.0F, 10, paint);
	}

}
