/*
 * Runs a plane-selection screen. Init loads the bitmaps, and the render and update methods then
 * show the selected plane firing volleys through the shared GameVeiw.zdManager, above three
 * thumbnails and a go or buy button. Touch-down only records presses in the static flags back and
 * go. Touch-up acts on those flags: it returns to the menu, switches plane, or loads a story image
 * and moves GameVeiw.CANVASINDEX to 17. Tapping the button of an unbought plane opens an offer
 * overlay tracked by JBBZ_ASK and JBBZ_ID and clears GameVeiw.isRUN until that overlay is
 * cancelled.
 */
package MainInterface;

import Tools.Draw;
import Tools.ImageTools;
import Tools.Tools_2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import project.qindi.qyg.egame.GameActivity;
import project.qindi.qyg.egame.GameVeiw;
import project.qindi.qyg.egame.SoundManager;
import project.qindi.qyg.egame.GameData;

public class Chose_plane {
	/**
	 * Only some slots are filled: Init sets indices 3 to 10, 16 and 17, TouchUp later sets 11, and
	 * the other slots stay null.
	 */
	public Bitmap[] im;
	Bitmap[] goBitmaps;
	Bitmap[] playerBitmaps;
	Bitmap[] JBBZ;//聚宝包赠送提示贴图
	public static boolean back;
	public static boolean buy;
	public static boolean go;
	int fire_time;
	/**
	 * Current animation frame, 0 to 5, added to a plane's base offset of 0, 6 or 12 in
	 * playerBitmaps.
	 */
	int fi;
	/**
	 * Origin that player_zdfire spawns bullets from; Init sets it to 180, 400. It is separate from
	 * the positions where the plane image is drawn.
	 */
	int x;int y;
	int zd_fi;
	public int plane_x;
	float temp_fi;
	public int temp;
	/*聚宝包赠送功能开关*/
	public static boolean JBBZ_ASK=false;
	/**
	 * Id handed to GameActivity.Game_Pay: 4 for plane 1, 5 for plane 2, and -1 while no offer is
	 * open.
	 */
	public static int JBBZ_ID=-1;
	/**
	 * Each array is loaded only when null, so a call after release reloads it and a repeated call
	 * reuses it. Every call resets the press flags and the animation state, but JBBZ_ASK is left
	 * as it is.
	 */
	public void Init() {
		if(im==null){
			im=new Bitmap[20];
			im[3] = ImageTools.readBitMap_name_jpg("chose_plane/plane_bj");
			im[4] = ImageTools.readBitMap_name("chose_plane/plane1");
			im[5] = ImageTools.readBitMap_name("chose_plane/plane3");
			im[6] = ImageTools.readBitMap_name("chose_plane/plane2");
			im[7] = ImageTools.readBitMap_name("chose_plane/buy_shandian");
			im[8] = ImageTools.readBitMap_name("chose_plane/buy_huanying");
			im[9] = ImageTools.readBitMap_name("chose_plane/kuang");
			im[10] = ImageTools.readBitMap_name("chose_plane/plane_bj1");
			im[16] = ImageTools.readBitMap_name("qianghua/back1");
			im[17] = ImageTools.readBitMap_name("qianghua/back2");
		}
		if(goBitmaps==null){
			goBitmaps=new Bitmap[4];
			goBitmaps[0]=ImageTools.readBitMap_name("chose_plane/go");
			goBitmaps[1]=ImageTools.readBitMap_name("chose_plane/go1");
			goBitmaps[2]=ImageTools.readBitMap_name("chengzhang/buy1");
			goBitmaps[3]=ImageTools.readBitMap_name("chengzhang/buy2");
		}
		if(JBBZ==null){
			JBBZ=new Bitmap[7];
			JBBZ[0] =ImageTools.readBitMap_name("chengzhang/sj_1");
			JBBZ[1] =ImageTools.readBitMap_name("chengzhang/sj_2");
		}
		if(playerBitmaps==null){
			playerBitmaps=new Bitmap[18];
			playerBitmaps[0] = ImageTools.readBitMap_name("player/huangzhong1");
			playerBitmaps[1] = ImageTools.readBitMap_name("player/huangzhong2");
			playerBitmaps[2] = ImageTools.readBitMap_name("player/huangzhong3");
			playerBitmaps[3] = ImageTools.readBitMap_name("player/huangzhong4");
			// Slots 4 and 5 repeat frame 4 so each plane still fills a block of six, matching fi
			// values 0 to 5.
			playerBitmaps[4] = ImageTools.readBitMap_name("player/huangzhong4");
			playerBitmaps[5] = ImageTools.readBitMap_name("player/huangzhong4");
			
			playerBitmaps[6] = ImageTools.readBitMap_name("player/zhaoyun1");
			playerBitmaps[7] = ImageTools.readBitMap_name("player/zhaoyun2");
			playerBitmaps[8] = ImageTools.readBitMap_name("player/zhaoyun3");
			playerBitmaps[9] = ImageTools.readBitMap_name("player/zhaoyun4");
			playerBitmaps[10] = ImageTools.readBitMap_name("player/zhaoyun4");
			playerBitmaps[11] = ImageTools.readBitMap_name("player/zhaoyun4");
			
			playerBitmaps[12] = ImageTools.readBitMap_name("player/guanyu1");
			playerBitmaps[13] = ImageTools.readBitMap_name("player/guanyu2");
			playerBitmaps[14] = ImageTools.readBitMap_name("player/guanyu3");
			playerBitmaps[15] = ImageTools.readBitMap_name("player/guanyu4");
			playerBitmaps[16] = ImageTools.readBitMap_name("player/guanyu5");
			playerBitmaps[17] = ImageTools.readBitMap_name("player/guanyu6");
		}
		
		back = false;
		buy=false;
		go=false;
		fire_time=0;
		fi=0;
		x=180;
		y=400;
		zd_fi=0;
		plane_x = 0;
		temp=0;
	}

