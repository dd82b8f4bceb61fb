/*
 * Draws and handles touches for a growth screen with three selectable characters. Each character
 * shows its own background, masks over entries its GameData flag marks false, its current and
 * required experience numbers, an experience bar, and an upgrade or buy button. Init loads
 * whichever bitmaps are still null and calls reset. render draws from the static State plus the
 * pressed flags. TochDown records which button was hit and TochUp acts on it. While the static
 * JBBZ_ASK prompt flag is set, render dims the screen and shows a dialog, and TochDown responds
 * only to the buy and cancel areas.
 */
package MainInterface;

import Game_Background.Background;

import Tools.Draw;
import Tools.ImageTools;
import Tools.Tools_2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.widget.Toast;

import project.qindi.qyg.egame.GameActivity;
import project.qindi.qyg.egame.GameVeiw;
import project.qindi.qyg.egame.SoundManager;
import project.qindi.qyg.egame.GameData;

public class ChengZhang {
	/**
	 * Selected character index, 0 to 2; render draws nothing character-specific for any other
	 * value, and reset copies it from GameVeiw.NOW_PLANE.
	 */
	public static int State;// 状态
	Bitmap[] playerBitmap;// 人物角色精灵
	/**
	 * Pressed states that render uses to pick the normal or pressed button image; TochUp also
	 * consumes qianghua and back, and only reset writes goumai here.
	 */
	public boolean shengji, goumai, back, qianghua;
	Bitmap[] buttonBitmaps;// 充值/升级按钮位图;
	Bitmap[] zhezhaoBitmaps;// 遮罩;
	/**
	 * While true, render overlays the dialog and TochDown ignores everything except the buy and
	 * cancel areas.
	 */
	public static boolean JBBZ_ASK = false;// 金币不足;
	/**
	 * Payment ID handed to GameActivity.Game_Pay; it is 4 to 8 while the prompt is open and -1
	 * otherwise, and render draws JBBZ[JBBZ_ID - 4], so ID 6 shows JBBZ[2].
	 */
	public static int JBBZ_ID = -1;// 金币不足ID;
	/**
	 * Seven slots are allocated but only indices 0 to 4 are loaded, which matches IDs 4 to 8 after
	 * the minus-4 offset.
	 */
	Bitmap[] JBBZ;// 金币不足;
	/**
	 * Positions of the current (L) and required (R) experience numbers, shared by all three
	 * characters.
	 */
	int Num_xL = 105;
	int Num_yL = 679;
	int Num_xR = 220;
	int Num_yR = 679;

