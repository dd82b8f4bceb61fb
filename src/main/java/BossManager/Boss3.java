/*
 * Runs the third boss through the same phase loop as the other two, with an entry height of -30, a
 * drift box of x -120..60 and y -50..30, and kind 3 bullets. It adds a second fire path: nextFrom
 * fires an extra three-bullet fan when the animation group wraps while the attack phase is active.
 * Because update calls nextFrom before its phase switch, a wrap on the tenth attack tick still
 * sees m == 2.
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
 * *乌云（第3个BOSS）
 * */
public class Boss3 extends Boss {
	int textureFrame;// 特效帧
	int type;
	int velocityX, velocityY;

	// 实现渲染方法
	@Override
	public void render(Canvas canvas, Paint paint) {
		/* 影子---------------- */
		paint.setAlpha(100);
		// The shadow is offset 250 px and shrunk by 151 by 133 px, the largest reduction of the
		// three bosses.
		ImageTools.paintZoom1(canvas, im_ying[fm][fs[fm][fi]], x + w / 2 + 250,
				y + h / 2 + 250, im_ying[fm][fs[fm][fi]].getWidth()-151,
				im_ying[fm][fs[fm][fi]].getHeight() -133, paint);
		paint.reset();
		/* 塔---------------- */
		ImageTools.paintImage(canvas, texture, 30 + (x + w / 2), 10 + (y + h / 2), textureFrame * 213,
				0, 213, 212,paint);
		/* 乌云---------------- */
		paint.setColorFilter(new ColorMatrixColorFilter(Colormatrix.getColourRGB(touming, 0, 0)));
		// The cloud is drawn at the centre point, while the texture strip above is offset by 30
		// and 10 from it.
		canvas.drawBitmap(images[fm][fs[fm][fi]], x + w / 2, y + h / 2,
				paint);
		paint.reset();
	}

	public Boss3(Bitmap[][] _im, Bitmap _tx, Bitmap[][] _im_ying, float _x, float _y) {
		images = _im;
		fs = new int[][] { { 0, 1, 2, 3 }, { 0, 1, 2, 3 } };
		texture = _tx;
		im_ying = _im_ying;
		// The size comes from images[0][0], since fm and fi are still at their default 0.
		w = images[fm][fs[fm][fi]].getWidth();
		h = images[fm][fs[fm][fi]].getHeight();
		x = _x;
		y = _y;
		fm = 0;
		fi = 0; // 帧的索引
		life = 300;
		jingyan = 11250;
	}

	int temp, temp1, temp_fi;

	// 实现刷新方法
	@Override
	public void update(GameVeiw gameView) {
		this.nextFrom(gameView);
		temp1++;
		if (temp1 > 2) {
			textureFrame++;
			if (textureFrame > 2) {
				textureFrame = 0;
				temp1 = 0;
			}
			temp1 = 0;
		}
		switch (m) {
		case 0:
			y += 10;
			if (y >= -30) {
				y = -30;
				m = 1;
			}
			break;
		case 1:
			temp++;
			// Drift velocities stay 0 until the first volley sets them.
			x += velocityX;
			y += velocityY;
			if (x >= 60) {
				x = 60;
			}
			if (x <= -120) {
				x = -120;
			}
			// The clamped y range of -50..30 lets this boss sit lower than its entry height of
			// -30.
			if (y >= 30) {
				y = 30;
			}
			if (y <= -50) {
				y = -50;
			}
			if (temp > 30) {
				setFS(1);
				temp = 0;
				m = 2;
			}
			break;

		case 2:
			temp++;
			if (temp == 10) {
				// Math.abs of the remainder by 6 gives a pattern index 0..5.
				type = Math.abs(random.nextInt() % 6); // 0 1 2 3 4 5

				switch (type) {
				case 0: // 扇形
					gameView.nzdManager.create_r(3, x + w + 60, y + h + h / 2, 10, 10,-20);
					gameView.nzdManager.create_r(3, x + w, y + h + h / 2, 0, 10,0);
					gameView.nzdManager.create_r(3, x + w - 60, y + h + h / 2, -10, 10,20);
					break;
				case 1: // 3X形状
					gameView.nzdManager.create_r(3, x + w + 50, y + h + h / 2, -5, 10,10);
					gameView.nzdManager.create_r(3, x + w - 50, y + h + h / 2, 5, 10,-10);
					break;
				case 2: // 直线形状
					gameView.nzdManager.create_r(3, x + w + 70, y + h + h / 2, 0, 10,0);
					gameView.nzdManager.create_r(3, x + w, y + h + h / 2, 0, 10,0);
					gameView.nzdManager.create_r(3, x + w - 70, y + h + h / 2, 0, 10,0);
					break;
				case 3: // OOO形状
					gameView.nzdManager.create_r(3, x + w + 70, y + h + h / 2 - 60, 0, 10,0);
					gameView.nzdManager.create_r(3, x + w, y + h + h / 2, 0, 10,0);
					gameView.nzdManager.create_r(3, x + w, y + h + h / 2 - 124, 0, 10,0);
					gameView.nzdManager.create_r(3, x + w - 70, y + h + h / 2 - 60, 0, 10,0);
					break;
				case 4: // 倒金刚石形状
					gameView.nzdManager.create_r(3, x + w + 60, y + h + h / 2 - 50, 0, 10,0);
					gameView.nzdManager.create_r(3, x + w, y + h + h / 2, 0, 10,0);
					gameView.nzdManager.create_r(3, x + w - 60, y + h + h / 2 - 50, 0, 10,0);
					break;
				case 5: // 倒扇形
					gameView.nzdManager.create_r(3, x + w + 90, y + h + h / 2, 10, 10,-20);
					gameView.nzdManager.create_r(3, x + w + 60, y + h + h / 2, 5, 10,-10);
					gameView.nzdManager.create_r(3, x + w, y + h + h / 2, 0, 10,0);
					gameView.nzdManager.create_r(3, x + w - 60, y + h + h / 2, -5, 10,10);
					gameView.nzdManager.create_r(3, x + w - 90, y + h + h / 2, -10, 10,20);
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
			if (fi == fs[fm].length) {
				fi = 0;
				temp_fi = 0;
				// This burst fires at most once per attack phase. setFS(1) clears fi but not
				// temp_fi, so four increments fit in the ten attack ticks only when temp_fi was 2
				// at the switch, and the wrap then lands on the same tick as the regular volley.
				if (m == 2) {
					gameView.nzdManager.create_r(3, x + w + 50, y + h + h / 2, 10, 10,-20);
					gameView.nzdManager.create_r(3, x + w, y + h + h / 2, 0, 10,0);
					gameView.nzdManager.create_r(3, x + w - 50, y + h + h / 2, -10, 10,20);
				}
			}
			temp_fi = 0;
		}
	}

	@Override
	public void setFS(int _fm) {
		fm = _fm;
		// fi restarts at 0 so it indexes the new group from its first frame.
		fi = 0;
	}

}
