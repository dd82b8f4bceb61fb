/*
 * Runs an upgrade-and-shop screen. Init loads the bitmaps and calls reset. update advances
 * animation counters once per tick and spawns preview bullets through GameVeiw.zdManager, render
 * draws the screen for the selected State, and TochDown/TochUp handle touches. The static State
 * picks one of six items: 1, 3 and 4 are levelled upgrades kept in GameData.Intensify, and 6, 7
 * and 8 are one-time buys flagged in GameData.BUY_SHOP*. Purchases take GameData.MONEY, save
 * through GameVeiw.configUtil and change Player_2 or Background values. A failed buy raises
 * JBBZ_ASK, which turns the screen into a modal dialog until it is closed.
 */
package MainInterface;

import Game_Background.Background;

import Player.Player_2;

import Tools.Draw;
import Tools.ImageTools;
import Tools.Tools_2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.widget.Toast;

import project.qindi.qyg.egame.GameActivity;
import project.qindi.qyg.egame.GameVeiw;
import project.qindi.qyg.egame.SoundManager;
import project.qindi.qyg.egame.GameData;

/**
 * Instance fields hold bitmaps and animation counters; the static fields are visible to any other
 * code reading Equip_intensify directly.
 */
public class Equip_intensify {
	/**
	 * Bitmap tables filled by Init and emptied by release; a null array means it must be loaded
	 * before render or the fire methods use it. Several slots in each array are left null.
	 */
	Bitmap[] images,playerBitmaps,hujiaImages,hoodImages,buyImages,cjImages,jbbzImages;
	/**
	 * Set when a purchase fails for lack of money. While true, render dims the screen and draws
	 * the dialog, TochDown checks only the dialog's two buttons, and TochUp ignores input.
	 */
	public static boolean JBBZ_ASK = false;
	/**
	 * Dialog id, 9 to 14, set together with JBBZ_ASK. render draws jbbzImages[JBBZ_ID-9], so 9
	 * maps to slot 0 and 14 to slot 5. The pay button passes the id to GameActivity.Game_Pay. It
	 * is -1 when closed and must not be -1 while JBBZ_ASK is true.
	 */
	public static int JBBZ_ID = -1;
	/**
	 * State is the selected item. x and y (180, 150 after reset) anchor every preview sprite and
	 * bullet spawn. jinbi_x/jinbi_y is the moving point of the State 8 animation.
	 */
	public static int State, x, y,jinbi_x,jinbi_y;
	boolean blink;
	/**
	 * Counters advanced in update, except guideTimer, which render advances. alpha is the fade
	 * level of the State 3 bar, counted from 255 toward 0.
	 */
	int blinkTimer,guideTimer,arrowTimer,arrowFrame,alpha,djTimer,djFrame,
	frameIndex,coinTimer,coinFrame,hoodFrame,temp,fire_time;
	/**
	 * Counts ticks between sprite frames; frameIndex advances on every second tick.
	 */
	float frameTimer;
	/**
	 * True while a press began on the left (chengzhang) or right (back) corner button. render
	 * shows the pressed image, and TochUp acts on release and clears the flag.
	 */
	boolean chengzhang,back;
	/**
	 * Loads each table only when it is null. A second call reloads after release, but keeps
	 * existing bitmaps if nothing was released. It always ends with reset.
	 */
	public void Init() {
		if(images==null){
			images = new Bitmap[30];
			images[0] = ImageTools.readBitMap_name("qianghua/intensify_bj1");
			images[1] = ImageTools.readBitMap_name("qianghua/sj_num");
			images[2] = ImageTools.readBitMap_name("qianghua/kuang");
			images[3] = ImageTools.readBitMap_name("qianghua/sj_levels");
			images[4] = ImageTools.readBitMap_name("qianghua/shengji1");
			images[5] = ImageTools.readBitMap_name("qianghua/goumai");
			images[6] = ImageTools.readBitMap_name("qianghua/huafei");
			images[7] = ImageTools.readBitMap_name("qianghua/yindao");
			images[8] = ImageTools.readBitMap_name("qianghua/intensify_bj");
			images[9] = ImageTools.readBitMap_name("qianghua/shengji2");
			images[10] = ImageTools.readBitMap_name("qianghua/intensify_bj3");
			images[11] = ImageTools.readBitMap_name("qianghua/back1");
			images[12] = ImageTools.readBitMap_name("qianghua/back2");
			images[13] = ImageTools.readBitMap_name("qianghua/chengzhang1");
			images[14] = ImageTools.readBitMap_name("qianghua/chengzhang2");
			images[15] = ImageTools.readBitMap_name("qianghua/buyover");
			images[16] = ImageTools.readBitMap_name("qianghua/jiantou1");
			images[17] = ImageTools.readBitMap_name("qianghua/jiantou2");
			images[18] = ImageTools.readBitMap_name("qianghua/jiantou3");
			// images[19] and images[20] are sprite sheets that render cuts into 85-px and 66-px
			// wide cells.
			images[19] = ImageTools.readBitMap_name("DJ/add_xue");
			images[20] = ImageTools.readBitMap_name("DJ/jinbi");
		}
		if(hoodImages==null){
			hoodImages = new Bitmap[5];
			hoodImages[0] = ImageTools.readBitMap_name("player/hujia1");
			hoodImages[1] = ImageTools.readBitMap_name("player/hujia2");
			hoodImages[2] = ImageTools.readBitMap_name("player/hujia3");
			hoodImages[3] = ImageTools.readBitMap_name("player/hujia4");
		}
		if(jbbzImages==null){
			jbbzImages = new Bitmap[7];
			jbbzImages[0] = ImageTools.readBitMap_name("qianghua/sj_1");
			jbbzImages[1] = ImageTools.readBitMap_name("qianghua/sj_2");
			jbbzImages[2] = ImageTools.readBitMap_name("qianghua/sj_3");
			jbbzImages[3] = ImageTools.readBitMap_name("qianghua/sj_4");
			jbbzImages[4] = ImageTools.readBitMap_name("qianghua/sj_5");
			jbbzImages[5] = ImageTools.readBitMap_name("qianghua/sj_6");
		}
		if(cjImages==null){
			cjImages = new Bitmap[9];
			cjImages[1] = ImageTools.readBitMap_name("qianghua/cj1");
			cjImages[2] = ImageTools.readBitMap_name("qianghua/cj2");
			cjImages[3] = ImageTools.readBitMap_name("qianghua/cj3");
			cjImages[4] = ImageTools.readBitMap_name("qianghua/cj4");
			cjImages[5] = ImageTools.readBitMap_name("qianghua/cj5");
			cjImages[6] = ImageTools.readBitMap_name("qianghua/cj6");
			cjImages[7] = ImageTools.readBitMap_name("qianghua/cj7");
			cjImages[8] = ImageTools.readBitMap_name("qianghua/cj8");
		}	
		if(playerBitmaps==null){
			// Four animation frames per plane, in blocks: NOW_PLANE 0 uses 0-3, 1 uses 4-7 and 2
			// uses 8-11. render reaches them as frameIndex plus 4 times the plane.
			playerBitmaps = new Bitmap[12];
			playerBitmaps[0] = ImageTools.readBitMap_name("player/huangzhong1");
			playerBitmaps[1] = ImageTools.readBitMap_name("player/huangzhong2");
			playerBitmaps[2] = ImageTools.readBitMap_name("player/huangzhong3");
			playerBitmaps[3] = ImageTools.readBitMap_name("player/huangzhong4");
			playerBitmaps[4] = ImageTools.readBitMap_name("player/zhaoyun1");
			playerBitmaps[5] = ImageTools.readBitMap_name("player/zhaoyun2");
			playerBitmaps[6] = ImageTools.readBitMap_name("player/zhaoyun3");
			playerBitmaps[7] = ImageTools.readBitMap_name("player/zhaoyun4");
			playerBitmaps[8] = ImageTools.readBitMap_name("player/guanyu1");
			playerBitmaps[9] = ImageTools.readBitMap_name("player/guanyu2");
			playerBitmaps[10] = ImageTools.readBitMap_name("player/guanyu3");
			playerBitmaps[11] = ImageTools.readBitMap_name("player/guanyu4");
		}
		if(buyImages==null){
			// render indexes this array directly by State, so slots 1, 3, 4, 6, 7 and 8 must line
			// up with the selectable State values.
			buyImages = new Bitmap[9];
			buyImages[1] = ImageTools.readBitMap_name("qianghua/buy_zidanweili");
			buyImages[3] = ImageTools.readBitMap_name("qianghua/buy_hujia");
			buyImages[4] = ImageTools.readBitMap_name("qianghua/buy_jiguangdun");
			buyImages[6] = ImageTools.readBitMap_name("qianghua/buy_shuangbei");
			buyImages[8] = ImageTools.readBitMap_name("qianghua/huy_huanxiang");
			buyImages[7] = ImageTools.readBitMap_name("qianghua/buy_zhongji");
		}
		if(hujiaImages==null){
			// Slot 0 is the bar frame. Slots 1 to 4 are the fills render picks for
			// GameData.Intensify[3] levels 0 to 3, and level 4 reuses slot 4.
			hujiaImages = new Bitmap[7];
			hujiaImages[0] = ImageTools.readBitMap_name("qianghua/xuetiaokuang4");
			hujiaImages[1] = ImageTools.readBitMap_name("qianghua/xuetiao1");
			hujiaImages[2] = ImageTools.readBitMap_name("qianghua/xuetiao2");
			hujiaImages[3] = ImageTools.readBitMap_name("qianghua/xuetiao3");
			hujiaImages[4] = ImageTools.readBitMap_name("qianghua/xuetiao4");
		}
		// Because reset runs on every Init, a reopened screen starts again from the default item
		// and positions.
		reset();
	}
	