	public void Init() {
		// Each group loads only when its array is null, so Init after release reloads everything,
		// while a repeated Init without release loads nothing.
		if (playerBitmap == null) {
			playerBitmap = new Bitmap[3];
			playerBitmap[0] = ImageTools.readBitMap_name_jpg("chengzhang/state1");
			playerBitmap[1] = ImageTools.readBitMap_name_jpg("chengzhang/state2");
			playerBitmap[2] = ImageTools.readBitMap_name_jpg("chengzhang/state3");
		}
		if (buttonBitmaps == null) {
			// Normal and pressed pairs: 0/1 upgrade, 2/3 buy, 4/5 the top-left button, 6/7 the
			// top-right back button.
			buttonBitmaps = new Bitmap[8];
			buttonBitmaps[0] = ImageTools.readBitMap_name("chengzhang/shengji");
			buttonBitmaps[1] = ImageTools.readBitMap_name("chengzhang/shengji1");
			buttonBitmaps[2] = ImageTools.readBitMap_name("chengzhang/buy1");
			buttonBitmaps[3] = ImageTools.readBitMap_name("chengzhang/buy2");
			buttonBitmaps[4] = ImageTools.readBitMap_name("chengzhang/qianghua");
			buttonBitmaps[5] = ImageTools.readBitMap_name("chengzhang/qianghua1");
			buttonBitmaps[6] = ImageTools.readBitMap_name("qianghua/back1");// 菜单;
			buttonBitmaps[7] = ImageTools.readBitMap_name("qianghua/back2");
		}
		if (JBBZ == null) {
			JBBZ = new Bitmap[7];
			JBBZ[0] = ImageTools.readBitMap_name("chengzhang/sj_1");
			JBBZ[1] = ImageTools.readBitMap_name("chengzhang/sj_2");
			JBBZ[2] = ImageTools.readBitMap_name("chengzhang/sj_3");
			JBBZ[3] = ImageTools.readBitMap_name("chengzhang/sj_4");
			JBBZ[4] = ImageTools.readBitMap_name("chengzhang/sj_5");
		}
		if (zhezhaoBitmaps == null) {
			// Only slots 0, 6, 7 and 8 are filled: 0 is the entry mask, 7 the experience bar image
			// and 8 the digit image passed to paintNumber.
			zhezhaoBitmaps = new Bitmap[10];
			zhezhaoBitmaps[0] = ImageTools.readBitMap_name("chengzhang/tubiao");
			zhezhaoBitmaps[6] = ImageTools.readBitMap_name("chengzhang/goumai");
			zhezhaoBitmaps[7] = ImageTools.readBitMap_name("chengzhang/jingyant");
			zhezhaoBitmaps[8] = ImageTools.readBitMap_name("chengzhang/jingy");
		}
		// reset runs on every Init, so the screen opens on GameVeiw.NOW_PLANE with no button
		// pressed.
		reset();
	}

	public void reset() {
		State = GameVeiw.NOW_PLANE;
		shengji = false;
		goumai = false;
		back = false;
		qianghua = false;
	}

