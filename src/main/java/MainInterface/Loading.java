/*
 * Fills a bar by 2 each update and, once full, starts level 1 with hero 0 on screen 20; Init must
 * run first to load the background that render draws.
 */
package MainInterface;

import Tools.Draw;
import Tools.ImageTools;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import project.qindi.qyg.egame.GameVeiw;

/**
 * The loading screen before the tutorial: a bar fills, then the first level starts.
 */
public class Loading {
	Bitmap background;
	int progress;

	public void Init() {
		if (background == null)
			background = ImageTools.readBitMap_name_jpg("loading/loading_bj");
		progress = 0;
	}

	public void update() {
		progress += 2;
		if (progress >= 100) {
			GameVeiw.GUAN_NUM = 1;
			GameVeiw.NOWLEVEL = 0;
			GameVeiw.NOW_PLANE = 0;
			GameVeiw.CANVASINDEX = 20;
		}
	}

	public void render(Canvas canvas, Paint paint) {
		canvas.drawBitmap(background, 0, 0, paint);
		Draw.drawFillRect(canvas, Color.WHITE, 90, 620, 300, 24, 255, paint);
		// At 100, after 50 updates, the bar is 296 pixels wide, leaving 2 pixels on each side
		// inside the 300-pixel frame.
		Draw.drawFillRect(canvas, Color.GREEN, 92, 622, 2.96f * progress, 20, 255, paint);
	}
}
