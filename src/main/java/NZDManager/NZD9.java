/*
 * An NZD1 bullet with ID 9, whose damage(16) replaces the 10 that NZD1's constructor set.
 */
package NZDManager;

import android.graphics.Bitmap;

public class NZD9 extends NZD1 {

	public NZD9(Bitmap im, float x, float y, float vx, float vy, float r) {
		super(im, x, y, vx, vy, r);
		this.ID = 9;
		damage(16);
	}
}
