package Tools;

/**
 * A slow bob: getY swings between -5 and 5, speed pixels each update.
 */
public class MoveTimer {
	int speed, y;

	public MoveTimer(int speed) {
		this.speed = speed;
	}

	public void update() {
		y += speed;
		if (Math.abs(y) >= 5)
			speed = -speed;
	}

	public int getY() {
		return y;
	}
}