	public void render(Canvas canvas, Paint paint) {
		/* 人物装备绘制 */
		switch (State) {
		case 0:
			canvas.drawBitmap(playerBitmap[0], 0, 0, paint);
			// Six entries sit at fixed y positions roughly 78 pixels apart; an entry whose
			// PLAYER1_CJ flag is false is covered by the mask.
			if (!GameData.PLAYER1_CJ[0])
				canvas.drawBitmap(zhezhaoBitmaps[0], 56, 216, paint);
			if (!GameData.PLAYER1_CJ[1])
				canvas.drawBitmap(zhezhaoBitmaps[0], 56, 295, paint);
			if (!GameData.PLAYER1_CJ[2])
				canvas.drawBitmap(zhezhaoBitmaps[0], 56, 372, paint);
			if (!GameData.PLAYER1_CJ[3])
				canvas.drawBitmap(zhezhaoBitmaps[0], 56, 451, paint);
			if (!GameData.PLAYER1_CJ[4])
				canvas.drawBitmap(zhezhaoBitmaps[0], 56, 530, paint);
			if (!GameData.PLAYER1_CJ[5])
				canvas.drawBitmap(zhezhaoBitmaps[0], 56, 608, paint);
			// Character 0 always shows the upgrade button, whereas characters 1 and 2 show it only
			// once their GameData.Buy flag is true.
			canvas.drawBitmap(buttonBitmaps[shengji ? 1 : 0], 166, 727, paint);// 升级

			// At level 6, EXPERIENCE is not indexed; both numbers show 99999 and the bar is drawn
			// at a fixed width of 340 instead of JINGYANTIAO[0].
			if (GameData.PLAYER_LEVELS[0] != 6) {
				/* 当前经验值数字绘制 */
				ImageTools.paintNumber(canvas, zhezhaoBitmaps[8], GameData.PLAYER_JINGYAN[0], Num_xL, Num_yL, 5, 20, paint);
				/* 总经验值数字绘制 */
				ImageTools.paintNumber(canvas, zhezhaoBitmaps[8], GameData.EXPERIENCE[GameData.PLAYER_LEVELS[0]], Num_xR, Num_yR, 5, 20, paint);
				/* 经验条绘制 */
				ImageTools.paintImage1(canvas, zhezhaoBitmaps[7], 69, 704, 0, 0, GameData.JINGYANTIAO[0], 17, paint);
			} else {
				/* 当前经验值数字绘制 */
				ImageTools.paintNumber(canvas, zhezhaoBitmaps[8], 99999, Num_xL, Num_yL, 5, 20, paint);
				/* 总经验值数字绘制 */
				ImageTools.paintNumber(canvas, zhezhaoBitmaps[8], 99999, Num_xR, Num_yR, 5, 20, paint);
				/* 经验条绘制 */
				ImageTools.paintImage1(canvas, zhezhaoBitmaps[7], 69, 704, 0, 0, 340f, 17, paint);
			}
			break;
		case 1:
			canvas.drawBitmap(playerBitmap[1], 0, 0, paint);
			if (!GameData.PLAYER2_CJ[0])
				canvas.drawBitmap(zhezhaoBitmaps[0], 56, 216, paint);
			if (!GameData.PLAYER2_CJ[1])
				canvas.drawBitmap(zhezhaoBitmaps[0], 56, 295, paint);
			if (!GameData.PLAYER2_CJ[2])
				canvas.drawBitmap(zhezhaoBitmaps[0], 56, 372, paint);
			if (!GameData.PLAYER2_CJ[3])
				canvas.drawBitmap(zhezhaoBitmaps[0], 56, 451, paint);
			if (!GameData.PLAYER2_CJ[4])
				canvas.drawBitmap(zhezhaoBitmaps[0], 56, 530, paint);
			if (!GameData.PLAYER2_CJ[5])
				canvas.drawBitmap(zhezhaoBitmaps[0], 56, 608, paint);
			if (GameData.PLAYER_LEVELS[1] != 6) {
				/* 当前经验值数字绘制 */
				ImageTools.paintNumber(canvas, zhezhaoBitmaps[8], GameData.PLAYER_JINGYAN[1], Num_xL, Num_yL, 5, 20, paint);
				/* 总经验值数字绘制 */
				ImageTools.paintNumber(canvas, zhezhaoBitmaps[8], GameData.EXPERIENCE[GameData.PLAYER_LEVELS[1]], Num_xR, Num_yR, 5, 20, paint);
				/* 经验条绘制 */
				ImageTools.paintImage1(canvas, zhezhaoBitmaps[7], 69, 704, 0, 0, GameData.JINGYANTIAO[1], 17, paint);
			} else {
				/* 当前经验值数字绘制 */
				ImageTools.paintNumber(canvas, zhezhaoBitmaps[8], 99999, Num_xL, Num_yL, 5, 20, paint);
				/* 总经验值数字绘制 */
				ImageTools.paintNumber(canvas, zhezhaoBitmaps[8], 99999, Num_xR, Num_yR, 5, 20, paint);
				/* 经验条绘制 */
				ImageTools.paintImage1(canvas, zhezhaoBitmaps[7], 69, 704, 0, 0, 340f, 17, paint);
			}
			// Buy[0] decides which button appears here, and TochDown checks the same flag to
			// choose between the buy prompt and the upgrade path.
			if (GameData.Buy[0]) {
				canvas.drawBitmap(buttonBitmaps[shengji ? 1 : 0], 166, 727, paint);// 升级
			} else {
				canvas.drawBitmap(buttonBitmaps[goumai ? 3 : 2], 166, 727, paint);
			}
			break;
		case 2:
			canvas.drawBitmap(playerBitmap[2], 0, 0, paint);
			if (!GameData.PLAYER3_CJ[0])
				canvas.drawBitmap(zhezhaoBitmaps[0], 56, 216, paint);
			if (!GameData.PLAYER3_CJ[1])
				canvas.drawBitmap(zhezhaoBitmaps[0], 56, 295, paint);
			if (!GameData.PLAYER3_CJ[2])
				canvas.drawBitmap(zhezhaoBitmaps[0], 56, 372, paint);
			if (!GameData.PLAYER3_CJ[3])
				canvas.drawBitmap(zhezhaoBitmaps[0], 56, 451, paint);
			if (!GameData.PLAYER3_CJ[4])
				canvas.drawBitmap(zhezhaoBitmaps[0], 56, 530, paint);
			if (!GameData.PLAYER3_CJ[5])
				canvas.drawBitmap(zhezhaoBitmaps[0], 56, 608, paint);
			if (GameData.PLAYER_LEVELS[2] != 6) {
				/* 当前经验值数字绘制 */
				ImageTools.paintNumber(canvas, zhezhaoBitmaps[8], GameData.PLAYER_JINGYAN[2], Num_xL, Num_yL, 5, 20, paint);
				/* 总经验值数字绘制 */
				ImageTools.paintNumber(canvas, zhezhaoBitmaps[8], GameData.EXPERIENCE[GameData.PLAYER_LEVELS[2]], Num_xR, Num_yR, 5, 20, paint);
				/* 经验条绘制 */
				ImageTools.paintImage1(canvas, zhezhaoBitmaps[7], 69, 704, 0, 0, GameData.JINGYANTIAO[2], 17, paint);
			} else {
				/* 当前经验值数字绘制 */
				ImageTools.paintNumber(canvas, zhezhaoBitmaps[8], 99999, Num_xL, Num_yL, 5, 20, paint);
				/* 总经验值数字绘制 */
				ImageTools.paintNumber(canvas, zhezhaoBitmaps[8], 99999, Num_xR, Num_yR, 5, 20, paint);
				/* 经验条绘制 */
				ImageTools.paintImage1(canvas, zhezhaoBitmaps[7], 69, 704, 0, 0, 340f, 17, paint);
			}
			if (GameData.Buy[1]) {
				canvas.drawBitmap(buttonBitmaps[shengji ? 1 : 0], 166, 727, paint);// 升级
			} else {
				canvas.drawBitmap(buttonBitmaps[goumai ? 3 : 2], 166, 727, paint);
			}
			break;
		default:
			break;
		}
		/* 强化/关闭按钮绘制; */
		canvas.drawBitmap(buttonBitmaps[qianghua ? 5 : 4], 0, 0, paint);
		canvas.drawBitmap(buttonBitmaps[back ? 7 : 6], 389, 0, paint);// 菜单;
		// Drawn last so that the black rectangle with alpha 190, covering SJ_SW by SJ_SH, dims
		// everything beneath the dialog.
		if (JBBZ_ASK) {
			Draw.drawFillRect(canvas, Color.BLACK, 0, 0, GameActivity.SJ_SW, GameActivity.SJ_SH, 190, paint);
			/* 充值框绘制; */
			canvas.drawBitmap(JBBZ[JBBZ_ID - 4], 24, 271, paint);
		}
	}

