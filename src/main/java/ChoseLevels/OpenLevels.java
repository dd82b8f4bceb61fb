/*
 * A grid cell that setLevel builds for an unlocked level; every field passes through.
 */
package ChoseLevels;

public class OpenLevels extends Levels {
	public OpenLevels(int x, int y, boolean isLock, int number, boolean Touch) {
		super(x, y, isLock, number, Touch);
	}
}