	public void render(Canvas canvas, Paint paint,GameVeiw main) {
		// Later draws cover earlier ones. The back button is drawn last so it stays above the dim
		// overlay.
		canvas.drawBitmap(im[3], 0, 0, paint);
		zd_fi++;
		if (zd_fi > 4) {
			zd_fi = 0;
		}
		// Bullets are hidden while buy is set.
		if(!buy)
		GameVeiw.zdManager.render(canvas, paint);
		// Each plane has its own draw offset. For example, plane 1 at fi=3 draws playerBitmaps[9]
		// at (60, y-120), which is (60, 280).
		switch (GameVeiw.NOW_PLANE) {
		case 0:
			canvas.drawBitmap(playerBitmaps[fi], 160, y-50, paint);
			break;
		case 1:
			canvas.drawBitmap(playerBitmaps[fi+6], 60, y-120, paint);
			break;
		case 2:
			canvas.drawBitmap(playerBitmaps[fi+12], 150, y, paint);
			break;
		}
		canvas.drawBitmap(im[4], 66, 569, paint);
		canvas.drawBitmap(im[5], 198, 569, paint);
		canvas.drawBitmap(im[6], 330, 569, paint);
		canvas.drawBitmap(im[10],0,0,paint);
		// The highlight frame at x 58, 192 or 324 sits over the thumbnail at 66, 198 or 330. An
		// owned plane gets the go image, pressed while go is set; an unbought one gets the buy
		// images.
		switch (GameVeiw.NOW_PLANE) {
		case 0:
			canvas.drawBitmap(im[9],58, 548, paint);
			if(!go){
				canvas.drawBitmap(goBitmaps[0], 166, 727, paint);
			}else{
				canvas.drawBitmap(goBitmaps[1], 166, 727, paint);
			}
			break;
		case 1:
			canvas.drawBitmap(im[9],192, 548, paint);
			if(GameData.Buy[0]){
				if(!go){
					canvas.drawBitmap(goBitmaps[0], 166, 727, paint);
				}else{
					canvas.drawBitmap(goBitmaps[1], 166, 727, paint);
				}
			}else{
				if(!buy){
					canvas.drawBitmap(goBitmaps[2], 166, 727, paint);
				}else{
					canvas.drawBitmap(goBitmaps[3], 166, 727, paint);
				}
			}
			break;
		case 2:
			canvas.drawBitmap(im[9],324, 548, paint);
			if(GameData.Buy[1]){
				if(!go){
					canvas.drawBitmap(goBitmaps[0], 166, 727, paint);
				}else{
					canvas.drawBitmap(goBitmaps[1], 166, 727, paint);
				}
			}else{
				if(!buy){
					canvas.drawBitmap(goBitmaps[2], 166, 727, paint);
				}else{
					canvas.drawBitmap(goBitmaps[3], 166, 727, paint);
				}
			}
			break;
		}
		
		if(JBBZ_ASK)
		{
			// Dims the whole screen with black at alpha 190 before drawing the plane's offer
			// image.
			Draw.drawFillRect(canvas,Color.BLACK, 0, 0,GameActivity.SJ_SW, GameActivity.SJ_SH,190, paint);
			switch (GameVeiw.NOW_PLANE) {
			case 1:
				canvas.drawBitmap(JBBZ[0], 24, 271 , paint);
				break;
			case 2:
				canvas.drawBitmap(JBBZ[1], 24, 271 , paint);
				break;
			}
		}
		
		
		canvas.drawBitmap(im[back?17:16], 389, 0, paint);
		
	}

