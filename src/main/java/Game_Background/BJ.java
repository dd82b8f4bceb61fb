/*
 * Draws and scrolls the in-game vertical background. Init picks the image (the level-1 one unless
 * GameData.Teach is set, in which case it follows NOWLEVEL). render draws two stacked copies,
 * offset while the screen shakes, and update times the shake and moves the scroll, speeding it up
 * once a boss approach starts.
 */
package Game_Background;

import BossManager.BossManager_2;

import TXManager.TXManager_2;

import Tools.ImageTools;
import Tools.Tools_2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import project.qindi.qyg.egame.GameVeiw;
import project.qindi.qyg.egame.SoundManager;
import project.qindi.qyg.egame.GameData;

public class BJ {
	public Bitmap background;
	int background_y,jiasu,jiasu_t;
	int temp;
	public void Init(){
		if(background==null){
			if(!GameData.Teach){
			background=ImageTools.readBitMap_name_jpg("background/background_levels_1");
			}
			else {
				switch (GameVeiw.NOWLEVEL) {
				case 0:
					background=ImageTools.readBitMap_name_jpg("background/background_levels_1");
					System.out.println("===========================================");
					break;
				case 1:
					background=ImageTools.readBitMap_name_jpg("background/background_levels_2");
					System.out.println("-------------------------------------------------");
					break;
				case 2:
					background=ImageTools.readBitMap_name_jpg("background/background_levels_3");
					System.out.println("++++++++++++++++++++++++++++++++++++++++++++++");
					break;
				case 3:
					background=ImageTools.readBitMap_name_jpg("background/background_levels_4");
					break;
				case 4:
					background=ImageTools.readBitMap_name_jpg("background/background_levels_5");
					break;
				case 5:
					background=ImageTools.readBitMap_name_jpg("background/background_levels_6");
					break;
				default:
					break;
				}
			}
		}
		background_y=-1600;
		jiasu=5;
		jiasu_t=0;
	}
	public void render(Canvas canvas,Paint paint){
		// During a shake the whole backdrop is drawn shifted by a random offset, and the canvas is
		// translated back so later drawing is not moved.
		if(TXManager_2.ZhenDong&&!GameVeiw.isPaush&&!GameVeiw.GAME_LOST){
			int x =Tools_2.getRandom(6)+10;
			int y= Tools_2.getRandom(6)+10;
			canvas.translate(x, y);
			for (int i = 0; i < 2; i++) {
				canvas.drawBitmap(background, 0,background_y+i* 1600, paint);
			}
			canvas.translate(-x, -y);
		}
		else {
			for (int i = 0; i < 2; i++) {
				canvas.drawBitmap(background, 0,background_y+i* 1600, paint);
			}
		}
	}
	public void update(GameVeiw gameVeiw){
		// The shake ends after temp passes 15, that is, 16 updates.
		if(TXManager_2.ZhenDong&&!GameVeiw.isPaush&&!GameVeiw.GAME_LOST){
			temp++;
			if(temp>15){
				TXManager_2.ZhenDong=false;
				temp=0;
			}
		}
		// Every 21 updates the speed rises by 2. Going 5, 7, 9, 11, 13 and then 15 sets SHOWBOSS,
		// after which the speed keeps rising until it is capped at 20.
		if(BossManager_2.BJ_JIASU){
			SoundManager.stopMusic(SoundManager.music, 0);
			jiasu_t++;
			if (jiasu_t > 20) {
				jiasu += 2;
				if(jiasu==15){
					BossManager_2.SHOWBOSS=true;
				}
				if(jiasu>=20)jiasu=20;
				jiasu_t = 0;
			}
			background_y +=jiasu;
			if(background_y>=0)background_y=-1600;
		}
		else {
			background_y +=5;
			if(background_y>=0)background_y=-1600;
		}
	}
	public void release() {
		if(background != null){
			background=null;
		}
	}
}
