/*
 * An NZD1 bullet with ID 7, whose damage(12) replaces the 10 that NZD1's constructor set.
 */
package NZDManager;

import android.graphics.Bitmap;

public class NZD7 extends NZD1 {

	public NZD7(Bitmap im, float x, float y, float vx, float vy, float r) {
		super(im, x, y, vx, vy, r);
		this.ID = 7;
		damage(12);
	}
}