	/**
	 * temp_fi goes 0, 1, 2, so fi advances on every second call. A volley fires when fi passes 5
	 * and wraps to 0, which is once every 12 calls.
	 */
	public void update(GameVeiw main) {
		temp_fi = temp_fi + 1;
		if (temp_fi > 1) {
			fi++;
			if (fi > 5) {
				
				
				
				fi = 0;
				temp_fi = 0;
				player_zdfire(main);
			}
			temp_fi = 0;
		}
	}

	/**
	 * Horizontal offsets use the width of playerBitmaps[0] for every plane. Plane 0 spreads five
	 * bullets from -40 to +40 with mirrored third and fifth arguments. Plane 1 places five bullets
	 * in a peak: y+10 at the ends, y-30 next to them and y-80 in the centre. Plane 2 fires one
	 * bullet.
	 */
	public void player_zdfire(GameVeiw main) {
		switch (GameVeiw.NOW_PLANE) {
		case 0:

			GameVeiw.zdManager.create(5, x + playerBitmaps[0].getWidth() / 2-40,
					y - 10, -5, -25, -15);
			GameVeiw.zdManager.create(5, x + playerBitmaps[0].getWidth() / 2-20,
					y - 10, -3, -25, -5);
			GameVeiw.zdManager.create(5, x + playerBitmaps[0].getWidth() / 2,
					y - 10, 0, -25, 0);
			GameVeiw.zdManager.create(5, x + playerBitmaps[0].getWidth() / 2+20,
					y - 10, 3, -25, 5);
			GameVeiw.zdManager.create(5, x + playerBitmaps[0].getWidth() / 2+40,
					y - 10, 5, -25, 15);
			break;
		case 1:
			GameVeiw.zdManager.create(10, x + playerBitmaps[0].getWidth() / 2-40,
					y - 60+70, 0, -25, 0);
			GameVeiw.zdManager.create(10, x + playerBitmaps[0].getWidth() / 2-20,
					y - 100+70, 0, -25, 0);
			GameVeiw.zdManager.create(10, x + playerBitmaps[0].getWidth() / 2,
					y - 150+70, 0, -25, 0);
			GameVeiw.zdManager.create(10, x + playerBitmaps[0].getWidth() / 2+20,
					y - 100+70, 0, -25, 0);
			GameVeiw.zdManager.create(10, x + playerBitmaps[0].getWidth() / 2+40,
					y - 60+70, 0, -25, 0);
			break;
		case 2:
			GameVeiw.zdManager.create(15, x + playerBitmaps[0].getWidth() / 2,
					y - 10, 0, -25, 0);
			break;
		}
		
		
	}

