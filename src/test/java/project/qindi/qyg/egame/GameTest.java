package project.qindi.qyg.egame;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import Game_Background.Background;

import MainInterface.ChengZhang;
import MainInterface.Chose_plane;
import MainInterface.Equip_intensify;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.time.Duration;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts GameActivity on a 480x800 screen and plays it: taps and drags in screen coordinates, and
 * frames of the game's own loop.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class GameTest {
	protected ActivityController<GameActivity> controller;
	protected GameVeiw view;

	@Before
	public void clearStatics() {
		Background.YINGDAO = false;
		ChengZhang.JBBZ_ASK = Chose_plane.JBBZ_ASK = Equip_intensify.JBBZ_ASK = false;
	}

	/** Starts the game, as a new process would, on the saved values there are. */
	protected void start() {
		controller = Robolectric.buildActivity(GameActivity.class).setup();
		view = controller.get().gameVeiw;
		frames(2);
	}

	/** Starts on a saved game: the tutorial done (when teach), levels open up to level, coins. */
	protected void saved(boolean teach, int level, int money) {
		start();
		GameVeiw.configUtil.saveBoolean("Teach", teach);
		GameVeiw.configUtil.saveBoolean("购买所有关卡", teach);
		GameVeiw.configUtil.saveInt("Level", level);
		GameVeiw.configUtil.saveInt("money", money);
		controller.destroy();
		start();
	}

	/** Menu, level select (cell n of the 2x3 grid), hero select, story picture, level. */
	protected void play(int cell) {
		tap(240, 580);
		tap(95 + 140 * (cell % 3), 385 + 150 * (cell / 3));
		tap(270, 765);
		assertEquals(6, GameVeiw.CANVASINDEX);
		tap(270, 765);
		assertEquals(17, GameVeiw.CANVASINDEX);
		tap(240, 400);
		assertEquals(20, GameVeiw.CANVASINDEX);
	}

	protected void frames(int n) {
		for (int i = 0; i < n; i++)
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(GameVeiw.FRAME_MS));
	}

	/** Runs frames until the condition holds, at most max; false when it never did. */
	protected boolean framesUntil(java.util.function.BooleanSupplier condition, int max) {
		for (int i = 0; i < max && !condition.getAsBoolean(); i++)
			frames(1);
		return condition.getAsBoolean();
	}

	void touch(int action, float x, float y) {
		long t = SystemClock.uptimeMillis();
		MotionEvent e = MotionEvent.obtain(t, t, action, x * view.getWidth() / 480,
				y * view.getHeight() / 800, 0);
		view.dispatchTouchEvent(e);
		e.recycle();
	}

	protected void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
		frames(2);
	}

	/** Presses at (x1, y1), moves to (x2, y2) over steps frames and lets go. */
	protected void drag(float x1, float y1, float x2, float y2, int steps) {
		touch(MotionEvent.ACTION_DOWN, x1, y1);
		for (int i = 1; i <= steps; i++) {
			touch(MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / steps, y1 + (y2 - y1) * i / steps);
			frames(1);
		}
		touch(MotionEvent.ACTION_UP, x2, y2);
	}
}