	/**
	 * With Background.YINGDAO set, State 3 is preselected, because TochDown then ignores the tabs
	 * and this is the only item the player can reach. Otherwise State 1 is selected.
	 */
	public void reset(){
		if(Background.YINGDAO){
			State = 3;
		}
		else{
			State = 1;
		}
		frameIndex = 0;
		x = 180;
		y = 150;	
		// Start of the State 8 animation, 200 right and 20 below the anchor: (380, 170). update
		// moves the point toward (x+120, y+100) = (300, 250) and puts it back here.
		jinbi_x = x+200;
		jinbi_y = y+20;
		fire_time = 0;
		// Full opacity for the State 3 fade, which update counts down.
		alpha = 255;
		hoodFrame = 0;
		chengzhang = false;
		back = false;
	}

	/**
	 * Draws one frame back to front: backgrounds, then the blinking highlight with live bullets,
	 * the frame overlay, item title, plane previews, State-specific extras, prices and digits,
	 * money, bought markers, the hint, corner buttons, and last the dialog. Apart from guideTimer
	 * it only reads state.
	 */
	public void render(Canvas canvas, Paint paint, GameVeiw gameVeiw){
		//先加载底层图片
		canvas.drawBitmap(images[0],0, 0,paint); //底图
		canvas.drawBitmap(images[10],0, 0,paint);
		//加载按钮框
		switch (State) {
		// The highlight images[2] shows only while blink is true, at the tab of the selected
		// State. The bullet manager is drawn here, before the overlay images[8], so bullets sit
		// beneath it. State 3 draws no bullets because update spawns none in that state.
		case 1:
			if(blink)canvas.drawBitmap(images[2],133-4, 467+4,paint);
			GameVeiw.zdManager.render(canvas, paint);
			break;
		case 3:
			if(blink)canvas.drawBitmap(images[2],63+4, 554+4,paint);
			break;
		case 4:
			if(blink)canvas.drawBitmap(images[2],124+4, 648+4,paint);
			GameVeiw.zdManager.render(canvas, paint);
			break;
		case 6:
			if(blink)canvas.drawBitmap(images[2],259,467+4,paint);
			GameVeiw.zdManager.render(canvas, paint);
			break;
		case 7:
			if(blink)canvas.drawBitmap(images[2],322,554+4,paint);
			GameVeiw.zdManager.render(canvas, paint);
			break;
		case 8:
			if(blink)canvas.drawBitmap(images[2],259,649+4,paint);
			GameVeiw.zdManager.render(canvas, paint);
			break;
		// Any other State gets no highlight and no bullet drawing.
		default:
			break;
		}

		//绘制各个部分
		canvas.drawBitmap(images[8],0, 0,paint);//绘制框
		// Item title taken straight from buyImages by State; a State whose slot is null cannot be
		// drawn.
		canvas.drawBitmap(buyImages[State],80, 410,paint);//购买类型
		switch (State) {
		// Each preview draws the current plane twice, a left copy near x-100 and a right copy near
		// x+100, with the animated arrow images[16..18] between them at (215, 300).
		case 1:
		case 4:
			switch (GameVeiw.NOW_PLANE) {
			case 0:
				// Plane 0 copies sit at (80, 230) and (280, 230), using frameIndex 0-3 from its
				// block.
				canvas.drawBitmap(playerBitmaps[frameIndex],x-100, y+80,paint);
				canvas.drawBitmap(playerBitmaps[frameIndex],x+100, y+80,paint);
				canvas.drawBitmap(images[arrowFrame+16],215, 300,paint);
				break;
			case 1:
				// Plane 1 copies are shifted up and left: the left one lands at x-220, y-20, i.e.
				// (-40, 130).
				canvas.drawBitmap(playerBitmaps[frameIndex+4],x-100-120, y+50-70,paint);
				canvas.drawBitmap(playerBitmaps[frameIndex+4],x+100-120, y+50-70,paint);
				canvas.drawBitmap(images[arrowFrame+16],215, 300,paint);
				break;
			case 2:
				// Plane 2 copies sit at y+100 = 250, with the left at x-150 = 30 and the right at
				// x+70 = 250.
				canvas.drawBitmap(playerBitmaps[frameIndex+8],x-30-120, y+100,paint);
				canvas.drawBitmap(playerBitmaps[frameIndex+8],x-30+100, y+100,paint);
				canvas.drawBitmap(images[arrowFrame+16],215, 300,paint);
				break;
			default:
				break;
			}
			break;
		case 6:
			switch (GameVeiw.NOW_PLANE) {
			case 0:
				canvas.drawBitmap(playerBitmaps[frameIndex],x-100, y+80,paint);
				canvas.drawBitmap(playerBitmaps[frameIndex],x+100, y+80,paint);
				canvas.drawBitmap(images[arrowFrame+16],215, 300,paint);
				// Three animated cells from the images[19] sheet. djFrame 0-3 gives a source x of
				// 0, 85, 170 or 255 in an 85 by 78 cell.
				ImageTools.paintImage(canvas, images[19], x-150, y, djFrame*85, 0, 85, 78, paint);
				ImageTools.paintImage(canvas, images[19], x+190, y-20, djFrame*85, 0, 85, 78, paint);
				ImageTools.paintImage(canvas, images[19], x+190, y+40, djFrame*85, 0, 85, 78, paint);
				break;
			case 1:
				canvas.drawBitmap(playerBitmaps[frameIndex+4],x-100-120, y+50-70,paint);
				canvas.drawBitmap(playerBitmaps[frameIndex+4],x+100-120, y+50-70,paint);
				canvas.drawBitmap(images[arrowFrame+16],215, 300,paint);
				ImageTools.paintImage(canvas, images[19], x-150, y, djFrame*85, 0, 85, 78, paint);
				ImageTools.paintImage(canvas, images[19], x+190, y-20, djFrame*85, 0, 85, 78, paint);
				ImageTools.paintImage(canvas, images[19], x+190, y+40, djFrame*85, 0, 85, 78, paint);
				break;
			case 2:
				canvas.drawBitmap(playerBitmaps[frameIndex+8],x-30-120, y+100,paint);
				canvas.drawBitmap(playerBitmaps[frameIndex+8],x-30+100, y+100,paint);
				canvas.drawBitmap(images[arrowFrame+16],215, 300,paint);
				ImageTools.paintImage(canvas, images[19], x-150, y, djFrame*85, 0, 85, 78, paint);
				ImageTools.paintImage(canvas, images[19], x+190, y-20, djFrame*85, 0, 85, 78, paint);
				ImageTools.paintImage(canvas, images[19], x+190, y+40, djFrame*85, 0, 85, 78, paint);
				break;
			default:
				break;
			}
			break;
		case 7:
			switch (GameVeiw.NOW_PLANE) {
			case 0:
				canvas.drawBitmap(playerBitmaps[frameIndex],x-100, y+80,paint);
				canvas.drawBitmap(playerBitmaps[frameIndex],x+100, y+80,paint);
				canvas.drawBitmap(images[arrowFrame+16],215, 300,paint);
				// A fixed cell from the images[20] sheet at (380, 170). coinFrame 0-4 gives a
				// source x from 0 to 264 in a 66 by 94 cell.
				ImageTools.paintImage(canvas, images[20], x+200, y+20, coinFrame*66, 0, 66, 94, paint);
				break;
			case 1:
				canvas.drawBitmap(playerBitmaps[frameIndex+4],x-100-120, y+50-70,paint);
				canvas.drawBitmap(playerBitmaps[frameIndex+4],x+100-120, y+50-70,paint);
				canvas.drawBitmap(images[arrowFrame+16],215, 300,paint);
				ImageTools.paintImage(canvas, images[20], x+200, y+20, coinFrame*66, 0, 66, 94, paint);
				break;
			case 2:
				canvas.drawBitmap(playerBitmaps[frameIndex+8],x-30-120, y+100,paint);
				canvas.drawBitmap(playerBitmaps[frameIndex+8],x-30+100, y+100,paint);
				canvas.drawBitmap(images[arrowFrame+16],215, 300,paint);
				ImageTools.paintImage(canvas, images[20], x+200, y+20, coinFrame*66, 0, 66, 94, paint);
				break;
			default:
				break;
			}
			break;
		case 8:
			switch (GameVeiw.NOW_PLANE) {
			case 0:
				// The same sheet is drawn here at the moving jinbi_x/jinbi_y and before the
				// planes, so the planes cover it where they overlap.
				ImageTools.paintImage(canvas, images[20], jinbi_x, jinbi_y, coinFrame*66, 0, 66, 94, paint);
				canvas.drawBitmap(playerBitmaps[frameIndex],x-100, y+80,paint);
				canvas.drawBitmap(playerBitmaps[frameIndex],x+100, y+80,paint);
				canvas.drawBitmap(images[arrowFrame+16],215, 300,paint);
				break;
			case 1:
				ImageTools.paintImage(canvas, images[20], jinbi_x, jinbi_y, coinFrame*66, 0, 66, 94, paint);
				canvas.drawBitmap(playerBitmaps[frameIndex+4],x-100-120, y+50-70,paint);
				canvas.drawBitmap(playerBitmaps[frameIndex+4],x+100-120, y+50-70,paint);
				canvas.drawBitmap(images[arrowFrame+16],215, 300,paint);
				break;
			case 2:
				ImageTools.paintImage(canvas, images[20], jinbi_x, jinbi_y, coinFrame*66, 0, 66, 94, paint);
				canvas.drawBitmap(playerBitmaps[frameIndex+8],x-30-120, y+100,paint);
				canvas.drawBitmap(playerBitmaps[frameIndex+8],x-30+100, y+100,paint);
				canvas.drawBitmap(images[arrowFrame+16],215, 300,paint);
				break;
			default:
				break;
			}
			break;
		default:
			break;
		}
		
		switch (State) {
		case 3:
			// The bar frame is the same at every level. The fill is the image for the current
			// level, faded by alpha: level 0 uses hujiaImages[1] and level 3 uses hujiaImages[4].
			// Level 4 draws the last fill fully opaque with no fade.
			switch (GameData.Intensify[3]) {
			case 0:
				canvas.drawBitmap(hujiaImages[0],80, 150,paint);//绘制生命条框
				ImageTools.Lucency(canvas, hujiaImages[1], 90, 150+9, alpha, paint);
				break;
			case 1:
				canvas.drawBitmap(hujiaImages[0],80, 150,paint);//绘制生命条框
				ImageTools.Lucency(canvas, hujiaImages[2], 90, 150+9, alpha, paint);
				break;
			case 2:
				canvas.drawBitmap(hujiaImages[0],80, 150,paint);//绘制生命条框
				ImageTools.Lucency(canvas, hujiaImages[3], 90, 150+9, alpha, paint);
				break;
			case 3:
				canvas.drawBitmap(hujiaImages[0],80, 150,paint);//绘制生命条框
				ImageTools.Lucency(canvas, hujiaImages[4], 90, 150+9, alpha, paint);
				break;
			case 4:
				canvas.drawBitmap(hujiaImages[0],80, 150,paint);//绘制生命条框
				canvas.drawBitmap(hujiaImages[4],90, 150+9,paint);
				break;

			default:
				break;
			}
			break;
		case 4:
			// hoodImages step down as the level rises. The right sprite shows the image for the
			// next level (level 0 uses [3], level 1 uses [2], level 3 uses [0]) and the left shows
			// the current one. At level 0 only the right is drawn, and level 4 draws [0] on both
			// sides. hoodFrame 0-2 picks a 117-px cell.
			switch (GameData.Intensify[4]) {
			case 0:
				ImageTools.paintImage1(canvas, hoodImages[3], x+10+100, y+60, hoodFrame*117, 0, 117.0f, 139, paint);
				break;
			case 1:
				// The left sprite goes to x-110 = 70 for plane 2, since that plane's preview sits
				// further left, and to x-90 = 90 otherwise.
				if (GameVeiw.NOW_PLANE == 2)ImageTools.paintImage1(canvas, hoodImages[3], x+10-120, y+60, hoodFrame*117, 0, 117.0f, 139, paint);
				else ImageTools.paintImage1(canvas, hoodImages[3], x+10-100, y+60, hoodFrame*117, 0, 117.0f, 139, paint);
				ImageTools.paintImage1(canvas, hoodImages[2], x+10+100, y+60, hoodFrame*117, 0, 117.0f, 139, paint);
				break;
			case 2:
				if (GameVeiw.NOW_PLANE == 2)ImageTools.paintImage1(canvas, hoodImages[2], x+10-120, y+60, hoodFrame*117, 0, 117.0f, 139, paint);
				else ImageTools.paintImage1(canvas, hoodImages[2], x+10-100, y+60, hoodFrame*117, 0, 117.0f, 139, paint);
				ImageTools.paintImage1(canvas, hoodImages[1], x+10+100, y+60, hoodFrame*117, 0, 117.0f, 139, paint);
				break;
			case 3:
				if (GameVeiw.NOW_PLANE == 2)ImageTools.paintImage1(canvas, hoodImages[1], x+10-120, y+60, hoodFrame*117, 0, 117.0f, 139, paint);
				else ImageTools.paintImage1(canvas, hoodImages[1], x+10-100, y+60, hoodFrame*117, 0, 117.0f, 139, paint);
				ImageTools.paintImage1(canvas, hoodImages[0], x+10+100, y+60, hoodFrame*117, 0, 117.0f, 139, paint);
				break;
			case 4:
				if (GameVeiw.NOW_PLANE == 2)ImageTools.paintImage1(canvas, hoodImages[0], x+10-120, y+60, hoodFrame*117, 0, 117.0f, 139, paint);
				else ImageTools.paintImage1(canvas, hoodImages[0], x+10-100, y+60, hoodFrame*117, 0, 117.0f, 139, paint);
				ImageTools.paintImage1(canvas, hoodImages[0], x+10+100, y+60, hoodFrame*117, 0, 117.0f, 139, paint);
				break;
			default:
				break;
			}
			break;
		default:
			break;
		}
		switch (State) {
		case 1:
		case 3:
		case 4:
			// For levelled items this draws the price, the current level at x 60 and the next
			// level at x 160. The prices 100, 300, 500 and 600 must match what TochUp charges at
			// the same level; at level 2 it shows 500, 2 and 3.
			switch (GameData.Intensify[State]) {
			case 0:
				ImageTools.paintNumber(canvas, images[1], 100, 315, 448, 4, 21, paint);
				ImageTools.paintNumber(canvas, images[1], 0, 60, 448, 1, 15, paint);
				ImageTools.paintNumber(canvas, images[1], 1, 160, 448, 1, 15, paint);
				break;
			case 1:
				ImageTools.paintNumber(canvas, images[1], 300, 315, 448, 4, 21, paint);
				ImageTools.paintNumber(canvas, images[1], 1, 60, 448, 1, 15, paint);
				ImageTools.paintNumber(canvas, images[1], 2, 160, 448, 1, 15, paint);
				break;
			case 2:
				ImageTools.paintNumber(canvas, images[1], 500, 315, 448, 4, 21, paint);
				ImageTools.paintNumber(canvas, images[1], 2, 60, 448, 1, 15, paint);
				ImageTools.paintNumber(canvas, images[1], 3, 160, 448, 1, 15, paint);
				break;
			case 3:
				ImageTools.paintNumber(canvas, images[1], 600, 315, 448, 4, 21, paint);
				ImageTools.paintNumber(canvas, images[1], 3, 60, 448, 1, 15, paint);
				ImageTools.paintNumber(canvas, images[1], 4, 160, 448, 1, 15, paint);
				break;
			case 4:
				// At level 4 no price is drawn and both digit slots show 4.
				ImageTools.paintNumber(canvas, images[1], 4, 60, 448, 1, 15, paint);
				ImageTools.paintNumber(canvas, images[1], 4, 160, 448, 1, 15, paint);
				break;
			default:
				break;
			}
			// Shared buttons for levelled items, drawn after the digits.
			canvas.drawBitmap(images[4],142+8, 575+8,paint);
			canvas.drawBitmap(images[3],35, 443,paint);
			break;
		case 6:
		case 7:
		case 8:
			// One-time items always show the flat 1000 that TochUp charges, plus their own button
			// images.
			ImageTools.paintNumber(canvas, images[1], 1000, 315, 448, 4, 21, paint);
			canvas.drawBitmap(images[5],150, 583,paint);
			canvas.drawBitmap(images[6],290, 446,paint);
			break;
		default:
			break;
		}
		// Money is redrawn from GameData.MONEY every frame, so a purchase shows on the next frame.
		ImageTools.paintNumber(canvas, images[1], GameData.MONEY, 160, 74, 5, 21, paint);
		// Each one-time item already bought gets its marker, whichever State is selected.
		if(GameData.BUY_SHOP2)canvas.drawBitmap(images[15],278, 517,paint);
		if(GameData.BUY_SHOP4)canvas.drawBitmap(images[15],277, 700,paint);
		if(GameData.BUY_SHOP1)canvas.drawBitmap(images[15],340, 605,paint);
		if(Background.YINGDAO){//引导贴图
			// guideTimer counts render calls, not ticks. The hint shows while it is 1 to 4, hides
			// from 5 to 9 and resets at 10, so it is visible 4 frames in 10.
			guideTimer++;
			if(guideTimer<5){
				canvas.drawBitmap(images[7],203, 515,paint);
			}
			else if(guideTimer==10){
				guideTimer=0;
			}
		}
		// Corner buttons swap to their pressed image while TochDown has set back or chengzhang.
		canvas.drawBitmap(images[back?12:11], 389, 0,paint);//right
		canvas.drawBitmap(images[chengzhang?14:13], 0, 0,paint);//left
		
		if(JBBZ_ASK){//金币不足
		// Drawn last so the black fill at alpha 190 over GameActivity.SJ_SW by SJ_SH, and the
		// dialog on top of it, cover everything above.
		Draw.drawFillRect(canvas, 0xFF000000, 0, 0, GameActivity.SJ_SW, GameActivity.SJ_SH, 190, paint);// 充满屏幕
		// Needs JBBZ_ID between 9 and 14, giving jbbzImages index 0 to 5.
		canvas.drawBitmap(jbbzImages[JBBZ_ID-9],24, 271,paint);
		}
	}

