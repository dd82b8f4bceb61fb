package Tools;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import java.io.IOException;
import java.io.InputStream;

import project.qindi.qyg.egame.GameVeiw;

/**
 * Reads the game's pictures from the assets and draws parts of them.
 */
public class ImageTools {

	public static Bitmap readBitMap_name(String name) {
		return read(name + ".png");
	}

	public static Bitmap readBitMap_name_jpg(String name) {
		return read(name + ".jpg");
	}

	static Bitmap read(String path) {
		try (InputStream in = GameVeiw.context.getAssets().open(path)) {
			return BitmapFactory.decodeStream(in);
		} catch (IOException e) {
			throw new IllegalStateException("missing asset " + path, e);
		}
	}

	/** Draws the w x h cell at (sx, sy) of the strip with its top left corner at (x, y). */
	public static void paintImage(Canvas canvas, Bitmap im, float x, float y, float sx, float sy,
			float w, float h, Paint paint) {
		canvas.drawBitmap(im, new Rect((int) sx, (int) sy, (int) (sx + w), (int) (sy + h)),
				new RectF(x, y, x + w, y + h), paint);
	}

	public static void paintImage1(Canvas canvas, Bitmap im, float x, float y, float sx, float sy,
			float w, float h, Paint paint) {
		paintImage(canvas, im, x, y, sx, sy, w, h, paint);
	}

	/** Draws the whole picture scaled to w x h with its top left corner at (x, y). */
	public static void paintZoom(Canvas canvas, Bitmap im, float x, float y, float w, float h,
			Paint paint) {
		canvas.drawBitmap(im, null, new RectF(x, y, x + w, y + h), paint);
	}

	/** Draws the whole picture scaled to w x h and centred on (x, y). */
	public static void paintZoom1(Canvas canvas, Bitmap im, float x, float y, float w, float h,
			Paint paint) {
		paintZoom(canvas, im, x - w / 2, y - h / 2, w, h, paint);
	}

	/**
	 * Draws num with the digit strip (ten equal cells, 0 to 9) from (x, y), one digit every w
	 * pixels; len is the most digits shown, so a larger number shows as all nines.
	 */
	public static void paintNumber(Canvas canvas, Bitmap im, int num, float x, float y, int len,
			int w, Paint paint) {
		String s = String.valueOf(Math.max(0, Math.min(num, (int) Math.pow(10, len) - 1)));
		int cell = im.getWidth() / 10;
		for (int i = 0; i < s.length(); i++) {
			paintImage(canvas, im, x + i * w, y, (s.charAt(i) - '0') * cell, 0, cell,
					im.getHeight(), paint);
		}
	}

	/** Draws the picture at (x, y) with the given alpha, 0 to 255. */
	public static void Lucency(Canvas canvas, Bitmap im, float x, float y, int alpha, Paint paint) {
		paint.setAlpha(alpha);
		canvas.drawBitmap(im, x, y, paint);
		paint.setAlpha(255);
	}
}
