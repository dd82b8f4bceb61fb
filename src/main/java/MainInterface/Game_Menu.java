/*
 * Runs the main menu screen. Init loads the menu bitmaps once and rewinds the slide-in state.
 * update advances the counters and the shared MoveTimers, and render draws the background, a
 * spinning light, a pulsing glow and the buttons shifted by those timers. Touch handling has two
 * steps: TochDown records which button lies under the finger, and TochUp acts on those flags by
 * playing a click, switching GameVeiw.CANVASINDEX, toggling music or quitting. release drops the
 * bitmaps and nulls the fields, so a later Init reloads them.
 */
package MainInterface;

import Tools.ImageTools;
import Tools.MoveTimer;
import Tools.Tools_2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import cn.egame.terminal.paysdk.EgamePay;

import project.qindi.qyg.egame.GameActivity;
import project.qindi.qyg.egame.GameVeiw;
import project.qindi.qyg.egame.SoundManager;
import project.qindi.qyg.egame.GameData;

public class Game_Menu {
	Bitmap button_start[];
	Bitmap button_qianghua[];
	Bitmap button_set[];
	Bitmap button_about[];
	Bitmap button_help[];
	Bitmap button_quit[];
	Bitmap light;
	Bitmap light1;
	Bitmap game_name;
	Bitmap menuBitmap;
	/**
	 * Shared by all instances. reset clears it and update sets it once the slide-in finishes, so
	 * the arrival sound plays once per reset.
	 */
	static boolean sound;
	boolean start;
	boolean qianghua;
	boolean set;
	boolean about;
	boolean help;
	boolean quit;
	Bitmap guanyu[];
	/**
	 * fi flips between 0 and 1 once every four update calls, and fi_t counts those calls.
	 */
	int fi;
	int fi_t;
	/**
	 * Rotation angle in degrees for both light images. It grows by 6 per render and wraps to 0 at
	 * 360, so it stays within 0 to 354.
	 */
	int rotate;
	float glowGrowth = 0;
	boolean glowShrinking = false;

	/**
	 * Each image is read only while its field is null, so calling Init again costs nothing, but a
	 * call after release reloads everything. Every call still clears the start, qianghua, set,
	 * about and help flags, builds fresh MoveTimers and rewinds the slide-in through reset.
	 */
	public void Init() {
		if (button_help == null) {
			button_help = new Bitmap[2];
			button_help[0] = ImageTools
					.readBitMap_name("Game_menu/" + "help");
			button_help[1] = ImageTools.readBitMap_name("Game_menu/"
					+ "help1");
		}
		if (button_about == null) {
			button_about = new Bitmap[2];
			button_about[0] = ImageTools.readBitMap_name("Game_menu/"
					+ "about");
			button_about[1] = ImageTools.readBitMap_name("Game_menu/"
					+ "about1");
		}
		if (button_set == null) {
			button_set = new Bitmap[2];
			button_set[0] = ImageTools.readBitMap_name("Game_menu/" + "music");
			button_set[1] = ImageTools
					.readBitMap_name("Game_menu/" + "music1");
		}

		if (button_qianghua == null) {
			button_qianghua = new Bitmap[2];
			button_qianghua[0] = ImageTools.readBitMap_name("Game_menu/"
					+ "menu_qianghua");
			button_qianghua[1] = ImageTools.readBitMap_name("Game_menu/"
					+ "menu_qianghua1");
		}
		if (button_start == null) {
			// Seven slots are allocated but only indices 0 to 3 are loaded: the normal and pressed
			// start button, the glow drawn behind it, and the image whose tap calls
			// EgamePay.moreGame.
			button_start = new Bitmap[7];
			button_start[0] = ImageTools.readBitMap_name("Game_menu/"
					+ "menu_start");
			button_start[1] = ImageTools.readBitMap_name("Game_menu/"
					+ "menu_start1");
			button_start[2] = ImageTools.readBitMap_name("Game_menu/"
					+ "qhlight11");

			button_start[3] = ImageTools.readBitMap_name("Game_menu/"
					+ "moreBtn");
		}
		if (button_quit == null) {
			button_quit = new Bitmap[2];
			button_quit[0] = ImageTools
					.readBitMap_name("Game_menu/" + "quit");
			button_quit[1] = ImageTools.readBitMap_name("Game_menu/"
					+ "quit1");
		}
		if (game_name == null) {
			game_name = ImageTools.readBitMap_name("Game_menu/"
					+ "game_name");
		}
		if (menuBitmap == null) {
			// The background is the only image read through the JPEG loader.
			menuBitmap = ImageTools.readBitMap_name_jpg("Game_menu/"
					+ "menu_bj");
		}
		if (guanyu == null) {
			guanyu = new Bitmap[2];
			guanyu[0] = ImageTools.readBitMap_name("Game_menu/" + "guanyu");
			guanyu[1] = ImageTools.readBitMap_name("Game_menu/" + "guanyu1");
		}
		if (light == null) {
			light = ImageTools.readBitMap_name("Game_menu/" + "light");
		}
		if (light1 == null) {
			light1 = ImageTools.readBitMap_name("Game_menu/" + "qhlight");
		}
		qianghua = false;
		start = false;
		set = false;
		about = false;
		help = false;
		for (int i = 0; i < menu_Mt1.length; i++) {
			menu_Mt1[i] = new MoveTimer(1);
		}
		reset();
	}

