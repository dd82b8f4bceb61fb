/*
 * Runs the game on the main thread: run updates the current screen, draws it into a fixed 480x800
 * bitmap and posts itself again FRAME_MS later, and onDraw stretches that bitmap over the view. A
 * screen change is made by setting CANVASINDEX; the next run sees that it differs from shown and
 * calls enter to load the new screen before updating it. Touches are scaled back to 480x800 and
 * sent to the screen in shown.
 */
package project.qindi.qyg.egame;

import NZDManager.NZDManager;

import BossManager.BossManager_2;

import DJManager.DJManager_2;

import ChoseLevels.ChoseLevels_2;

import Game_Background.Background;

import MainInterface.ChengZhang;
import MainInterface.Chose_plane;
import MainInterface.Equip_intensify;
import MainInterface.Game_Menu;
import MainInterface.Loading;

import NPCManager.NPCManager_2;

import Player.BS;

import TXManager.TXManager_2;

import Tools.ImageTools;

import ZDManager.ZDManager_2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

/**
 * The game's view: a frame loop that updates, then draws, the screen that CANVASINDEX names onto
 * a 480x800 picture, which the view shows scaled; touches are scaled back and handed to that
 * screen.
 */
public class GameVeiw extends View implements Runnable {
	/** Screens: 1 menu, 2 help, 3 about, 6 hero select, 15 tutorial done, 16 loading, 17 story,
	 * 18 shop, 19 level select, 20 level, 88 growth. */
	public static int CANVASINDEX, NOW_PLANE, GUAN_NUM, NOWLEVEL, BUYLEVELS, back_num, Teach;
	/**
	 * These are static, so they outlive an activity; the constructor resets them on each start.
	 */
	public static boolean isRUN, isPaush, GAME_WIN, GAME_LOST, BUY_LEVELS, BUY_BS, REPALY, AGAIN,
			isPlayMusic, teach_bisha, teach_chaobs, xsteach_bisha, xsteach_chaobs;
	public static Context context;
	public static ConfigUtil configUtil;
	public static ZDManager_2 zdManager;
	public static ChoseLevels_2 choseLevels;
	/**
	 * This is the delay after each frame, so there are at most about 20 frames a second.
	 */
	static final int FRAME_MS = 50;

	public NZDManager nzdManager = new NZDManager();
	public DJManager_2 djManager = new DJManager_2();
	public NPCManager_2 npcManager = new NPCManager_2();
	public BossManager_2 bossManager = new BossManager_2();
	public TXManager_2 txManager = new TXManager_2();
	public BS bs = new BS();
	public Equip_intensify equip_intensify = new Equip_intensify();
	public Loading loading = new Loading();
	public Game_Menu game_menu = new Game_Menu();
	public Chose_plane chose_plane = new Chose_plane();
	public ChengZhang chengZhang = new ChengZhang();
	public Background background = new Background();
	Bitmap help, about;
	/**
	 * Every screen draws here in logical pixels, and onDraw scales the result to the view.
	 */
	Bitmap frame = Bitmap.createBitmap(GameActivity.SJ_SW, GameActivity.SJ_SH, Bitmap.Config.ARGB_8888);
	Canvas frameCanvas = new Canvas(frame);
	Paint paint = new Paint();
	Handler handler = new Handler(Looper.getMainLooper());
	/**
	 * This is the screen last entered; run compares it with CANVASINDEX to spot a change.
	 */
	int shown;
	boolean stopped;

	public GameVeiw(Context c) {
		super(c);
		context = c;
		configUtil = new ConfigUtil(c);
		GameData.load(configUtil);
		isPlayMusic = !configUtil.loadBoolean("musicOff");
		CANVASINDEX = 1;
		NOW_PLANE = back_num = Teach = BUYLEVELS = 0;
		GUAN_NUM = 1;
		NOWLEVEL = 0;
		isRUN = true;
		isPaush = GAME_WIN = GAME_LOST = BUY_LEVELS = BUY_BS = REPALY = AGAIN = false;
		teach_bisha = teach_chaobs = xsteach_bisha = xsteach_chaobs = false;
		// This must come before enter(1, 0), which starts the menu music.
		SoundManager.Init(c);
		zdManager = new ZDManager_2();
		choseLevels = new ChoseLevels_2(40, 330, 2, 3, 40, 30);
		// Sets shown to 1 so the first frame does not enter the menu a second time.
		enter(1, 0);
		handler.post(this);
	}

	/** One frame: update, then draw, the current screen; the next frame follows FRAME_MS later. */
	public void run() {
		// Once stopped, the frame is not posted again and the loop ends.
		if (stopped)
			return;
		// Applies a change made by a touch or by the last update before the new screen updates.
		if (CANVASINDEX != shown) {
			enter(CANVASINDEX, shown);
		}
		update();
		// Skipped when update switched screens, as case 15 does; the bitmap keeps the last picture
		// until the new screen is entered on the next frame.
		if (CANVASINDEX == shown)
			render(frameCanvas);
		invalidate();
		// The delay is counted from the end of this frame, so slow frames lower the rate.
		handler.postDelayed(this, FRAME_MS);
	}

	/**
	 * Releases both pools; a new GameVeiw calls SoundManager.Init again.
	 */
	public void stop() {
		stopped = true;
		handler.removeCallbacks(this);
		SoundManager.stopMusic(SoundManager.music, 0);
		SoundManager.stopMusic(SoundManager.music, 3);
		SoundManager.sound.release();
		SoundManager.music.release();
	}

