package Tools;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.RectF;

import java.util.Random;

public class Tools_2 {
	static Random random = new Random();

	/** True when (px, py) lies in the w x h box whose top left corner is (x, y). */
	public static boolean onChick(float x, float y, float w, float h, float px, float py) {
		return px >= x && px <= x + w && py >= y && py <= y + h;
	}

	/** Recycles every picture of the array and empties its slots. */
	public static void release(Bitmap[] im) {
		if (im == null)
			return;
		for (int i = 0; i < im.length; i++) {
			if (im[i] != null) {
				im[i].recycle();
				im[i] = null;
			}
		}
	}

	/** 0 to n-1. */
	public static int getRandom(int n) {
		return random.nextInt(n);
	}

	/** True with the chance a in b. */
	public static boolean getRandom(int a, int b) {
		return random.nextInt(b) < a;
	}

	/** min to max, both included. */
	public static int getRandomInt(int min, int max) {
		return min + random.nextInt(max - min + 1);
	}

	/** A copy of the picture in one colour (r, g, b), its alpha lowered by a: a shadow. */
	public static Bitmap handleImage(Bitmap im, int r, int g, int b, int a) {
		Bitmap out = Bitmap.createBitmap(im.getWidth(), im.getHeight(), Bitmap.Config.ARGB_8888);
		Paint paint = new Paint();
		paint.setColorFilter(new PorterDuffColorFilter(Color.argb(255 - a, r, g, b),
				PorterDuff.Mode.SRC_IN));
		new Canvas(out).drawBitmap(im, 0, 0, paint);
		return out;
	}

	/** The point one step of speed from (x, y) toward (tx, ty), or the target when nearer. */
	public static Point p2p(int x, int y, int tx, int ty, int speed) {
		double d = Math.hypot(tx - x, ty - y);
		if (d <= speed)
			return new Point(tx, ty);
		return new Point((int) Math.round(x + (tx - x) * speed / d),
				(int) Math.round(y + (ty - y) * speed / d));
	}

	/** Draws the picture scaled to w x h, centred on (x, y) and turned by r degrees. */
	public static void drawImage2(Canvas canvas, Bitmap im, float x, float y, float w, float h,
			float r, Paint paint) {
		canvas.save();
		canvas.rotate(r, x, y);
		canvas.drawBitmap(im, null, new RectF(x - w / 2, y - h / 2, x + w / 2, y + h / 2), paint);
		canvas.restore();
	}
}