	/**
	 * Eight timers shared by all instances. render reads the y offsets of entries 2, 3 and 5, and
	 * update steps every entry each frame.
	 */
	static MoveTimer menu_Mt1[] = new MoveTimer[8];

	static int left_x;
	static int right_x;
	static int start_y;

	/**
	 * Moves left_x and right_x back off to the sides and start_y back down, and arms the arrival
	 * sound again.
	 */
	public static void reset() {
		left_x = -100;
		right_x = 500;
		start_y = 900;
		sound = false;
	}

	public void render(Canvas canvas, Paint paint) {
		canvas.drawBitmap(menuBitmap, 0, 0, paint);

		// The large light is drawn before the angle advances, so both lights in one frame share
		// the same angle.
		Tools_2.drawImage2(
				canvas,
				light,
				239,
				180,
				451,
				407,
				rotate > 360 ? 0 : rotate, paint);
		rotate += 6;
		if (rotate >= 360) {
			rotate = 0;
		}
		// glowGrowth swings between -30 and 30 in steps of 5, growing and shrinking the glow by up
		// to 30 px. A 100 px wide image is drawn from 70 to 130 px wide.
		if (glowShrinking) {

			glowGrowth -= 5;
			if (glowGrowth <= -30) {
				glowGrowth = -30;
				glowShrinking = false;
			}
		} else {

			glowGrowth += 5;
			if (glowGrowth >= 30) {
				glowGrowth = 30;
				glowShrinking = true;
			}
		}
		canvas.drawBitmap(game_name, 23, 25 + menu_Mt1[3].getY(), paint);
		canvas.drawBitmap(guanyu[0], 0, 278 + menu_Mt1[5].getY(), paint);
		canvas.drawBitmap(guanyu[1], 50, 532 + menu_Mt1[5].getY(), paint);
		Tools_2.drawImage2(canvas, light1, 412, 731, 165, 166,
				rotate > 360 ? 0 : rotate, paint);

		// The glow is placed half its own size beyond 83,514 and stretched by glowGrowth, so it
		// sits behind the start button drawn next.
		ImageTools.paintZoom1(canvas, button_start[2], 83
				+ button_start[2].getWidth() / 2, 514
				+ button_start[2].getHeight() / 2,
				button_start[2].getWidth() + glowGrowth,
				button_start[2].getHeight() + glowGrowth, paint);
		if (!start) {
			canvas.drawBitmap(button_start[0], 154, 546 + menu_Mt1[3].getY(),
					paint);
		} else {
			canvas.drawBitmap(button_start[1], 154, 546 + menu_Mt1[3].getY(),
					paint);
		}

		// Each button shows its pressed image, index 1, while TochDown has set its flag.
		canvas.drawBitmap(button_qianghua[qianghua ? 1 : 0], 348, 665
				+ menu_Mt1[2].getY(), paint);
		// The music button works the other way: image 0 shows while music plays and image 1 while
		// it is off, whatever the set flag holds.
		canvas.drawBitmap(button_set[GameVeiw.isPlayMusic ? 0 : 1], 408, 5,
				paint);
		canvas.drawBitmap(button_about[about ? 1 : 0], 9, 722, paint);
		canvas.drawBitmap(button_help[help ? 1 : 0], 81, 722, paint);

		canvas.drawBitmap(button_quit[quit ? 1 : 0], 7, 5, paint);
		canvas.drawBitmap(button_start[3], 156, 721, paint);
	}

