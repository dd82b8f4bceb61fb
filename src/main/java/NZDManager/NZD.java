package NZDManager;

import Tools.ImageTools;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * An enemy bullet: a strip of frames frameW x frameH, drawn centred on (x, y) (halfW, halfH
 * from its corner) and turned by r degrees; fs lists the frames it cycles through.
 */
public abstract class NZD {
	public float x, y, vx, vy, r;
	public int w, h, ID, shanghai;
	Bitmap im;
	int[][] fs;
	int fm, fi, halfW, halfH;

	public NZD(Bitmap im, float x, float y, float vx, float vy, int[][] fs, int frameW,
			int frameH, int halfW, int halfH) {
		this.im = im;
		this.x = x;
		this.y = y;
		this.vx = vx;
		this.vy = vy;
		this.fs = fs;
		this.w = frameW;
		this.h = frameH;
		this.halfW = halfW;
		this.halfH = halfH;
	}

	public void nextFrame() {
		fi++;
		if (fi >= fs[fm].length)
			fi = 0;
	}

	public abstract void upDate();

	public void render_r(Canvas g, Paint paint) {
		g.save();
		g.rotate(r, x, y);
		ImageTools.paintImage1(g, im, x - halfW, y - halfH, fs[fm][fi] * w, 0, w, h, paint);
		g.restore();
	}
}
