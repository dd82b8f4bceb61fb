package Tools;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * A picture that moves by (mx, my) each draw for time draws, then sets del; with LF 1 it fades
 * out as it goes.
 */
public class showImage {
	float x, y, mx, my;
	int num, time, type, LF, t;
	Bitmap img;
	Paint paint = new Paint();
	public boolean del;

	public showImage(float x, float y, float mx, float my, int num, Bitmap img, int time, int type,
			int LF) {
		this.x = x;
		this.y = y;
		this.mx = mx;
		this.my = my;
		this.num = num;
		this.img = img;
		this.time = time;
		this.type = type;
		this.LF = LF;
	}

	public void draw(Canvas canvas) {
		paint.setAlpha(LF == 1 ? 255 * (time - t) / time : 255);
		paint(canvas);
		x += mx;
		y += my;
		if (++t >= time)
			del = true;
	}

	void paint(Canvas canvas) {
		canvas.drawBitmap(img, x, y, paint);
	}
}
