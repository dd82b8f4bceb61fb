package project.qindi.qyg.egame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import org.junit.Test;
import org.robolectric.annotation.Config;

@Config(shadows = ShadowEgamePay.class, instrumentedPackages = "cn.egame")
public class MenuTest extends GameTest {
	@Test
	public void menuShowsAndAnimates() {
		start();
		assertEquals(1, GameVeiw.CANVASINDEX);
		// Copied so that the later comparison is against a fixed snapshot, even if getFrame hands
		// back the same bitmap each time.
		Bitmap before = view.getFrame().copy(Bitmap.Config.ARGB_8888, false);
		frames(3);
		assertFalse(before.sameAs(view.getFrame()));
	}

	@Test
	public void musicSettingIsKeptAfterRestart() {
		start();
		assertTrue(GameVeiw.isPlayMusic);
		// Slot 3 of the sound streams is non-zero while the music plays and zero once it is off.
		assertNotEquals(0, SoundManager.streams[3]);
		tap(440, 35);
		assertFalse(GameVeiw.isPlayMusic);
		assertEquals(0, SoundManager.streams[3]);
		// The activity is destroyed and started again, and the setting must still hold.
		controller.destroy();
		start();
		assertFalse(GameVeiw.isPlayMusic);
		assertEquals(0, SoundManager.streams[3]);
	}

	@Test
	public void helpAndAboutOpenAndReturn() {
		start();
		tap(115, 755);
		assertEquals(2, GameVeiw.CANVASINDEX);
		tap(240, 400);
		assertEquals(1, GameVeiw.CANVASINDEX);
		tap(40, 755);
		assertEquals(3, GameVeiw.CANVASINDEX);
		tap(240, 400);
		assertEquals(1, GameVeiw.CANVASINDEX);
	}

	@Test
	public void quitEndsTheActivity() {
		start();
		tap(40, 35);
		assertTrue(controller.get().isFinishing());
	}

	@Test
	public void moreGamesCallsTheStore() {
		// The counter is static and is shared by every test in the run, so it is reset before it
		// is counted.
		ShadowEgamePay.moreGames = 0;
		start();
		tap(230, 755);
		assertEquals(1, ShadowEgamePay.moreGames);
	}

	@Test
	public void startLoadsTheTutorialFirstAndLevelSelectAfterIt() {
		start();
		tap(240, 580);
		assertEquals(16, GameVeiw.CANVASINDEX);
		// Marks the tutorial as done in the config, so that after the restart the start button
		// goes to level select (19) instead of the tutorial (16).
		GameVeiw.configUtil.saveBoolean("Teach", true);
		controller.destroy();
		start();
		tap(240, 580);
		assertEquals(19, GameVeiw.CANVASINDEX);
	}
}
