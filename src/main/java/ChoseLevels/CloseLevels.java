/*
 * A grid cell that setLevel builds for a locked level; it starts untouched.
 */
package ChoseLevels;

public class CloseLevels extends Levels {
	public CloseLevels(int x, int y, boolean isLock, int number) {
		super(x, y, isLock, number, false);
	}
}
