package Tools;

import android.graphics.Canvas;
import android.graphics.Paint;

public class Draw {
	/** Fills the w x h box at (x, y) with the colour at the given alpha, then resets the paint. */
	public static void drawFillRect(Canvas canvas, int color, float x, float y, float w, float h,
			int alpha, Paint paint) {
		paint.setColor(color);
		paint.setAlpha(alpha);
		canvas.drawRect(x, y, x + w, y + h, paint);
		paint.reset();
	}
}
