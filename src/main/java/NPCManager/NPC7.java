/*
 * Defines an enemy that advances a four-frame animation and an effect strip on each update. A shot
 * is spawned each time the animation cycle wraps while y is at least -50. Movement follows one of
 * four npc_State patterns: descend, descend then rise, or diagonal right or left then rise. The
 * drawing methods read the same fi and tx_fi indices that update changes.
 */
package NPCManager;

import Tools.ImageTools;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import project.qindi.qyg.egame.GameVeiw;

public class NPC7 extends NPC {
	// NPC7类构造器 参数(动作图，影子图，特效图，x坐标,y坐标,npc状态，血条图)
	public NPC7(Bitmap[] _im, Bitmap[] _im_ying, Bitmap _tx, int _x, int _y,
			int _npcState, Bitmap[] _im_life) {
		this.im1 = _im;
		// 帧序列
		fs = new int[][] { { 0, 1, 2, 3 } };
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
		// Truncation happens before scaling: GUAN_NUM 3 gives 225 × 2 = 450, and GUAN_NUM 4 gives
		// 225 × 3 = 675.
		Life = (225 * (int) Math.pow(1.5, GameVeiw.GUAN_NUM - 1));
		Life1 = (225 * (int) Math.pow(1.5, GameVeiw.GUAN_NUM - 1));
		jingyan = (225 * (int) Math.pow(1.5, GameVeiw.GUAN_NUM - 1));
		touming = 0;
		Life_kuang = 50;
		Life_kuang1 = 50;
		ID = 7;
	}

	int npc_time;
	int tx_fi;
	int temp_fi;
	int temp1;
	int temp;

	// NPC7绘制方法,参数(画布,画笔)
	@Override
	public void render(Canvas g, Paint paint) {
		// 设置画笔的透明度
		paint.setAlpha(100);
		// This enemy's shadow is drawn lower and further right than the other enemies', at x +
		// 150, y + 200.
		ImageTools.paintZoom(g, im_ying1[fi], x + 150, y + 200,
				im_ying1[fi].getWidth() - 50, im_ying1[fi].getHeight() - 51,
				paint);
		// Back to default paint so the effect and the action bitmap are fully opaque.
		paint.reset();
		// 绘制特效
		ImageTools.paintImage1(g, tx, x + 15, y + 25, 167 * tx_fi, 0, 167.0F, 165,
				paint);

		// 绘制图片
		g.drawBitmap(im1[fi], x, y, paint);

	}

	// NPC7移动方法 参数（GameVeiw Class）
	@Override
	public void update(GameVeiw gameVeiw) {
		// 调用帧移动
		nextFrom(gameVeiw);
		// tx_fi cycles 0, 1, 2, changing every third tick, and picks a 167-pixel-wide slice of tx.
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
				// Clamps the first arrival to y -50; phase 1 then resumes the 5-pixel descent.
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
				// Phase change after 500 pixels of descent; npc_time restarts so the 40-tick pause
				// starts fresh.
				if (npc_time == 100) {
					npc_time = 0;
					m = 1;
				}

				break;
			case 1:
				npc_time++;
				// Rises on every tick once 40 have passed, since npc_time is never reset again.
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
				// 96 ticks moving left and down by 5 each, then the 80-tick hold of phase 1.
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

	// NPC7帧移动方法 参数（GameVeiw Class）
	@Override
	public void nextFrom(GameVeiw gameVeiw) {
		// fi changes on every third call, so a four-frame cycle is 12 calls long.
		temp_fi++;
		if (temp_fi > 2) {
			fi++;
			if (fi == fs[fm].length) {
				fi = 0;
				temp_fi = 0;
				// Spawns through the shared nzdManager with 2 as the first argument, from the
				// frame centre.
				if (y >= -50) {
					// 发射子弹
					gameVeiw.nzdManager.create(2, x + w / 2, y + h / 2, 0.0F, 15.0F);
				}
			}
			temp_fi = 0;
		}
	}

	// 改变NPC7动作
	@Override
	public void setFS(int _fm) {
		// fi goes back to 0 so the first frame of the new sequence plays.
		fm = _fm;
		fi = 0;
	}

	// NPC7血量
	@Override
	public void render_life(Canvas g, Paint paint) {
		// Drawn 25 pixels left of the centre and 10 below y; the fill offset 50 - Life_kuang is 0
		// at full bar.
		g.drawBitmap(im_life[1], x + w / 2 - 25, y + 10, paint);
		ImageTools.paintImage1(g, im_life[0], x + w / 2 - 25, y + 10,
				(int) (50 - Life_kuang), 0, 50.0F, 10, paint);
	}

}