	/**
	 * While the offer overlay is open, only its two buttons at y 448 respond here.
	 */
	public void TouchDown(float x, float y) {
		if(!JBBZ_ASK)//聚宝常规送
		{
			// back follows whether the press lands on the 90x87 area where the back image is
			// drawn.
			if (Tools_2.onChick(389, 0, 90, 87, x, y)) {
				back = true;
			} else {
				back = false;
			}
			switch (GameVeiw.NOW_PLANE) {
			case 0:
				// The button area is the size of goBitmaps[0] at (166, 727), with strict bounds so
				// its edges miss.
				if (x > 166 && y > 727 && x < 166 + goBitmaps[0].getWidth()
						&& y < 727 + goBitmaps[0].getHeight()) {
					go = true;
				} else {
					go = false;
				}
				break;
			case 1:
				if (GameData.Buy[0]) {
					if (x > 166 && y > 727 && x < 166 + goBitmaps[0].getWidth()
							&& y < 727 + goBitmaps[0].getHeight()) {
						go = true;
					} else {
						go = false;
					}
				} else {
					// For an unbought plane the same area opens the offer instead of setting go,
					// and halts the game loop flag.
					if (x > 166 && y > 727 && x < 166 + goBitmaps[0].getWidth()
							&& y < 727 + goBitmaps[0].getHeight()) {
						JBBZ_ASK=true;
						JBBZ_ID=4;
						GameVeiw.isRUN = false;
					}
					
				}
				
				
				
				break;
			case 2:
				if (GameData.Buy[1]) {
					if (x > 166 && y > 727 && x < 166 + goBitmaps[0].getWidth()
							&& y < 727 + goBitmaps[0].getHeight()) {
						go = true;
					} else {
						go = false;
					}
					
					
				} else {
					if (x > 166 && y > 727 && x < 166 + goBitmaps[0].getWidth()
							&& y < 727 + goBitmaps[0].getHeight()) {
						JBBZ_ASK=true;
						JBBZ_ID=5;
						GameVeiw.isRUN = false;
					}
					
					
				}
				
				
				break;
			}
		}
		else
		{
			if (Tools_2.onChick(108,448, 96,46, x, y))//确认
			{
				// This branch does not clear JBBZ_ASK or restore isRUN.
				GameActivity.Game_Pay(JBBZ_ID);
			}
			if (Tools_2.onChick(268,448, 96,46, x, y))//取消
			{
				JBBZ_ASK=false;
				JBBZ_ID=-1;
				GameVeiw.isRUN = true;
			}
		}
		
		
		
	}

	/**
	 * Does nothing while the offer overlay is open, so a release cannot act on a press made before
	 * it opened.
	 */
	public void TouchUp(float x, float y,GameVeiw main) {
		if(!JBBZ_ASK)
		{
			// Returning to the menu resets level choice, sets GUAN_NUM to 1 and resets Game_Menu
			// before switching to canvas 1.
			if (back) {
				back = false;
				GameVeiw.choseLevels.Init_num();
				GameVeiw.GUAN_NUM = 1;
				Game_Menu.reset();
				GameVeiw.CANVASINDEX = 1;
			}
			// Switching plane clears bullets so the old plane's shots do not stay on screen, and
			// restarts fire_time.
			if (!buy) {
				if (Tools_2.onChick(66, 569, 85, 113, x, y)) {
					GameVeiw.zdManager.clear();
					fire_time = 0;
					GameVeiw.NOW_PLANE = 0;
				}
				if (Tools_2.onChick(198, 569, 85, 113, x, y)) {
					GameVeiw.zdManager.clear();
					fire_time = 0;
					GameVeiw.NOW_PLANE = 1;
				}
				if (Tools_2.onChick(330, 569, 85, 113, x, y)) {
					GameVeiw.zdManager.clear();
					fire_time = 0;
					GameVeiw.NOW_PLANE = 2;
				}
			}
			// im[11] receives the story image of the chosen plane, using the same index-to-file
			// mapping as the thumbnails: 1 maps to plane3 and 2 maps to plane2.
			if (go) {
				SoundManager.createMusic(SoundManager.sound, 6, false);
				go = false;
				GameVeiw.zdManager.clear();
				fire_time = 0;
	
				switch (GameVeiw.NOW_PLANE) {
				case 0:
					im[11]=ImageTools.readBitMap_name("story/plane1");
					break;
				case 1:
					im[11]=ImageTools.readBitMap_name("story/plane3");
					break;
				case 2:
					im[11]=ImageTools.readBitMap_name("story/plane2");
					break;
				}
				GameVeiw.CANVASINDEX = 17;
			}
			// While buy is set, either of two areas clears it for planes 1 and 2; plane 0 has no
			// case here.
			if (buy) {
				switch (GameVeiw.NOW_PLANE) {
				case 1:
					if (x > 170 && y > 490 && x < 313 && y < 536) {
						buy = false;
					}
					if (x > 406 && y > 188 && x < 443 && y < 225) {
						buy = false;
					}
					break;
				case 2:
					if (x > 170 && y > 490 && x < 313 && y < 536) {
						buy = false;
					}
					if (x > 406 && y > 188 && x < 443 && y < 225) {
						buy = false;
					}
					break;
				}
			}
			
			
		}
		
		
	}

	/**
	 * Nulling the arrays after release makes the next Init reload them, including im[11].
	 */
	public void release() {
		Tools_2.release(im);
		Tools_2.release(JBBZ);
		Tools_2.release(goBitmaps);
		Tools_2.release(playerBitmaps);
		im = goBitmaps = playerBitmaps = JBBZ = null;
	}
}