	/**
	 * With steps of 40, -50 and -60, left_x reaches 160 and right_x reaches 175 together on the
	 * seventh call after reset, since -100+7*40 = 180 and 500-7*50 = 150 are both clamped. That
	 * call fires sound 15 once. start_y settles at 470 on the eighth call.
	 */
	public void update() {
		left_x += 40;
		if (left_x >= 160) {
			left_x = 160;
		}
		right_x -= 50;
		if (right_x <= 175) {
			right_x = 175;
		}
		start_y -= 60;
		if (start_y <= 470) {
			start_y = 470;
		}
		if (left_x == 160 && right_x == 175 && !sound) {
			SoundManager.createMusic(SoundManager.sound, 15, false);
			sound = true;
		}
		fi_t++;
		if (fi_t > 3) {
			fi++;
			if (fi > 1) {
				fi = 0;
				fi_t = 0;
			}
			fi_t = 0;
		}
		for (int i = 0; i < menu_Mt1.length; i++) {
			menu_Mt1[i].update();
		}
	}

	public void TochDown(float _x, float _y) {
		// Each test uses the button's fixed drawing position and the size of its unpressed image.
		// A miss clears the flag, so only buttons under the latest touch-down stay flagged.
		if (Tools_2.onChick(154, 546, button_start[0].getWidth(),
				button_start[0].getHeight(), _x, _y)) {
			start = true;
		} else {
			start = false;
		}
		if (Tools_2.onChick(7, 5, button_quit[0].getWidth(),
				button_quit[0].getHeight(), _x, _y)) {
			quit = true;
		} else {
			quit = false;
		}
		if (Tools_2.onChick(81, 722, button_help[0].getWidth(),
				button_help[0].getHeight(), _x, _y)) {
			help = true;
		} else {
			help = false;
		}
		if (Tools_2.onChick(348, 665, button_qianghua[0].getWidth(),
				button_qianghua[0].getHeight(), _x, _y)) {
			qianghua = true;
		} else {
			qianghua = false;
		}
		if (Tools_2.onChick(9, 722, button_about[0].getWidth(),
				button_about[0].getHeight(), _x, _y)) {
			about = true;
		} else {
			about = false;
		}
		if (Tools_2.onChick(408, 5, button_set[0].getWidth(),
				button_set[0].getHeight(), _x, _y)) {
			set = true;
		} else {
			set = false;
		}

	}

	/**
	 * Acts on the flags from the preceding TochDown without testing where the finger lifted, so
	 * TochDown must run first. Only the more-games image is hit-tested here. Each flag is cleared
	 * before its action, so a repeated touch-up does nothing.
	 */
	public void TochUp(float _x, float _y, GameVeiw gameVeiw) {
		if (Tools_2.onChick(156, 721, button_start[3].getWidth(),
				button_start[3].getHeight(), _x, _y)) {
			EgamePay.moreGame(GameActivity.activity);
		}
		if (help) {
			SoundManager.createMusic(SoundManager.sound, 6, false);
			help = false;
			GameVeiw.CANVASINDEX = 2;
		}
		if (about) {
			SoundManager.createMusic(SoundManager.sound, 6, false);
			about = false;
			GameVeiw.CANVASINDEX = 3;
		}
		if (quit) {
			quit = false;
			SoundManager.createMusic(SoundManager.sound, 6, false);
			GameActivity.Quit_Game();
		}
		if (set) {
			set = false;
			SoundManager.createMusic(SoundManager.sound, 6, false);
			// Flips the music setting and either starts sound 3 looping or stops it. render reads
			// isPlayMusic to choose the button image.
			if (!GameVeiw.isPlayMusic) {
				GameVeiw.isPlayMusic = true;
				SoundManager.createMusic(SoundManager.music, 3, true);
			} else {
				GameVeiw.isPlayMusic = false;
				SoundManager.stopMusic(SoundManager.music, 3);
			}
		}
		if (qianghua) {
			SoundManager.createMusic(SoundManager.sound, 6, false);
			qianghua = false;
			GameVeiw.CANVASINDEX = 18;
		}
		if (start) {
			SoundManager.createMusic(SoundManager.sound, 6, false);
			start = false;
			// When GameData.Teach is false, the loading screen is initialised and the game
			// switches to screen 16. Otherwise it goes straight to screen 19.
			if (!GameData.Teach) {
				gameVeiw.loading.Init();
				GameVeiw.CANVASINDEX = 16;
			} else {
				GameVeiw.CANVASINDEX = 19;
			}
		}
	}

	/**
	 * Only the five button arrays go through Tools_2.release, and the other images just lose their
	 * references. Nulling every field lets the next Init reload all of them.
	 */
	public void release() {
		Tools_2.release(button_start);
		Tools_2.release(button_qianghua);
		Tools_2.release(button_set);
		Tools_2.release(button_about);
		Tools_2.release(button_help);
		button_start = button_qianghua = button_set = button_about = button_help = null;
		button_quit = null;
		guanyu = null;
		light = null;
		light1 = null;
		game_name = null;
		menuBitmap = null;

	}
}