	/**
	 * Advances all animation state by one tick; render only reads it. Preview bullets are spawned
	 * here, not in render, once every eight ticks.
	 */
	public void update(GameVeiw gameVeiw){
		if(State==8){
			// In State 8 the point is replaced by what Tools_2.p2p returns for the target (x+120,
			// y+100).
			Point step=Tools_2.p2p(jinbi_x, jinbi_y, x+120, y+100, 5);
			jinbi_x=step.x;
			jinbi_y=step.y;
			// Once within 10 px of the target on both axes, the point jumps back to (x+200, y+20),
			// so the motion loops while State 8 stays selected.
			if(Math.abs(jinbi_x-(x+120))<10&&Math.abs(jinbi_y-(y+100))<10){
				jinbi_x = x+200;
				jinbi_y = y+20;
			}
		}
		// Each of these counters moves its frame once every three ticks (counter > 2) and wraps.
		// arrowFrame cycles 0-2, matching images[16..18].
		arrowTimer++;
		if(arrowTimer>2){
			arrowFrame++;
			if(arrowFrame>2){
				arrowFrame=0;
				arrowTimer=0;
			}
			arrowTimer=0;
		}
		coinTimer++;
		if(coinTimer>2){
			// coinFrame cycles 0-4, matching the five 66-px cells render reads from images[20].
			coinFrame++;
			if(coinFrame>4){
				coinFrame=0;
				coinTimer=0;
			}
			coinTimer=0;
		}
		djTimer++;
		// djFrame cycles 0-3, matching the four 85-px cells of images[19].
		if(djTimer>2){
			djFrame++;
			if(djFrame>3){
				djFrame=0;
				djTimer=0;
			}
			djTimer=0;
		}
		// blink flips each time blinkTimer passes 10, i.e. every 11 ticks, turning the highlight
		// frame on and off.
		blinkTimer++;
		if(blinkTimer>10){
			if(blink){
				blink = false;
				blinkTimer = 0;
			}
			else{
				blink = true;
				blinkTimer = 0;
			}
		}
		// hoodFrame advances every tick through 0-2.
		hoodFrame++;
		if(hoodFrame>2){
			hoodFrame = 0;
		}
		// frameIndex moves every second tick through 0-3. Each time it wraps, every 8 ticks, a
		// preview volley is fired.
		frameTimer++;
		if (frameTimer > 1) {
			frameIndex++;
			if (frameIndex > 3) {
				frameIndex = 0;
				frameTimer = 0;
				// State 1 fires a pair showing the current level on the left and the next level on
				// the right. States 4, 6, 7 and 8 fire the current level on both sides, and State
				// 3 fires nothing.
				if(State==1){
				player_zdfire(gameVeiw);
				}
				if(State==6||State==7||State==8||State==4)fire(gameVeiw);
			}
			frameTimer = 0;
		}
		switch (State) {
		case 3:
			// The State 3 bar fades by 5 per tick: from 255 it reaches 0 after 51 ticks, then
			// starts again at full opacity.
			alpha -= 5;
			if (alpha <= 0) {
				alpha = 255;
			}
			break;
		default:
			break;
		}
	}
	
