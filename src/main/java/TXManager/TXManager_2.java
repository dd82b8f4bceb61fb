package TXManager;

import Tools.ImageTools;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;

/**
 * Explosions: 1 the player's, 2 an enemy's, 3 the boss's. The player's and the boss's shake the
 * screen (ZhenDong). Each plays the five 100x100 frames of tx/baozha once, centred on its point,
 * scaled by its type.
 */
public class TXManager_2 {
	public static boolean ZhenDong;
	static ArrayList<float[]> tx = new ArrayList<float[]>();
	static final float[] SCALE = { 0, 1.5f, 1, 2.5f };
	Bitmap im;

	public void Init() {
		if (im == null)
			im = ImageTools.readBitMap_name("tx/baozha");
		tx.clear();
		ZhenDong = false;
	}

	/** A new effect of the type at (x, y); it holds {type, x, y, tick}. */
	public static void create(int type, float x, float y) {
		tx.add(new float[] { type, x, y, 0 });
		if (type != 2)
			ZhenDong = true;
	}

	public void update() {
		for (int i = tx.size() - 1; i >= 0; i--)
			if (++tx.get(i)[3] >= 15)
				tx.remove(i);
	}

	public void render(Canvas canvas, Paint paint) {
		for (float[] t : tx) {
			float size = 100 * SCALE[(int) t[0]];
			canvas.save();
			canvas.translate(t[1] - size / 2, t[2] - size / 2);
			canvas.scale(SCALE[(int) t[0]], SCALE[(int) t[0]]);
			ImageTools.paintImage1(canvas, im, 0, 0, 100 * ((int) t[3] / 3), 0, 100, 100, paint);
			canvas.restore();
		}
	}
}
