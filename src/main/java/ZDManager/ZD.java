package ZDManager;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * A player bullet, centred on (x, y), moving by (vx, vy) and drawn turned by r degrees.
 */
public class ZD {
	public float x, y, vx, vy, r;
	public int w, h, type, shanghai;
	Bitmap im;

	ZD(Bitmap im, int type, float x, float y, float vx, float vy, float r, int shanghai) {
		this.im = im;
		this.type = type;
		this.x = x;
		this.y = y;
		this.vx = vx;
		this.vy = vy;
		this.r = r;
		this.w = im.getWidth();
		this.h = im.getHeight();
		this.shanghai = shanghai;
	}

	void render(Canvas g, Paint paint) {
		g.save();
		g.rotate(r, x, y);
		g.drawBitmap(im, x - w / 2, y - h / 2, paint);
		g.restore();
	}
}
