/*
 * Runs the first boss through a phase loop in update. It moves down to its start height, drifts
 * inside a clamped box for 31 ticks, then switches to the attack frames. Ten ticks later it fires
 * a random bullet pattern through gameView.nzdManager and drifts again. render layers a
 * translucent shadow, a three-frame texture strip and the tinted cloud frame.
 */
package BossManager;

import Tools.Colormatrix;
import Tools.ImageTools;
import Tools.Tools_2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

import project.qindi.qyg.egame.GameVeiw;

/**
 * *乌云（第1个BOSS）
 * */
public class Boss1 extends Boss {
	int textureFrame;// 特效帧
	int type;
	int velocityX, velocityY;

	// 实现渲染方法
	@Override
	public void render(Canvas canvas, Paint paint) {
		/* 影子---------------- */
		paint.setAlpha(100);
		// The shadow sits 200 px right of and below the centre, shrunk by 68 by 80 px, at the
		// alpha of 100 set above.
		ImageTools.paintZoom1(canvas, im_ying[fm][fs[fm][fi]], (x + w / 2) + 200,
				(y + h / 2) + 200, im_ying[fm][fs[fm][fi]].getWidth() - 68,
				im_ying[fm][fs[fm][fi]].getHeight() - 80, paint);
		paint.reset();
		/* 塔---------------- */
		ImageTools.paintImage(canvas, texture, x + w / 2, y + h / 2, textureFrame * 213, 0, 213, 212,
				paint);
		/* 乌云---------------- */
		paint.setColorFilter(new ColorMatrixColorFilter(Colormatrix.getColourRGB(touming, 0, 0)));
		// The -50 and -35 offsets recur in every bullet spawn point in update.
		canvas.drawBitmap(images[fm][fs[fm][fi]], x + w / 2 - 50,
				y + h / 2 - 35, paint);
		paint.reset();
	}

	public Boss1(Bitmap[][] _im, Bitmap _tx, Bitmap[][] _im_ying, float _x, float _y) {
		images = _im;
		fs = new int[][] { { 0, 1, 2, 3 }, { 0, 1, 2, 3 } };
		texture = _tx;
		im_ying = _im_ying;
		// fm and fi are still 0 here, so the size comes from the first frame of group 0.
		w = images[fm][fs[fm][fi]].getWidth();
		h = images[fm][fs[fm][fi]].getHeight();
		x = _x;
		y = _y;
		fm = 0;//第几组图片
		fi = 0; // 帧的索引
		life = 300;
		jingyan = 5000;
	}

	int temp, temp1,temp_fi;

	// 实现刷新方法
	@Override
	public void update(GameVeiw gameView) {

		this.nextFrom(gameView);

		temp1++;
		// textureFrame advances every third call and cycles 0, 1, 2, picking source x 0, 213 or
		// 426 in render.
		if (temp1 > 2) {
			textureFrame++;
			if (textureFrame > 2) {
				textureFrame = 0;
				temp1 = 0;
			}
			temp1 = 0;
		}
		// m is the phase: 0 moves down, 1 drifts, 2 attacks.
		switch (m) {
			case 0:
				y += 10;
				// At 10 per tick, a boss created at y = -100 reaches -30 after seven ticks.
				if (y >= -30) {
					y = -30;
					m = 1;
				}
				break;
			case 1:
				temp++;
				// Velocities start at 0, so the first drift phase stands still.
				x += velocityX;
				y += velocityY;
				if (x >= 202) {
					x = 202;
				}
				if (x <= -100) {
					x = -100;
				}
				if (y >= 0) {
					y = 0;
				}
				if (y <= -40) {
					y = -40;
				}
				// temp reaches 31 before this fires, so a drift phase lasts 31 ticks.
				if(temp>30) {
					setFS(1);
					temp = 0;
					m = 2;
				}
				break;
			case 2:
				temp++;
				if (temp == 10) {
					// nextInt() % 6 lies in -5..5, so Math.abs gives a pattern index 0..5.
					type = Math.abs(random.nextInt() % 6); // 0 1 2 3 4 5
					switch (type) {
					case 0: // 扇形
						gameView.nzdManager.create_r(1, x + w + 60 - 50, y + h + h / 2 - 35, 10, 10,-20);
						gameView.nzdManager.create_r(1, x + w - 50, y + h + h / 2 - 35, 0, 10,0);
						gameView.nzdManager.create_r(1, x + w - 60 - 50, y + h + h / 2 - 35, -10, 10,20);
						break;
					case 1: // 3X形状
						gameView.nzdManager.create_r(1, x + w + 50 - 50, y + h + h / 2 - 35, -5, 10,10);
						gameView.nzdManager.create_r(1, x + w - 50 - 50, y + h + h / 2 - 35, 5, 10,-10);

						break;
					case 2: // 直线形状

						gameView.nzdManager.create_r(1, x + w + 70 - 50, y + h + h / 2 - 35, 0, 10,0);
						gameView.nzdManager.create_r(1, x + w - 50, y + h + h / 2 - 35, 0, 10,0);
						gameView.nzdManager.create_r(1, x + w - 70 - 50, y + h + h / 2 - 35, 0, 10,0);
						break;

					case 3: // OOO形状
						gameView.nzdManager.create_r(1, x + w + 70 - 50, y + h + h / 2 - 60 - 35, 0, 10,0);
						gameView.nzdManager.create_r(1, x + w - 50, y + h + h / 2 - 35, 0, 10,0);
						gameView.nzdManager.create_r(1, x + w - 50, y + h + h / 2 - 124 - 35, 0, 10,0);
						gameView.nzdManager.create_r(1, x + w - 70 - 50, y + h + h / 2 - 60 - 35, 0, 10,0);
						break;

					case 4: // 倒金刚石形状
						gameView.nzdManager.create_r(1, x + w + 60 - 50, y + h + h / 2 - 50 - 35, 0, 10,0);
						gameView.nzdManager.create_r(1, x + w - 50, y + h + h / 2 - 35, 0, 10,0);
						gameView.nzdManager.create_r(1, x + w - 60 - 50, y + h + h / 2 - 50 - 35, 0, 10,0);
						break;
					case 5: // 倒扇形
						gameView.nzdManager.create_r(1, x + w + 90 - 50, y + h + h / 2 - 35, 10, 10,-20);
						gameView.nzdManager.create_r(1, x + w + 60 - 50, y + h + h / 2 - 35, 5, 10,-10);
						gameView.nzdManager.create_r(1, x + w - 50, y + h + h / 2 - 35, 0, 10,0);
						gameView.nzdManager.create_r(1, x + w - 60 - 50, y + h + h / 2 - 35, -5, 10,10);
						gameView.nzdManager.create_r(1, x + w - 90 - 50, y + h + h / 2 - 35, -10, 10,20);
						break;

					}
					 velocityX = Tools_2.getRandomInt(-5, 5);
					 velocityY = Tools_2.getRandomInt(-5, 5);
					// 将状态切回
					setFS(0);
					temp = 0;
					m = 1;
				}
				break;
		}
	}

	// 实现动画方法
	@Override
	public void nextFrom(GameVeiw gameView) {

		temp_fi++;
		if (temp_fi > 2) {
			fi++;
			// fi advances every third call and wraps at fs[fm].length, so a four-frame loop takes
			// 12 ticks.
			if (fi == fs[fm].length) {
				fi = 0;
				temp_fi = 0;
			}
			temp_fi = 0;
		}
    }
	@Override
	public void setFS(int _fm) {
		// Resetting fi keeps it a valid index into the new group; temp_fi keeps counting.
		fm = _fm;
		fi = 0;
	}
}
