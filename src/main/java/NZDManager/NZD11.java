/*
 * An NZD1 bullet with ID 11, whose damage(20) replaces the 10 that NZD1's constructor set.
 */
package NZDManager;

import android.graphics.Bitmap;

public class NZD11 extends NZD1 {

	public NZD11(Bitmap im, float x, float y, float vx, float vy, float r) {
		super(im, x, y, vx, vy, r);
		this.ID = 11;
		damage(20);
	}
}
