/*
 * An NZD1 bullet with ID 10, whose damage(18) replaces the 10 that NZD1's constructor set.
 */
package NZDManager;

import android.graphics.Bitmap;

public class NZD10 extends NZD1 {

	public NZD10(Bitmap im, float x, float y, float vx, float vy, float r) {
		super(im, x, y, vx, vy, r);
		this.ID = 10;
		damage(18);
	}
}