	/**
	 * Empty, so nothing changes per frame and every state change comes from touches.
	 */
	public void update() {

	}

	/**
	 * Tab touches switch State at once, the two top buttons only record a pressed state for
	 * TochUp, and the bottom button acts at once by opening the prompt or showing a toast.
	 */
	public void TochDown(float _x, float _y) {
		if (!JBBZ_ASK) {
			if (Tools_2.onChick(60, 91, 82, 75, _x, _y))// 选择人物1;
			{
				State = 0;
			}
			if (Tools_2.onChick(200, 91, 82, 75, _x, _y))// 选择人物2;
			{
				State = 1;
			}
			if (Tools_2.onChick(332, 91, 82, 75, _x, _y))// 选择人物3;
			{
				State = 2;
			}
			// Recomputed on every press, so touching anywhere else clears a previously pressed top
			// button.
			if (Tools_2.onChick(6, 5, 80, 80, _x, _y)) {
				qianghua = true;
			} else {
				qianghua = false;
			}
			if (Tools_2.onChick(397, 5, 80, 80, _x, _y)) {
				back = true;
			} else {
				back = false;
			}
			if (Tools_2.onChick(202, 740, 102, 56, _x, _y))// 升级/购买
			{
				switch (State) {
				// IDs by case: 6 upgrades character 0, 4 or 5 buys character 1 or 2, and 7 or 8
				// upgrades character 1 or 2; when player1, player2 or player3 returns true, only a
				// toast appears and no prompt opens.
				case 0: /* 第一个人物 */
					/* 升满级判断; */
					if (!GameData.player1()) {
						JBBZ_ASK = true;
						JBBZ_ID = 6;
					} else {
						Toast.makeText(GameVeiw.context, "已升至顶级", Toast.LENGTH_SHORT).show();
					}
					break;
				case 1: /* 第二个人物 */
					/* 判断是否购买了阿修罗; */
					if (!GameData.Buy[0]) {
						JBBZ_ASK = true;
						JBBZ_ID = 4;
					} else {
						/* 判断阿修罗是否升级; */
						if (!GameData.player2()) {
							JBBZ_ASK = true;
							JBBZ_ID = 7;
						} else {
							Toast.makeText(GameVeiw.context, "已升至顶级", Toast.LENGTH_SHORT).show();
						}
					}
					break;
				case 2: /* 第三个人物 */
					/* 判断是否购买了荒神; */
					if (!GameData.Buy[1]) {
						JBBZ_ASK = true;
						JBBZ_ID = 5;
					} else {
						/* 判断荒神是否升级; */
						if (!GameData.player3()) {
							JBBZ_ASK = true;
							JBBZ_ID = 8;
						} else {
							Toast.makeText(GameVeiw.context, "已升至顶级", Toast.LENGTH_SHORT).show();
						}
					}
					break;
				default:
					/* 什么都不做; */
					break;
				}
			}
		} else {
			// Buy hands JBBZ_ID to Game_Pay and leaves JBBZ_ASK set here, so only cancel closes
			// the prompt within this class.
			if (Tools_2.onChick(108, 448, 96, 46, _x, _y)) // 买
			{
				GameActivity.Game_Pay(JBBZ_ID);
			}
			if (Tools_2.onChick(268, 448, 96, 46, _x, _y)) // 取消;
			{
				JBBZ_ASK = false;
				JBBZ_ID = -1;
			}
		}
	}

