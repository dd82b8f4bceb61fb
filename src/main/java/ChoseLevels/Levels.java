package ChoseLevels;

/**
 * One cell of the level grid: its place, its level number (1..6), whether it is locked and
 * whether it is the chosen one.
 */
public class Levels {
	public int x, y, number;
	public boolean isLock, Touch;

	Levels(int x, int y, boolean isLock, int number, boolean Touch) {
		this.x = x;
		this.y = y;
		this.isLock = isLock;
		this.number = number;
		this.Touch = Touch;
	}
}