	/**
	 * The first create argument is the bullet kind: 1-5 for plane 0, 6-10 for plane 1 and 11-15
	 * for plane 2, one step per level. At level 4 both sides use the top pattern, and an unknown
	 * NOW_PLANE or level creates nothing.
	 */
	public void player_zdfire(GameVeiw gameVeiw) {//根据当前飞机选择子弹创建：左机为当前等级，右机为下一等级
		switch (GameVeiw.NOW_PLANE) {
		case 0:
			switch (GameData.Intensify[1]) {
			case 0:
				// Spawn x starts at the half width of playerBitmaps[0] for every plane, then
				// shifts -100 or +100 to the left or right copy. With width w, this bullet starts
				// at (80 + w/2, 210).
				GameVeiw.zdManager.create(1,x + playerBitmaps[0].getWidth() / 2-100,y - 10+70, 0, -25, 0);
				// The angled pair passes mirrored side values (3/-3 and 10/-10), so the spread is
				// symmetric about the centre. -25 is passed for every bullet on this screen.
				GameVeiw.zdManager.create(2,x + playerBitmaps[0].getWidth() / 2 + 5+100,y - 10+70, 3, -25, 10);
				GameVeiw.zdManager.create(2,x + playerBitmaps[0].getWidth() / 2 - 5+100,y - 10+70, -3, -25, -10);
				break;
			case 1:
				 GameVeiw.zdManager.create(2,x + playerBitmaps[0].getWidth() / 2 + 5-100,y - 10+70, 3, -25, 10);
				 GameVeiw.zdManager.create(2,x + playerBitmaps[0].getWidth() / 2 - 5-100,y - 10+70, -3, -25, -10);
				 GameVeiw.zdManager.create(3,x + playerBitmaps[0].getWidth() / 2 - 10+100,y - 10+70, -3, -25, -10);
				 GameVeiw.zdManager.create(3,x + playerBitmaps[0].getWidth() / 2+100, y - 5+70, 0, -25, 0);
				 GameVeiw.zdManager.create(3,x + playerBitmaps[0].getWidth() / 2 +10+100,y - 10+70, 3, -25, 10);
				break;
			case 2:
				GameVeiw.zdManager.create(3,x + playerBitmaps[0].getWidth() / 2 - 10-100,y - 10+70, -3, -25, -10);
				GameVeiw.zdManager.create(3,x + playerBitmaps[0].getWidth() / 2-100, y - 5+70, 0, -25, 0);
				GameVeiw.zdManager.create(3,x + playerBitmaps[0].getWidth() / 2 +10-100,y - 10+70, 3, -25, 10);
				GameVeiw.zdManager.create(4,x + playerBitmaps[0].getWidth() / 2 - 20+100,y - 10+70, -3, -25, -10);
				GameVeiw.zdManager.create(4,x + playerBitmaps[0].getWidth() / 2 - 10+100,y - 10+70, -1, -25, -3);
				GameVeiw.zdManager.create(4,x + playerBitmaps[0].getWidth() / 2 + 10+100,y - 10+70, 1, -25, 3);
				GameVeiw.zdManager.create(4,x + playerBitmaps[0].getWidth() / 2 + 20+100,y - 10+70, 3, -25, 10);
				break;
			case 3:
				GameVeiw.zdManager.create(4,x + playerBitmaps[0].getWidth() / 2 - 20-100,y - 10+70, -3, -25, -10);
				GameVeiw.zdManager.create(4,x + playerBitmaps[0].getWidth() / 2 - 10-100,y - 10+70, -1, -25, -3);
				GameVeiw.zdManager.create(4,x + playerBitmaps[0].getWidth() / 2 + 10-100,y - 10+70, 1, -25, 3);
				GameVeiw.zdManager.create(4,x + playerBitmaps[0].getWidth() / 2 + 20-100,y - 10+70, 3, -25, 10);
				// The right copy shows the level-4 fan of five kind-5 bullets, with outer values
				// widening to 5/-5 and 15/-15.
				GameVeiw.zdManager.create(5,x + playerBitmaps[0].getWidth() / 2 - 40+100,y - 10+70, -5, -25, -15);
				GameVeiw.zdManager.create(5,x + playerBitmaps[0].getWidth() / 2 - 20+100,y - 10+70, -3, -25, -5);
				GameVeiw.zdManager.create(5,x + playerBitmaps[0].getWidth() / 2+100, y - 10+70, 0, -25, 0);
				GameVeiw.zdManager.create(5,x + playerBitmaps[0].getWidth() / 2 + 20+100,y - 10+70, 3, -25, 5);
				GameVeiw.zdManager.create(5,x + playerBitmaps[0].getWidth() / 2 + 40+100,y - 10+70, 5, -25, 15);
				break;
			case 4:
				GameVeiw.zdManager.create(5,x + playerBitmaps[0].getWidth() / 2 - 40-100,y - 10+70, -5, -25, -15);
				GameVeiw.zdManager.create(5,x + playerBitmaps[0].getWidth() / 2 - 20-100,y - 10+70, -3, -25, -5);
				GameVeiw.zdManager.create(5,x + playerBitmaps[0].getWidth() / 2-100, y - 10+70, 0, -25, 0);
				GameVeiw.zdManager.create(5,x + playerBitmaps[0].getWidth() / 2 + 20-100,y - 10+70, 3, -25, 5);
				GameVeiw.zdManager.create(5,x + playerBitmaps[0].getWidth() / 2 + 40-100,y - 10+70, 5, -25, 15);
				GameVeiw.zdManager.create(5,x + playerBitmaps[0].getWidth() / 2 - 40+100,y - 10+70, -5, -25, -15);
				GameVeiw.zdManager.create(5,x + playerBitmaps[0].getWidth() / 2 - 20+100,y - 10+70, -3, -25, -5);
				GameVeiw.zdManager.create(5,x + playerBitmaps[0].getWidth() / 2+100, y - 10+70, 0, -25, 0);
				GameVeiw.zdManager.create(5,x + playerBitmaps[0].getWidth() / 2 + 20+100,y - 10+70, 3, -25, 5);
				GameVeiw.zdManager.create(5,x + playerBitmaps[0].getWidth() / 2 + 40+100,y - 10+70, 5, -25, 15);
				break;
			default:
				break;
			}
			break;
		case 1:
			switch (GameData.Intensify[1]) {
			case 0:
				// Plane 1 patterns pass 0 for both side values, so the bullets fly straight.
				// Higher levels add bullets and stagger their start y instead.
				GameVeiw.zdManager.create(6,x + playerBitmaps[0].getWidth() / 2-100, y - 10+70, 0, -25, 0);
				GameVeiw.zdManager.create(7,x + playerBitmaps[0].getWidth() / 2 - 20+100,
						y - 10+70, 0, -25, 0);
				GameVeiw.zdManager.create(7,x + playerBitmaps[0].getWidth() / 2 + 20+100,
						y - 10+70, 0, -25, 0);
				break;
			case 1:
				GameVeiw.zdManager.create(7,x + playerBitmaps[0].getWidth() / 2 - 20-100,
						y - 10+70, 0, -25, 0);
				GameVeiw.zdManager.create(7,x + playerBitmaps[0].getWidth() / 2 + 20-100,
						y - 10+70, 0, -25, 0);
				GameVeiw.zdManager.create(8,x + playerBitmaps[0].getWidth() / 2 - 40+100,y - 10+70, 0, -25, 0);
				GameVeiw.zdManager.create(8,x + playerBitmaps[0].getWidth() / 2 +100,y - 50+70, 0, -25, 0);
				GameVeiw.zdManager.create(8,x + playerBitmaps[0].getWidth() / 2 + 40+100,y - 10+70, 0, -25, 0);
				break;
			case 2:
				GameVeiw.zdManager.create(8,x + playerBitmaps[0].getWidth() / 2 - 40-100,y - 10+70, 0, -25, 0);
				GameVeiw.zdManager.create(8,x + playerBitmaps[0].getWidth() / 2 -100,y - 50+70, 0, -25, 0);
				GameVeiw.zdManager.create(8,x + playerBitmaps[0].getWidth() / 2 + 40-100,y - 10+70, 0, -25, 0);
				GameVeiw.zdManager.create(9,x + playerBitmaps[0].getWidth() / 2 - 50+100, y - 10+70, 0, -25, 0);
				GameVeiw.zdManager.create(9,x + playerBitmaps[0].getWidth() / 2 - 30+100, y - 50+70, 0, -25, 0);
				GameVeiw.zdManager.create(9,x + playerBitmaps[0].getWidth() / 2+100, y - 50+70, 0, -25, 0);
				GameVeiw.zdManager.create(9,x + playerBitmaps[0].getWidth() / 2 + 30+100, y - 10+70, 0, -25, 0);
				break;
			case 3:
				GameVeiw.zdManager.create(9,x + playerBitmaps[0].getWidth() / 2 - 50-100, y - 10+70, 0, -25, 0);
				GameVeiw.zdManager.create(9,x + playerBitmaps[0].getWidth() / 2 - 30-100, y - 50+70, 0, -25, 0);
				GameVeiw.zdManager.create(9,x + playerBitmaps[0].getWidth() / 2-100, y - 50+70, 0, -25, 0);
				GameVeiw.zdManager.create(9,x + playerBitmaps[0].getWidth() / 2 + 30-100, y - 10+70, 0, -25, 0);
				// The five kind-10 bullets start at y+10, y-30 and y-80 (160, 120 and 70), forming
				// an arrow shape.
				GameVeiw.zdManager.create(10,x + playerBitmaps[0].getWidth() / 2 - 40+100,y - 60+70, 0, -25, 0);
				GameVeiw.zdManager.create(10,x + playerBitmaps[0].getWidth() / 2 - 20 +100,y - 100+70, 0, -25, 0);
				GameVeiw.zdManager.create(10,x + playerBitmaps[0].getWidth() / 2+100, y - 150+70, 0, -25, 0);
				GameVeiw.zdManager.create(10,x + playerBitmaps[0].getWidth() / 2 + 20+100, y - 100+70, 0, -25, 0);
				GameVeiw.zdManager.create(10,x + playerBitmaps[0].getWidth() / 2 + 40+100,y - 60+70, 0, -25, 0);
				break;
			case 4:
				GameVeiw.zdManager.create(10,x + playerBitmaps[0].getWidth() / 2 - 40-100,y - 60+70, 0, -25, 0);
				GameVeiw.zdManager.create(10,x + playerBitmaps[0].getWidth() / 2 - 20-100,y - 100+70, 0, -25, 0);
				GameVeiw.zdManager.create(10,x + playerBitmaps[0].getWidth() / 2-100, y - 150+70, 0, -25, 0);
				GameVeiw.zdManager.create(10,x + playerBitmaps[0].getWidth() / 2 + 20-100,y - 100+70, 0, -25, 0);
				GameVeiw.zdManager.create(10,x + playerBitmaps[0].getWidth() / 2 + 40-100,y - 60+70, 0, -25, 0);
				GameVeiw.zdManager.create(10,x + playerBitmaps[0].getWidth() / 2 - 40+100,y - 60+70, 0, -25, 0);
				GameVeiw.zdManager.create(10,x + playerBitmaps[0].getWidth() / 2 - 20 +100,y - 100+70, 0, -25, 0);
				GameVeiw.zdManager.create(10,x + playerBitmaps[0].getWidth() / 2+100, y - 150+70, 0, -25, 0);
				GameVeiw.zdManager.create(10,x + playerBitmaps[0].getWidth() / 2 + 20+100, y - 100+70, 0, -25, 0);
				GameVeiw.zdManager.create(10,x + playerBitmaps[0].getWidth() / 2 + 40+100,y - 60+70, 0, -25, 0);
				break;
			default:
				break;
			}
			break;
		case 2:
			switch (GameData.Intensify[1]) {
			case 0:
				// Plane 2 fires one bullet per side from y+50 = 200, the left one at x-120. Only
				// the kind changes with the level.
				GameVeiw.zdManager.create(11,x + playerBitmaps[0].getWidth() / 2 - 120,y + 50, 0, -25, 0);
				GameVeiw.zdManager.create(12,x + playerBitmaps[0].getWidth() / 2+100, y + 50, 0, -25, 0);
				break;
			case 1:
				GameVeiw.zdManager.create(12, x + playerBitmaps[0].getWidth() / 2- 120,
						y + 50, 0, -25, 0);
				GameVeiw.zdManager.create(13, x + playerBitmaps[0].getWidth() / 2+100,
						y + 50, 0, -25, 0);
				break;
			case 2:
				GameVeiw.zdManager.create(13,x + playerBitmaps[0].getWidth() / 2 - 120,y + 50, 0, -25, 0);
				GameVeiw.zdManager.create(14,x + playerBitmaps[0].getWidth() / 2+100, y + 50, 0, -25, 0);
				break;
			case 3:
				GameVeiw.zdManager.create(14, x + playerBitmaps[0].getWidth() / 2- 120,
						y + 50, 0, -25, 0);
				GameVeiw.zdManager.create(15, x + playerBitmaps[0].getWidth() / 2+100,
						y + 50, 0, -25, 0);
				break;
			case 4:
				GameVeiw.zdManager.create(15,x + playerBitmaps[0].getWidth() / 2 - 120,y + 50, 0, -25, 0);
				GameVeiw.zdManager.create(15,x + playerBitmaps[0].getWidth() / 2+100, y + 50, 0, -25, 0);
				break;
			default:
				break;
			}
			break;
		}
	}
	