	/**
	 * Does nothing while the prompt is open; each flag is cleared before acting, so a second
	 * release does not repeat the action.
	 */
	public void TochUp(float _x, float _y, GameVeiw gameVeiw) {
		if (!JBBZ_ASK) {
			if (qianghua) {
				qianghua = false;
				SoundManager.createMusic(SoundManager.sound, 6, false);
				reset();
				GameVeiw.CANVASINDEX = 18;
			}
			if (back) {
				back = false;
				SoundManager.createMusic(SoundManager.sound, 6, false);
				// While Background.YINGDAO is true, the back press is consumed (flag cleared,
				// sound played) but the screen does not change.
				if (!Background.YINGDAO) {
					// A back_num of 0 returns to the main menu and keeps the bitmaps loaded; any
					// other value frees this screen's and equip_intensify's bitmaps, switches to
					// canvas 20 and zeroes back_num.
					if (GameVeiw.back_num == 0) {
						reset();
						GameVeiw.CANVASINDEX = 1; // 主菜单;
					} else {
						reset();
						gameVeiw.equip_intensify.release();
						release();
						GameVeiw.CANVASINDEX = 20;
						GameVeiw.back_num = 0;
					}
				}
			}
		}
	}

	public void release() {
		Tools_2.release(buttonBitmaps);
		Tools_2.release(playerBitmap);
		Tools_2.release(zhezhaoBitmaps);
		Tools_2.release(JBBZ);
		// Nulling the arrays lets the null checks in Init reload them on the next entry.
		playerBitmap = buttonBitmaps = zhezhaoBitmaps = JBBZ = null;
	}
}