	/** Loads the screen that is entered; the level restarts unless it comes back from the shop. */
	void enter(int index, int from) {
		shown = index;
		switch (index) {
		case 1:
			game_menu.Init();
			SoundManager.stopMusic(SoundManager.music, 0);
			// Menu music starts only when it is not already playing, so coming back from help
			// keeps it going.
			if (SoundManager.streams[3] == 0)
				SoundManager.createMusic(SoundManager.music, 3, true);
			break;
		case 2:
			if (help == null)
				help = ImageTools.readBitMap_name_jpg("Game_menu/help_bj");
			break;
		case 3:
			if (about == null)
				about = ImageTools.readBitMap_name_jpg("Game_menu/about_bj");
			break;
		case 6:
			chose_plane.Init();
			break;
		case 16:
			loading.Init();
			break;
		case 18:
			equip_intensify.Init();
			break;
		case 19:
			choseLevels.Init();
			break;
		case 20:
			// Coming back from the shop or the growth screen, the level resumes with its music and
			// background left as they were; from any other screen, such as 17, it restarts.
			if (from != 18 && from != 88) {
				SoundManager.stopMusic(SoundManager.music, 3);
				SoundManager.createMusic(SoundManager.music, 0, true);
				background.Init(this);
			}
			break;
		case 88:
			chengZhang.Init();
			break;
		}
	}

	void update() {
		switch (shown) {
		case 1:
			game_menu.update();
			break;
		case 6:
			chose_plane.update(this);
			// Bullets move here too but hit nothing, since CANVASINDEX is not 20; they are dropped
			// only at the screen edges.
			zdManager.update(this);
			break;
		case 15:
			// The tutorial is done: it is saved, the heroes it lent go back, and the shop guide opens.
			configUtil.saveBoolean("Teach", true);
			// Reloading recomputes each hero's skills now that Teach is set, which opens only
			// those of its level.
			GameData.load(configUtil);
			NOW_PLANE = 0;
			Background.YINGDAO = true;
			// The change takes effect on the next frame, through run.
			CANVASINDEX = 18;
			break;
		case 16:
			loading.update();
			break;
		case 18:
			equip_intensify.update(this);
			zdManager.update(this);
			break;
		case 19:
			choseLevels.update();
			break;
		case 20:
			background.update(this);
			break;
		case 88:
			chengZhang.update();
			break;
		}
	}

	void render(Canvas canvas) {
		switch (shown) {
		case 1:
			game_menu.render(canvas, paint);
			break;
		case 2:
			canvas.drawBitmap(help, 0, 0, paint);
			break;
		case 3:
			canvas.drawBitmap(about, 0, 0, paint);
			break;
		case 6:
			chose_plane.render(canvas, paint, this);
			break;
		case 16:
			loading.render(canvas, paint);
			break;
		case 17:
			canvas.drawBitmap(chose_plane.im[11], 0, 0, paint);
			break;
		case 18:
			equip_intensify.render(canvas, paint, this);
			break;
		case 19:
			choseLevels.render(canvas, paint);
			break;
		case 20:
			background.render(canvas, paint, this);
			break;
		case 88:
			chengZhang.render(canvas, paint);
			break;
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// The frame is stretched over the whole view, without keeping the aspect ratio.
		canvas.drawBitmap(frame, null, new Rect(0, 0, getWidth(), getHeight()), null);
	}

	/** The last drawn frame, 480x800. */
	public Bitmap getFrame() {
		return frame;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Scales back to logical pixels: on a 1080x1920 view, a touch at (540, 960) becomes (240,
		// 400).
		float x = event.getX() * GameActivity.SJ_SW / getWidth(), y = event.getY() * GameActivity.SJ_SH / getHeight();
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			touchDown(x, y);
			break;
		case MotionEvent.ACTION_MOVE:
			// Only the level uses drags.
			if (shown == 20)
				background.touchMove(x, y);
			break;
		case MotionEvent.ACTION_UP:
			touchUp(x, y);
			break;
		}
		// Consuming each event keeps the move and up events coming after a down.
		return true;
	}

	void touchDown(float x, float y) {
		// Dispatches on shown, so a touch made before the next frame still reaches the old screen.
		switch (shown) {
		case 1:
			game_menu.TochDown(x, y);
			break;
		case 6:
			chose_plane.TouchDown(x, y);
			break;
		case 18:
			equip_intensify.TochDown(x, y, this);
			break;
		case 19:
			choseLevels.touchDown(x, y, this);
			break;
		case 20:
			background.touchDown(x, y);
			break;
		case 88:
			chengZhang.TochDown(x, y);
			break;
		}
	}

	void touchUp(float x, float y) {
		switch (shown) {
		case 1:
			game_menu.TochUp(x, y, this);
			// Saved after every menu tap, as the tap may have toggled the music.
			configUtil.saveBoolean("musicOff", !isPlayMusic);
			break;
		case 2:
		case 3:
			// Any tap on help or about goes back to the menu.
			CANVASINDEX = 1;
			break;
		case 6:
			chose_plane.TouchUp(x, y, this);
			break;
		case 17:
			CANVASINDEX = 20;
			break;
		case 18:
			equip_intensify.TochUp(x, y, this);
			break;
		case 19:
			choseLevels.touchUp(x, y, this);
			break;
		case 20:
			background.touchUp(x, y, this);
			break;
		case 88:
			chengZhang.TochUp(x, y, this);
			break;
		}
	}
}
