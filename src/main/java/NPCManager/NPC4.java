/*
 * Defines an enemy that runs one update call per game tick. Each update first calls nextFrom to
 * advance the four-frame animation. Each time that cycle wraps while y is at least -50, a shot is
 * spawned through gameVeiw.nzdManager. The update then moves the enemy by the pattern that
 * npc_State selects. render draws the shadow, the effect strip and the body, in that order, using
 * the frame indices that update advances.
 */
package NPCManager;

import Tools.ImageTools;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import project.qindi.qyg.egame.GameVeiw;

public class NPC4 extends NPC {
	// NPC4类构造器 参数(动作图，影子图，特效图，x坐标,y坐标,npc状态，血条图)
	public NPC4(Bitmap[] _im, Bitmap[] _im_ying, Bitmap _tx, int _x, int _y,
			int _npcState, Bitmap[] _im_life) {
		this.im1 = _im;
		// 帧序列
		fs = new int[][] { { 0, 1, 2, 3 } };
		this.tx = _tx;
		this.im_life = _im_life;
		w = im1[0].getWidth();
		h = im1[0].getHeight();
		this.im_ying1 = _im_ying;
		x = _x;
		y = _y;
		fm = 0;
		fi = 0;
		npc_State = _npcState;
		// 根据关卡数来确定经验，血量
		Life = (225 * (int) Math.pow(1.5, GameVeiw.GUAN_NUM - 1));
		Life1 = (225 * (int) Math.pow(1.5, GameVeiw.GUAN_NUM - 1));
		jingyan = (225 * (int) Math.pow(1.5, GameVeiw.GUAN_NUM - 1));
		touming = 0;
		Life_kuang = 50;
		Life_kuang1 = 50;
		ID = 4;
	}

	/**
	 * Counts ticks within the current movement phase and is compared with 100, 96, 40 and 80
	 * below.
	 */
	int npc_time;
	int tx_fi;
	int temp_fi;
	int temp1;
	int temp;

	// NPC4绘制方法,参数(画布,画笔)
	@Override
	public void render(Canvas g, Paint paint) {
		// 设置画笔的透明度
		paint.setAlpha(100);
		ImageTools.paintZoom(g, im_ying1[fi], x + 20 + 50 + 70 + 10, y + 150,
				im_ying1[fi].getWidth() - 73, im_ying1[fi].getHeight() - 58,
				paint);
		// The reset restores full opacity after the alpha-100 shadow, so the effect and body are
		// drawn opaque.
		paint.reset();
		// 绘制特效图片
		ImageTools.paintImage1(g, tx, x + 20, y, 167 * tx_fi, 0, 167.0F, 165, paint);

		// 绘制动作图片
		g.drawBitmap(im1[fi], x, y, paint);

	}

	// NPC4移动方法 参数（GameVeiw Class）
	@Override
	public void update(GameVeiw gameVeiw) {
		// 调用帧移动
		nextFrom(gameVeiw);
		// tx_fi advances once every three updates and wraps from 2 to 0, so the effect strip is
		// read at source offsets 0, 167 and 334.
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
				// Coming in from above, the enemy snaps to y -50 once it reaches it; phase 1 then
				// keeps adding 5 every tick.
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
		// 下移一段时间后上移离开
		case 1:
			switch (m) {
			case 0:
				y = y + 5;
				npc_time++;
				// 100 ticks of 5 pixels carry it 500 pixels down; npc_time restarts at 0 for the
				// next phase.
				if (npc_time == 100) {
					npc_time = 0;
					m = 1;
				}

				break;
			case 1:
				npc_time++;
				// npc_time is not reset in this phase, so after a 40-tick pause the enemy rises 5
				// pixels on every later tick.
				if (npc_time >= 40) {
					y = y - 5;
				}
				break;
			}
			break;
		case 2:
			switch (m) {
			case 0:
				// Diagonal entry: 96 ticks move it 480 pixels right and 480 down, then it waits 80
				// ticks before rising.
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

	// NPC4帧移动方法 参数（GameVeiw Class）
	@Override
	public void nextFrom(GameVeiw gameVeiw) {
		// fi advances only on every third call, so one full cycle, with at most one shot, takes 12
		// calls.
		temp_fi++;
		if (temp_fi > 2) {
			fi++;
			if (fi == fs[fm].length) {
				fi = 0;
				temp_fi = 0;
				// An enemy still above y -50 completes its cycle without firing.
				if (y >= -50) {
					// 发射远程攻击子弹
					gameVeiw.nzdManager.create(3, x + w / 2, y + h / 2, 0.0F,
							15.0F);
				}
			}
			temp_fi = 0;
		}

	}

	// 改变NPC4动作
	@Override
	public void setFS(int _fm) {
		fm = _fm;
		// Restarting at 0 keeps fi inside the new sequence, whose length nextFrom checks.
		fi = 0;
	}

	// NPC4血量
	@Override
	public void render_life(Canvas g, Paint paint) {
		// 绘制血槽
		g.drawBitmap(im_life[1], x + w / 2 - 25, y + 10, paint);
		// 绘制血量条
		ImageTools.paintImage1(g, im_life[0], x + w / 2 - 25, y + 10,
				(int) (50 - Life_kuang), 0, 50.0F, 10, paint);
	}

}
