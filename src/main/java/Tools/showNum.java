package Tools;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * A number drawn with a digit strip that moves and ends like showImage.
 */
public class showNum extends showImage {
	public showNum(float x, float y, float mx, float my, int num, Bitmap img, int time, int type,
			int LF) {
		super(x, y, mx, my, num, img, time, type, LF);
	}

	@Override
	void paint(Canvas canvas) {
		ImageTools.paintNumber(canvas, img, num, x, y, 9, img.getWidth() / 10, paint);
	}
}