	/**
	 * Unlike player_zdfire, both sides fire the current level of GameData.Intensify[1], each
	 * repeating the left-side pattern that player_zdfire uses for that level. Changing one
	 * method's table without the other makes the two previews disagree.
	 */
	public void fire(GameVeiw gameVeiw) {//根据当前飞机选择子弹创建
		switch (GameVeiw.NOW_PLANE) {
		case 0:
			switch (GameData.Intensify[1]) {
			case 0:
				// Level 0 fires one straight bullet per side. Plane 0 grows to five fanned bullets
				// per side at level 4.
				GameVeiw.zdManager.create(1,x + playerBitmaps[0].getWidth() / 2-100, y - 10+70, 0, -25, 0);
				GameVeiw.zdManager.create(1,x + playerBitmaps[0].getWidth() / 2+100,y - 10+70, 0, -25, 0);
				break;
			case 1:
				 GameVeiw.zdManager.create(2,x + playerBitmaps[0].getWidth() / 2 + 5-100,y - 10+70, 3, -25, 10);
				 GameVeiw.zdManager.create(2,x + playerBitmaps[0].getWidth() / 2 - 5-100,y - 10+70, -3, -25, -10);
				 GameVeiw.zdManager.create(2,x + playerBitmaps[0].getWidth() / 2 + 5+100,y - 10+70, 3, -25, 10);
				 GameVeiw.zdManager.create(2,x + playerBitmaps[0].getWidth() / 2 - 5+100,y - 10+70, -3, -25, -10);
				break;
			case 2:
				GameVeiw.zdManager.create(3,x + playerBitmaps[0].getWidth() / 2 - 10-100,y - 10+70, -3, -25, -10);
				GameVeiw.zdManager.create(3,x + playerBitmaps[0].getWidth() / 2-100, y - 5+70, 0, -25, 0);
				GameVeiw.zdManager.create(3,x + playerBitmaps[0].getWidth() / 2 +10-100,y - 10+70, 3, -25, 10);
				GameVeiw.zdManager.create(3,x + playerBitmaps[0].getWidth() / 2 - 10+100,y - 10+70, -3, -25, -10);
				GameVeiw.zdManager.create(3,x + playerBitmaps[0].getWidth() / 2+100, y - 5+70, 0, -25, 0);
				GameVeiw.zdManager.create(3,x + playerBitmaps[0].getWidth() / 2 +10+100,y - 10+70, 3, -25, 10);
				break;
			case 3:
				GameVeiw.zdManager.create(4,x + playerBitmaps[0].getWidth() / 2 - 20-100,y - 10+70, -3, -25, -10);
				GameVeiw.zdManager.create(4,x + playerBitmaps[0].getWidth() / 2 - 10-100,y - 10+70, -1, -25, -3);
				GameVeiw.zdManager.create(4,x + playerBitmaps[0].getWidth() / 2 + 10-100,y - 10+70, 1, -25, 3);
				GameVeiw.zdManager.create(4,x + playerBitmaps[0].getWidth() / 2 + 20-100,y - 10+70, 3, -25, 10);
				GameVeiw.zdManager.create(4,x + playerBitmaps[0].getWidth() / 2 - 20+100,y - 10+70, -3, -25, -10);
				GameVeiw.zdManager.create(4,x + playerBitmaps[0].getWidth() / 2 - 10+100,y - 10+70, -1, -25, -3);
				GameVeiw.zdManager.create(4,x + playerBitmaps[0].getWidth() / 2 + 10+100,y - 10+70, 1, -25, 3);
				GameVeiw.zdManager.create(4,x + playerBitmaps[0].getWidth() / 2 + 20+100,y - 10+70, 3, -25, 10);
				break;
			case 4:
				GameVeiw.zdManager.create(5,x + playerBitmaps[0].getWidth() / 2 - 40-100,y - 10+70, -5, -25, -15);
				GameVeiw.zdManager.create(5,x + playerBitmaps[0].getWidth() / 2 - 20-100,y - 10+70, -3, -25, -5);
				GameVeiw.zdManager.create(5,x + playerBitmaps[0].getWidth() / 2-100, y - 10+70, 0, -25, 0);
				GameVeiw.zdManager.create(5,x + playerBitmaps[0].getWidth() / 2 + 20-100,y - 10+70, 3, -25, 5);
				GameVeiw.zdManager.create(5,x + playerBitmaps[0].getWidth() / 2 + 40-100,y - 10+70, 5, -25, 15);
				GameVeiw.zdManager.create(5,x + playerBitmaps[0].getWidth() / 2 - 40+100,y - 10+70, -5, -25, -15);
				GameVeiw.zdManager.create(5,x + playerBitmaps[0].getWidth() / 2 - 20+100,y - 10+70, -3, -25, -5);
				GameVeiw.zdManager.create(5,x + playerBitmaps[0].getWidth() / 2+100, y - 10+70, 0, -25, 0);
				GameVeiw.zdManager.create(5,x + playerBitmaps[0].getWidth() / 2 + 20+100,y - 10+70, 3, -25, 5);
				GameVeiw.zdManager.create(5,x + playerBitmaps[0].getWidth() / 2 + 40+100,y - 10+70, 5, -25, 15);
				break;
			default:
				break;
			}
			break;
		case 1:
			switch (GameData.Intensify[1]) {
			case 0:
				// Plane 1 uses the same kind on both sides, mirrored around x-100 and x+100.
				GameVeiw.zdManager.create(6,x + playerBitmaps[0].getWidth() / 2-100, y - 10+70, 0, -25, 0);
				GameVeiw.zdManager.create(6,x + playerBitmaps[0].getWidth() / 2+100, y - 10+70, 0, -25, 0);
				break;
			case 1:
				GameVeiw.zdManager.create(7,x + playerBitmaps[0].getWidth() / 2 - 20-100,
						y - 10+70, 0, -25, 0);
				GameVeiw.zdManager.create(7,x + playerBitmaps[0].getWidth() / 2 + 20-100,
						y - 10+70, 0, -25, 0);
				GameVeiw.zdManager.create(7,x + playerBitmaps[0].getWidth() / 2 - 20+100,
						y - 10+70, 0, -25, 0);
				GameVeiw.zdManager.create(7,x + playerBitmaps[0].getWidth() / 2 + 20+100,
						y - 10+70, 0, -25, 0);
				break;
			case 2:
				GameVeiw.zdManager.create(8,x + playerBitmaps[0].getWidth() / 2 - 40-100,y - 10+70, 0, -25, 0);
				GameVeiw.zdManager.create(8,x + playerBitmaps[0].getWidth() / 2 -100,y - 50+70, 0, -25, 0);
				GameVeiw.zdManager.create(8,x + playerBitmaps[0].getWidth() / 2 + 40-100,y - 10+70, 0, -25, 0);
				GameVeiw.zdManager.create(8,x + playerBitmaps[0].getWidth() / 2 - 40+100,y - 10+70, 0, -25, 0);
				GameVeiw.zdManager.create(8,x + playerBitmaps[0].getWidth() / 2 +100,y - 50+70, 0, -25, 0);
				GameVeiw.zdManager.create(8,x + playerBitmaps[0].getWidth() / 2 + 40+100,y - 10+70, 0, -25, 0);
				break;
			case 3:
				GameVeiw.zdManager.create(9,x + playerBitmaps[0].getWidth() / 2 - 50-100, y - 10+70, 0, -25, 0);
				GameVeiw.zdManager.create(9,x + playerBitmaps[0].getWidth() / 2 - 30-100, y - 50+70, 0, -25, 0);
				GameVeiw.zdManager.create(9,x + playerBitmaps[0].getWidth() / 2-100, y - 50+70, 0, -25, 0);
				GameVeiw.zdManager.create(9,x + playerBitmaps[0].getWidth() / 2 + 30-100, y - 10+70, 0, -25, 0);
				GameVeiw.zdManager.create(9,x + playerBitmaps[0].getWidth() / 2 - 50+100, y - 10+70, 0, -25, 0);
				GameVeiw.zdManager.create(9,x + playerBitmaps[0].getWidth() / 2 - 30+100, y - 50+70, 0, -25, 0);
				GameVeiw.zdManager.create(9,x + playerBitmaps[0].getWidth() / 2+100, y - 50+70, 0, -25, 0);
				GameVeiw.zdManager.create(9,x + playerBitmaps[0].getWidth() / 2 + 30+100, y - 10+70, 0, -25, 0);
				break;
			case 4:
				GameVeiw.zdManager.create(10,x + playerBitmaps[0].getWidth() / 2 - 40-100,y - 60+70, 0, -25, 0);
				GameVeiw.zdManager.create(10,x + playerBitmaps[0].getWidth() / 2 - 20-100,y - 100+70, 0, -25, 0);
				GameVeiw.zdManager.create(10,x + playerBitmaps[0].getWidth() / 2-100, y - 150+70, 0, -25, 0);
				GameVeiw.zdManager.create(10,x + playerBitmaps[0].getWidth() / 2 + 20-100,y - 100+70, 0, -25, 0);
				GameVeiw.zdManager.create(10,x + playerBitmaps[0].getWidth() / 2 + 40-100,y - 60+70, 0, -25, 0);
				GameVeiw.zdManager.create(10,x + playerBitmaps[0].getWidth() / 2 - 40+100,y - 60+70, 0, -25, 0);
				GameVeiw.zdManager.create(10,x + playerBitmaps[0].getWidth() / 2 - 20 +100,y - 100+70, 0, -25, 0);
				GameVeiw.zdManager.create(10,x + playerBitmaps[0].getWidth() / 2+100, y - 150+70, 0, -25, 0);
				GameVeiw.zdManager.create(10,x + playerBitmaps[0].getWidth() / 2 + 20+100, y - 100+70, 0, -25, 0);
				GameVeiw.zdManager.create(10,x + playerBitmaps[0].getWidth() / 2 + 40+100,y - 60+70, 0, -25, 0);
				break;
			default:
				break;
			}
			break;
		case 2:
			switch (GameData.Intensify[1]) {
			case 0:
				GameVeiw.zdManager.create(11,x + playerBitmaps[0].getWidth() / 2 - 120,y + 50, 0, -25, 0);
				GameVeiw.zdManager.create(11,x + playerBitmaps[0].getWidth() / 2+100, y + 50, 0, -25, 0);
				break;
			case 1:
				GameVeiw.zdManager.create(12, x + playerBitmaps[0].getWidth() / 2- 120,
						y + 50, 0, -25, 0);
				GameVeiw.zdManager.create(12, x + playerBitmaps[0].getWidth() / 2+100,
						y + 50, 0, -25, 0);
				break;
			case 2:
				GameVeiw.zdManager.create(13,x + playerBitmaps[0].getWidth() / 2 - 120,y + 50, 0, -25, 0);
				GameVeiw.zdManager.create(13,x + playerBitmaps[0].getWidth() / 2+100, y + 50, 0, -25, 0);
				break;
			case 3:
				GameVeiw.zdManager.create(14, x + playerBitmaps[0].getWidth() / 2- 120,
						y + 50, 0, -25, 0);
				GameVeiw.zdManager.create(14, x + playerBitmaps[0].getWidth() / 2+100,
						y + 50, 0, -25, 0);
				break;
			case 4:
				// Plane 2 offsets are asymmetric, -120 and +100, matching its sprite placement in
				// render.
				GameVeiw.zdManager.create(15,x + playerBitmaps[0].getWidth() / 2 - 120,y + 50, 0, -25, 0);
				GameVeiw.zdManager.create(15,x + playerBitmaps[0].getWidth() / 2+100, y + 50, 0, -25, 0);
				break;
			default:
				break;
			}
			break;
		}
	}
	
