/*
 * Defines an enemy built like the other numbered enemies but with a six-frame animation and a
 * lower health base. Each update runs nextFrom, which spawns a shot through gameVeiw.nzdManager
 * when the cycle wraps and y is at least -50. The update then applies the npc_State movement
 * pattern. render and render_life draw from the fields that update and nextFrom change.
 */
package NPCManager;

import Tools.ImageTools;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import project.qindi.qyg.egame.GameVeiw;

public class NPC8 extends NPC {
	// NPC8类构造器 参数(动作图，影子图，特效图，x坐标,y坐标,npc状态，血条图)
	public NPC8(Bitmap[] _im, Bitmap[] _im_ying, Bitmap _tx, int _x, int _y,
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
		// Base 120 times the truncated power: 120 for GUAN_NUM 1 and 2, 240 for 3 and 360 for 4.
		Life = (120 * (int) Math.pow(1.5, GameVeiw.GUAN_NUM - 1));
		Life1 = (120 * (int) Math.pow(1.5, GameVeiw.GUAN_NUM - 1));
		jingyan = (120 * (int) Math.pow(1.5, GameVeiw.GUAN_NUM - 1));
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

	// NPC8绘制方法,参数(画布,画笔)
	@Override
	public void render(Canvas g, Paint paint) {
		// Only the shadow is drawn at alpha 100.
		paint.setAlpha(100);
		ImageTools.paintZoom(g, im_ying1[fi], x + 100, y + 170,
				im_ying1[fi].getWidth() - 30, im_ying1[fi].getHeight() - 41,
				paint);
		// Reset before the effect and body so they are drawn opaque.
		paint.reset();
		ImageTools.paintImage1(g, tx, x, y + 10, 134 * tx_fi, 0, 134.0F, 133, paint);
		// 绘制动作图片
		g.drawBitmap(im1[fi], x - 30, y + 20, paint);

	}

	// NPC8移动方法 参数（GameVeiw Class）
	@Override
	public void update(GameVeiw gameVeiw) {
		// 调用帧移动
		nextFrom(gameVeiw);
		// Every third tick moves tx_fi one step through 0 to 2, taking source offsets 0, 134 and
		// 268.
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
				// The first time y reaches -50 it is pinned there, and the descent then continues
				// at 5 per tick.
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
				// Ends the 500-pixel descent and zeroes npc_time for the pause that follows.
				if (npc_time == 100) {
					npc_time = 0;
					m = 1;
				}

				break;
			case 1:
				npc_time++;
				// With npc_time still counting, the rise never stops after tick 40.
				if (npc_time >= 40) {
					y = y - 5;
				}
				break;
			}
			break;
		case 2:
			switch (m) {
			case 0:
				// The right-hand diagonal runs 96 ticks, 480 pixels on each axis.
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

	// NPC8帧移动方法 参数（GameVeiw Class）
	@Override
	public void nextFrom(GameVeiw gameVeiw) {
		// Six frames at one change per three calls give a shot chance every 18 calls.
		temp_fi++;
		if (temp_fi > 2) {
			fi++;
			if (fi == fs[fm].length) {
				fi = 0;
				temp_fi = 0;
				// The last two arguments are 0.0F here, where the other enemies pass 15.0F as the
				// final value.
				if (y >= -50) {
					// 发射子弹
					gameVeiw.nzdManager.create(5, x + w / 2, y + h / 2, 0.0F, 0.0F);
				}
			}
			temp_fi = 0;
		}
	}

	// 改变NPC8动作
	@Override
	public void setFS(int _fm) {
		// Resetting fi keeps it within the bounds of fs[fm] for the newly chosen sequence.
		fm = _fm;
		fi = 0;
	}

	// NPC8血量
	@Override
	public void render_life(Canvas g, Paint paint) {
		// Bar origin is 30 pixels left of centre and 10 above y; the fill is drawn over the
		// background.
		g.drawBitmap(im_life[1], x + w / 2 - 30, y - 10, paint);
		ImageTools.paintImage1(g, im_life[0], x + w / 2 - 30, y - 10,
				(int) (50 - Life_kuang), 0, 50.0F, 10, paint);
	}
}
