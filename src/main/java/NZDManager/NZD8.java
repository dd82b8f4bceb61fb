/*
 * An NZD1 bullet with ID 8, whose damage(14) replaces the 10 that NZD1's constructor set.
 */
package NZDManager;

import android.graphics.Bitmap;

public class NZD8 extends NZD1 {

	public NZD8(Bitmap im, float x, float y, float vx, float vy, float r) {
		super(im, x, y, vx, vy, r);
		this.ID = 8;
		damage(14);
	}
}