	/**
	 * Without the dialog, and only while Background.YINGDAO is false, a press inside a tab
	 * rectangle selects its State and a press on a corner button arms its flag. The action itself
	 * waits for TochUp. With the dialog open, only its two buttons react.
	 */
	public void TochDown(final float _x ,final float _y ,GameVeiw gameVeiw) {
		if(!JBBZ_ASK){
			if(!Background.YINGDAO){
				// The tab tests run in sequence without else, so if two rectangles both contained
				// the point, the later test would set State.
				if(Tools_2.onChick(328, 576, 87, 80, _x, _y)){
					State = 7;
				}
				if(Tools_2.onChick(265, 669, 87, 80, _x, _y)){
					State = 8;
				}
				if(Tools_2.onChick(72, 576, 87, 80, _x, _y)){
					State = 3;
				}
				if(Tools_2.onChick(134, 669, 86, 80, _x, _y)){
					State = 4;
				}
				if(Tools_2.onChick(265,488, 87, 80, _x, _y)){
					State = 6;
				}
				if(Tools_2.onChick(134, 488, 86, 80, _x, _y)){
					State = 1;
				}
				// A press anywhere outside a corner button clears its flag, so only a press that
				// began on the button can trigger it on release.
				if(Tools_2.onChick(6, 5, 80, 80, _x, _y)){
					chengzhang = true;
				}
				else{
					chengzhang = false;
				}
				if(Tools_2.onChick(397, 5, 80, 80, _x, _y)){
					back = true;
				}
				else{
					back = false;
				}
			}
		}
		else{
			// The left button passes JBBZ_ID to GameActivity.Game_Pay and leaves the dialog open.
			// The right button closes it and resets the id to -1.
			if(Tools_2.onChick(108, 448, 96, 46, _x, _y)){
		    	GameActivity.Game_Pay(JBBZ_ID);
		    }
			if(Tools_2.onChick(268, 448, 96, 46, _x, _y)){
		    	JBBZ_ASK = false;
		    	JBBZ_ID = -1;
		    }
		}
	}
	
