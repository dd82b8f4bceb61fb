package Tools;

import android.graphics.ColorMatrix;

public class Colormatrix {
	/** Adds r, g and b to the colour channels: a tint, e.g. a red flash. */
	public static ColorMatrix getColourRGB(float r, float g, float b) {
		return new ColorMatrix(new float[] { 1, 0, 0, 0, r, 0, 1, 0, 0, g, 0, 0, 1, 0, b, 0, 0, 0, 1, 0 });
	}

	/** Saturation s: 0 is grey, 1 unchanged. */
	public static ColorMatrix getChroma(float s) {
		ColorMatrix cm = new ColorMatrix();
		cm.setSaturation(s);
		return cm;
	}
}