	/**
	 * Handles the corner buttons armed in TochDown first, then the buy button, in one pass.
	 * Nothing happens while the dialog is open.
	 */
	public void TochUp(final float _x ,final float _y ,GameVeiw gameVeiw) {
		if(!JBBZ_ASK){
			if(chengzhang){
				chengzhang = false;
				// The sound plays on release even while Background.YINGDAO is true, but leaving
				// the screen is allowed only when it is false.
				SoundManager.createMusic(SoundManager.sound, 6, false);
				if(!Background.YINGDAO){
					// Leaving clears the preview bullets and calls reset before
					// GameVeiw.CANVASINDEX is switched, so no stale bullets or selection carry
					// over.
					GameVeiw.zdManager.clear();
					gameVeiw.equip_intensify.reset();
					GameVeiw.CANVASINDEX = 88;
				}
			}
			if(back){
				back = false;
				SoundManager.createMusic(SoundManager.sound, 6, false);
				if(!Background.YINGDAO){
					// back_num picks the target. With 0 the screen goes to 1 and keeps its
					// bitmaps. Any other value also calls release, goes to screen 20 and sets
					// back_num back to 0.
					if(GameVeiw.back_num==0){
						GameVeiw.zdManager.clear();
						gameVeiw.equip_intensify.reset();
						GameVeiw.CANVASINDEX = 1;
					}
					else{
						GameVeiw.zdManager.clear();
						gameVeiw.equip_intensify.reset();
						// After release the arrays are null, so Init has to run before this screen
						// is rendered or updated again.
						gameVeiw.equip_intensify.release();
						GameVeiw.CANVASINDEX = 20;
						GameVeiw.back_num = 0;
					}
				}
			}
			// Buying needs both GameData.Teach and GameData.Buy[2]. While either is false, the
			// tutorial toast appears on every release outside the dialog, wherever the finger
			// lifts.
			if(GameData.Teach&&GameData.Buy[2]){
				// Buy button rectangle; what is bought depends on State.
				if(Tools_2.onChick(150, 583, 188, 63, _x, _y)){
					switch (State) {
					case 1:
					case 2:
					case 3:
					case 4:
						// Price by current level: 0 costs 100, 1 costs 300, 2 costs 500 and 3
						// costs 600, while level 4 cannot be bought. On success the break leaves
						// this switch early, skipping the shortage branch that follows each price
						// check.
						switch (GameData.Intensify[State]) {
						case 0:
							if(GameData.MONEY>=100){
									// Money is saved at once, and the new level is saved after
									// this switch.
									GameData.MONEY-=100;
									GameVeiw.configUtil.saveInt("money", GameData.MONEY);
									GameData.Intensify[State]++;
									switch (State) {
									case 1:
										Player_2.ZD_levels++;
										// ZD_levels is raised by one and capped at 4.
										if(Player_2.ZD_levels>=4)Player_2.ZD_levels=4;
										break;
									case 3:
										Background.YINGDAO = false;
										// Life follows the new level: 100 + level*50, so buying
										// level 1 sets 150 and level 4 sets 300. Each State 3
										// purchase also clears Background.YINGDAO.
										Background.PLAYER_LIFE = 100+GameData.Intensify[3]*50;
										break;
									case 4:
										// Player_Hood_num goes up by one for each State 4 level
										// bought, with no cap here.
										Player_2.Player_Hood_num++;
										break;
									default:
										break;
									}
								break;
							}
							// Shortage: a short toast, then the dialog with id 9 for State 1, 10
							// for State 3 or 11 for State 4.
							Toast.makeText(GameVeiw.context,"金币不足！",Toast.LENGTH_SHORT).show();
							switch (State) {
							case 1:
								JBBZ_ASK = true;
								JBBZ_ID = 9;
								break;
							case 3:
								// In State 3, Background.YINGDAO is cleared even when the purchase
								// fails, so the tabs unlock either way.
								Background.YINGDAO = false;
								JBBZ_ASK = true;
								JBBZ_ID = 10;
								break;
							case 4:
								JBBZ_ASK = true;
								JBBZ_ID = 11;
								break;
							default:
								break;
							}
							break;
						case 1:
							if(GameData.MONEY>=300){
							GameData.MONEY-=300;
							GameVeiw.configUtil.saveInt("money", GameData.MONEY);
							GameData.Intensify[State]++;
							switch (State) {
							case 1:
								// At this level ZD_levels rises only while it is below
								// GameData.Intensify[1]; a value already at or above the new level
								// stays unchanged.
								if(Player_2.ZD_levels<GameData.Intensify[1]){
									Player_2.ZD_levels++;
									if(Player_2.ZD_levels>=4)Player_2.ZD_levels=4;
								}
								break;
							case 3:
								Background.YINGDAO = false;
								Background.PLAYER_LIFE = 100+GameData.Intensify[3]*50;
								break;
							case 4:
								Player_2.Player_Hood_num++;
								break;
							default:
								break;
							}
							break;
							}
							Toast.makeText(GameVeiw.context,"金币不足！",Toast.LENGTH_SHORT).show();
							switch (State) {
							case 1:
								JBBZ_ASK = true;
								JBBZ_ID = 9;
								break;
							case 3:
								Background.YINGDAO = false;
								JBBZ_ASK = true;
								JBBZ_ID = 10;
								break;
							case 4:
								JBBZ_ASK = true;
								JBBZ_ID = 11;
								break;
							default:
								break;
							}
							break;
						case 2:
							if(GameData.MONEY>=500){
							GameData.MONEY-=500;
							GameVeiw.configUtil.saveInt("money", GameData.MONEY);
							GameData.Intensify[State]++;
							switch (State) {
							case 1:
								Player_2.ZD_levels++;
								if(Player_2.ZD_levels>=4)Player_2.ZD_levels=4;
								break;
							case 3:
								Background.YINGDAO = false;
								Background.PLAYER_LIFE = 100+GameData.Intensify[3]*50;
								break;
							case 4:
								Player_2.Player_Hood_num++;
								break;
							default:
								break;
							}
							break;
							}
							Toast.makeText(GameVeiw.context,"金币不足！",Toast.LENGTH_SHORT).show();
							switch (State) {
							case 1:
								JBBZ_ASK = true;
								JBBZ_ID = 9;
								break;
							case 3:
								Background.YINGDAO = false;
								JBBZ_ASK = true;
								JBBZ_ID = 10;
								break;
							case 4:
								JBBZ_ASK = true;
								JBBZ_ID = 11;
								break;
							default:
								break;
							}
							break;
						case 3:
							if(GameData.MONEY>=600){
							GameData.MONEY-=600;
							GameVeiw.configUtil.saveInt("money", GameData.MONEY);
							GameData.Intensify[State]++;
							switch (State) {
							case 1:
								Player_2.ZD_levels++;
								if(Player_2.ZD_levels>=4)Player_2.ZD_levels=4;
								break;
							case 3:
								Background.YINGDAO = false;
								Background.PLAYER_LIFE = 100+GameData.Intensify[3]*50;
								break;
							case 4:
								Player_2.Player_Hood_num++;
								break;
							default:
								break;
							}
							break;
							}
							Toast.makeText(GameVeiw.context,"金币不足！",Toast.LENGTH_SHORT).show();
							switch (State) {
							case 1:
								JBBZ_ASK = true;
								JBBZ_ID = 9;
								break;
							case 3:
								Background.YINGDAO = false;
								JBBZ_ASK = true;
								JBBZ_ID = 10;
								break;
							case 4:
								JBBZ_ASK = true;
								JBBZ_ID = 11;
								break;
							default:
								break;
							}
							break;
						case 4:
							// Level 4 is the top: only a toast is shown, and nothing is charged or
							// changed.
							Toast.makeText(GameVeiw.context,"已升到顶级！",Toast.LENGTH_SHORT).show();
							break;
						default:
							break;
						}
						// Runs after every attempt in States 1 to 4, so the level is saved under
						// its State's key whether or not it changed.
						switch (State) {
						case 1:
							GameVeiw.configUtil.saveInt("zidanweili", GameData.Intensify[State]);
							break;
						case 2:
							GameVeiw.configUtil.saveInt("ceyizidan", GameData.Intensify[State]);
							break;
						case 3:
							GameVeiw.configUtil.saveInt("jishenhujia", GameData.Intensify[State]);
							break;
						case 4:
							GameVeiw.configUtil.saveInt("jiguangdun", GameData.Intensify[State]);
							break;
						default:
							break;
						}
						break;
					case 6:
						// One-time items cost 1000 and set a flag that is saved under its own key.
						// Buying again only shows a toast, and nothing is charged.
						if(!GameData.BUY_SHOP2){
							if(GameData.MONEY>=1000){
							GameData.MONEY-=1000;
							GameVeiw.configUtil.saveInt("money", GameData.MONEY);
							GameData.BUY_SHOP2 = true;
							GameVeiw.configUtil.saveBoolean("双倍奖励", GameData.BUY_SHOP2);
							Toast.makeText(GameVeiw.context,"购买成功",Toast.LENGTH_SHORT).show();
							break;
							}
							// Shortage opens the dialog with id 12 here, 13 for State 7 and 14 for
							// State 8, matching jbbzImages slots 3 to 5.
							Toast.makeText(GameVeiw.context,"金币不足！",Toast.LENGTH_SHORT).show();
							JBBZ_ASK = true;
							JBBZ_ID = 12;
							break;
						}
						else{
							Toast.makeText(GameVeiw.context,"已购买,无需重复付费",Toast.LENGTH_SHORT).show();
						}
						break;
					case 7:
						if(!GameData.BUY_SHOP1){
							if(GameData.MONEY>=1000){
							GameData.MONEY-=1000;
							GameVeiw.configUtil.saveInt("money", GameData.MONEY);
							GameData.BUY_SHOP1 = true;
							GameVeiw.configUtil.saveBoolean("百分百掉落", GameData.BUY_SHOP1);
							Toast.makeText(GameVeiw.context,"购买成功",Toast.LENGTH_SHORT).show();
							break;
							}
							Toast.makeText(GameVeiw.context,"金币不足！",Toast.LENGTH_SHORT).show();
							JBBZ_ASK = true;
							JBBZ_ID = 13;
							break;
						}
						else{
							Toast.makeText(GameVeiw.context,"已购买,无需重复付费",Toast.LENGTH_SHORT).show();
						}
						break;
					case 8:
						if(!GameData.BUY_SHOP4){
							if(GameData.MONEY>=1000){
							GameData.MONEY-=1000;
							GameVeiw.configUtil.saveInt("money", GameData.MONEY);
							GameData.BUY_SHOP4 = true;
							GameVeiw.configUtil.saveBoolean("终极幻象", GameData.BUY_SHOP4);
							Toast.makeText(GameVeiw.context,"购买成功",Toast.LENGTH_SHORT).show();
							break;
							}
							// In this branch the dialog opens without the shortage toast.
							JBBZ_ASK = true;
							JBBZ_ID = 14;
							break;
						}
						else{
							Toast.makeText(GameVeiw.context,"已购买,无需重复付费",Toast.LENGTH_SHORT).show();
						}
						break;
					default:
						break;
					}
				}
			}
			else{
				Toast.makeText(GameVeiw.context,"请先完成教学关卡！",Toast.LENGTH_SHORT).show();
			}
		}
	}
	
	/**
	 * Frees every table through Tools_2.release, then nulls the fields so Init knows to reload
	 * them. Calls to render, player_zdfire or fire before the next Init would reach the null
	 * arrays.
	 */
	public void release(){
		Tools_2.release(images);
		Tools_2.release(playerBitmaps);
		Tools_2.release(hujiaImages);
		Tools_2.release(hoodImages);
		Tools_2.release(buyImages);
		Tools_2.release(cjImages);
		Tools_2.release(jbbzImages);
		// Nulling all fields in one chained assignment keeps every table in the same loaded or
		// unloaded state for Init's null checks.
		images = playerBitmaps = hujiaImages = hoodImages = buyImages = cjImages = jbbzImages = null;
	}
}
