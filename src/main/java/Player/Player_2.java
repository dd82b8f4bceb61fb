/*
 * Runs the player's hero in a vertical shooter: it loads the sprites, moves the hero by touch
 * drag, fires volleys, applies the hero-specific low-life skill, and plays the death and tutorial
 * hero-swap animations. Most state is static and shared with GameVeiw, GameData, Background and
 * the boss, item and bullet managers, so one instance drives it. Init must run before creatGame,
 * because creatGame reads the first hero frame's size. Each frame the game view calls update,
 * which changes state and position, then render, which draws from that state. Touch handlers set a
 * drag offset that update applies to the anchor px/py.
 */
package Player;

import BossManager.BossManager_2;

import DJManager.DJManager_2;

import Game_Background.Background;

import TXManager.TXManager_2;

import Tools.ImageTools;
import Tools.Tools_2;
import Tools.showImage;
import Tools.showNum;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.Random;
import java.util.Vector;

import project.qindi.qyg.egame.GameVeiw;
import project.qindi.qyg.egame.SoundManager;
import project.qindi.qyg.egame.GameData;

public class Player_2 {
/**
 * state values as the code uses them: 0 idle, 1 and 2 dragging left or right (both drawn like 0),
 * 3 dying, 4 and 5 the tutorial animations that swap to hero 1 and hero 2.
 */
public static int x,y,w,h,state;//角色位置，角色半宽高，角色状态
/**
 * px/py is the anchor fixed at the last touch-up; during a drag update sets x and y to the anchor
 * plus the drag offset.
 */
public static int px,py,zhuanx,zhuany;//角色记录上次位置，转换贴图所用的X Y
Random random=new Random();
/**
 * Drag offset from the touch-down point, cleared to zero on touch-up so that the anchor becomes
 * the resting position.
 */
static float  touchLengthX,touchLengthY;//触点余量
public static float touch_x,touch_y;//第一次触屏坐标
public static boolean BS_NOW;
/**
 * frameIndex indexes a hero's six sprite frames (0..5), or the death frames counted up to 7 in
 * state 3.
 */
static int stateTimer,frameIndex,fire_time;//状态计时器，帧控制,子弹发射间隔
/**
 * TOUCH gates drag input when GameData.Teach is false; the teach_twoplane* flags drive the swap
 * animations in states 4 and 5.
 */
public static boolean TOUCH,BS_2,teach_twoplanecome,teach_twoplane,teach1,teach_twoplanecome1,teach_twoplane1;
/**
 * Six frames per hero, so a hero's frames start at NOW_PLANE*6; player_im_ying holds the shadow
 * copies that render rebuilds each frame.
 */
public static Bitmap[]player_im,player_im_ying;//角色图片
/**
 * im layout: 0..3 are shield images from strongest to weakest, 5 is a tutorial image, and 6..8,
 * 9..11 and 12..14 are banners for heroes 2, 0 and 1, each in the order skill one, skill two,
 * low-life skill.
 */
public Bitmap[] im,player_head,player_name;//护甲及技能图片,角色头像,角色名字
public Bitmap player_tx;
static int HuanYfire_time;
/**
 * die_diaoluo makes the death item drop happen once per life; havejl makes hero 1's emergency
 * shield happen once per life; creatGame resets both.
 */
static boolean die_diaoluo,havejl;
static boolean huixue;
public static boolean teach;
public static boolean Player_Hood;
/**
 * Player_HoodLife picks the shield image and ends the shield once it reaches zero or below.
 */
public static int Player_HoodLife,Player_Hood_num;
/**
 * ZD_levels picks the volley shape in player_zdfire; cases 0..4 are handled, and any other value
 * fires nothing.
 */
public static int ZD_levels;
public static boolean zd_levels;
/**
 * Alpha applied to the paint before the hero layers; it is set to 100 after a respawn.
 */
public static int touming = 255;
public static int num;
/**
 * temp and txFrame time the exhaust animation in render; hoodFrame is the shield animation frame
 * advanced in update.
 */
int fire,temp=0,hoodFrame=0,txFrame=0;
Vector Num_show=new Vector();
Vector Imager_show=new Vector();
static boolean zlmove;
static int xuetime;
/**
 * Set to 50 while hero 2's low-life skill is active and to 0 otherwise; it is read by code outside
 * this class.
 */
public static int player3_shanghai;
static float temp_fi;
static boolean xs_name,xs_name_two;//显示名字
/**
 * Loads every bitmap group only if it is still null, so calling this again after release reloads
 * the sprites. It then resets the tutorial flags and the per-life state.
 */
public void Init(){
	if(player_im==null){
		player_im=new Bitmap[18];
		player_im_ying=new Bitmap[18];
		player_im[0]=ImageTools.readBitMap_name("player/huangzhong1");
		player_im[1]=ImageTools.readBitMap_name("player/huangzhong2");
		player_im[2]=ImageTools.readBitMap_name("player/huangzhong3");
		player_im[3]=ImageTools.readBitMap_name("player/huangzhong4");
		player_im[4]=ImageTools.readBitMap_name("player/huangzhong4");
		player_im[5]=ImageTools.readBitMap_name("player/huangzhong4");
		
		player_im[6]=ImageTools.readBitMap_name("player/zhaoyun1");
		player_im[7]=ImageTools.readBitMap_name("player/zhaoyun2");
		player_im[8]=ImageTools.readBitMap_name("player/zhaoyun3");
		player_im[9]=ImageTools.readBitMap_name("player/zhaoyun4");
		player_im[10]=ImageTools.readBitMap_name("player/zhaoyun4");
		player_im[11]=ImageTools.readBitMap_name("player/zhaoyun4");
		
		player_im[12]=ImageTools.readBitMap_name("player/guanyu1");
		player_im[13]=ImageTools.readBitMap_name("player/guanyu2");
		player_im[14]=ImageTools.readBitMap_name("player/guanyu3");
		player_im[15]=ImageTools.readBitMap_name("player/guanyu4");
		player_im[16]=ImageTools.readBitMap_name("player/guanyu5");
		player_im[17]=ImageTools.readBitMap_name("player/guanyu6");
	}
	if(player_head==null){
		player_head=new Bitmap[3];
		player_head[0]=ImageTools.readBitMap_name("player/player1_head");
		player_head[1]=ImageTools.readBitMap_name("player/player2_head");
		player_head[2]=ImageTools.readBitMap_name("player/player3_head");
		
	}
	if(player_tx==null){
		player_tx=ImageTools.readBitMap_name("tx/txdi");
	}
	if(player_name==null){
		player_name=new Bitmap[3];
		player_name[0]=ImageTools.readBitMap_name("player/player1_name");
		player_name[1]=ImageTools.readBitMap_name("player/player2_name");
		player_name[2]=ImageTools.readBitMap_name("player/player3_name");
		
	}
	if(im==null){
		im=new Bitmap[20];
		im[0]=ImageTools.readBitMap_name("player/hujia1");
		im[1]=ImageTools.readBitMap_name("player/hujia2");
		im[2]=ImageTools.readBitMap_name("player/hujia3");
		im[3]=ImageTools.readBitMap_name("player/hujia4");
		
		
		im[5]=ImageTools.readBitMap_name("story/teach1");
		im[6]=ImageTools.readBitMap_name("game/guanyu1");
		im[7]=ImageTools.readBitMap_name("game/guanyu2");
		im[8]=ImageTools.readBitMap_name("game/guanyu3");
		
		
		im[9]=ImageTools.readBitMap_name("game/huangzhong1");
		im[10]=ImageTools.readBitMap_name("game/huangzhong2");
		im[11]=ImageTools.readBitMap_name("game/huangzhong3");
		
		im[12]=ImageTools.readBitMap_name("game/zhaoyun1");
		im[13]=ImageTools.readBitMap_name("game/zhaoyun2");
		im[14]=ImageTools.readBitMap_name("game/zhaoyun3");
		
	}
	teach();
	creatGame();
}
public static void teach(){
	teach=true;
	teach1=true;
	TOUCH=true;
	teach_twoplanecome=false;
	teach_twoplane=false;
	teach_twoplanecome1=false;
	teach_twoplane1=false;
	num=0;
	
}
/**
 * Resets position, timers, flags and the shield for a new life. It runs from Init and on each
 * respawn in state 3.
 */
public static void creatGame(){
	x=150;
	y=580;
	px=x;
	py=y;
	zhuanx=x;
	zhuany=y;
	BS_2=false;
	
	die_diaoluo=false;
	touchLengthY=0;
	touchLengthX=0;
	zlmove=true;
	// Needs player_im from Init; w and h are half the first hero frame's size.
	w=player_im[0].getWidth()/2;
	h=player_im[0].getHeight()/2;
	stateTimer=0;
	frameIndex=0;
	state=0;
	fire_time=0;
	HuanYfire_time=0;
	BS_NOW=false;
	// When zd_levels is set, the current shield and weapon level carry over instead of being
	// reloaded from GameData.Intensify.
	if(!zd_levels){
		Player_Hood=false;
		Player_Hood_num=GameData.Intensify[4];
		ZD_levels=GameData.Intensify[1];
	}
	// Maps shield level 1..4 to starting shield life 30, 50, 70 or 100. Any other level leaves
	// Player_HoodLife unchanged.
	switch(Player_Hood_num){
	case 1:Player_HoodLife=30;break;
	case 2:Player_HoodLife=50;break;
	case 3:Player_HoodLife=70;break;
	case 4:Player_HoodLife=100;break;
	}
	
	
	
	havejl=false;
	temp_fi=0;
	xuetime=0;
	frameDivider=0;
	huixue=false;
	xs_name=false;
	xs_name_two=false;
	player3_shanghai=0;
}
/**
 * Draws layers from back to front: exhaust, shadow, hero, shield, then the HUD head and name and
 * the floating numbers and banners. The first branch repeats the second inside a random
 * screen-shake translation.
 */
public void render(Canvas canvas,Paint paint,GameVeiw gameVeiw){
	
	if(TXManager_2.ZhenDong&&!GameVeiw.isPaush&&!GameVeiw.GAME_LOST){
		// The screen-shake offset, undone by the matching translate at the end of this branch.
		int shakeX = Tools_2.getRandom(6)+10;
		int shakeY = Tools_2.getRandom(6)+10;
		canvas.translate(shakeX,shakeY);
		paint.setAlpha(touming);
	
		// State 3 draws no hero, so the dying hero disappears. The shield is also skipped in state
		// 3.
		switch(state){
		
		case 0:
		case 1:
		case 2:
			// txFrame advances once every three renders and wraps after 2, cycling the three
			// 167-pixel-wide exhaust frames.
			temp++;
			if(temp>2){
				txFrame++;
				if(txFrame>2){
					txFrame=0;
					temp=0;
				}
				temp=0;
			}
			switch(GameVeiw.NOW_PLANE){
			case 0://黄忠角色
				ImageTools.paintImage1(canvas, player_tx, x-10, y+15,  txFrame*167, 0, 167, 165, paint);
				break;
			case 1://赵云角色
				ImageTools.paintImage1(canvas, player_tx, x-10, y+50,  txFrame*167, 0, 167, 165, paint);
				break;
			case 2://关羽色
				ImageTools.paintImage1(canvas, player_tx, x+20, y-20,  txFrame*167, 0, 167, 165, paint);
			break;
			}
			
			// The shadow is a tinted copy from Tools_2.handleImage, drawn scaled at alpha 100 and
			// offset down-right. The paint is then reset so the hero draws at full opacity.
			switch(GameVeiw.NOW_PLANE){
				case 0://黄忠角色
				paint.setAlpha(100);
				player_im_ying[frameIndex]=Tools_2.handleImage(player_im[frameIndex], 0, 0, 0, 20);
				ImageTools.paintZoom(canvas, player_im_ying[frameIndex], x+140, y+200, player_im_ying[frameIndex].getWidth()-50, player_im_ying[frameIndex].getHeight()-50, paint);
				
				paint.reset();
				canvas.drawBitmap(player_im[frameIndex], x, y, paint);
				break;
				case 1://赵云角色
				paint.setAlpha(100);
				player_im_ying[frameIndex+6]=Tools_2.handleImage(player_im[frameIndex+6], 0, 0, 0, 20);
				ImageTools.paintZoom(canvas, player_im_ying[frameIndex+6], x+140, y+200, player_im_ying[frameIndex+6].getWidth()-30, player_im_ying[frameIndex+6].getHeight()-50, paint);
				
				paint.reset();
				// Hero 1's frames are drawn 120 left and 70 up of x,y, unlike the other two
				// heroes. Its exhaust and shield offsets differ to match.
				canvas.drawBitmap(player_im[frameIndex+6], x-120, y-70, paint);
				break;
				case 2://关羽色
				paint.setAlpha(100);
				player_im_ying[frameIndex+12]=Tools_2.handleImage(player_im[frameIndex+12], 0, 0, 0, 20);
				ImageTools.paintZoom(canvas, player_im_ying[frameIndex+12], x+160, y+200, player_im_ying[frameIndex+12].getWidth()-50, player_im_ying[frameIndex+12].getHeight()-20, paint);
				
				paint.reset();
				canvas.drawBitmap(player_im[frameIndex+12], x, y, paint);
				break;
			}
			break;
		// In the tutorial swap states only the hero frame is drawn, with no exhaust or shadow,
		// using the paint alpha set from touming.
		case 4:
		case 5:
			switch(GameVeiw.NOW_PLANE){
			case 0://黄忠角色
				canvas.drawBitmap(player_im[frameIndex], x, y, paint);
				break;
			case 1://赵云角色
				canvas.drawBitmap(player_im[frameIndex+6], x-120, y-70, paint);
				break;
			case 2://关羽色
				canvas.drawBitmap(player_im[frameIndex+12], x, y, paint);
				break;
			}
			break;
		
		
		}
		paint.reset();
		
		// Shield image by life: 80 and up im[0], 60..79 im[1], 40..59 im[2], 1..39 im[3]. For
		// example, level 1 starts at 30 and shows im[3]. Reaching zero clears Player_Hood here
		// during drawing.
		if(Player_Hood&&state!=3){
			switch(GameVeiw.NOW_PLANE){
			case 0://黄忠角色
				if(Player_HoodLife>=80)ImageTools.paintImage1(canvas, im[0], x+10, y+10,hoodFrame*117,0, 117, 139, paint);
				if(Player_HoodLife>=60&&Player_HoodLife<80)ImageTools.paintImage1(canvas, im[1], x+10, y+10,hoodFrame*117,0, 117, 139, paint);
				if(Player_HoodLife>=40&&Player_HoodLife<60)ImageTools.paintImage1(canvas, im[2], x+10, y+10,hoodFrame*117,0, 117, 139, paint);
				if(Player_HoodLife>0&&Player_HoodLife<40)ImageTools.paintImage1(canvas, im[3], x+10, y+10,hoodFrame*117,0, 117, 139, paint);
				if(Player_HoodLife<=0)Player_Hood=false;
				break;
			case 1://赵云角色
				if(Player_HoodLife>=80)ImageTools.paintImage1(canvas, im[0], x+10, y+20,hoodFrame*117,0, 117, 139, paint);
				if(Player_HoodLife>=60&&Player_HoodLife<80)ImageTools.paintImage1(canvas, im[1], x+10, y+20,hoodFrame*117,0, 117, 139, paint);
				if(Player_HoodLife>=40&&Player_HoodLife<60)ImageTools.paintImage1(canvas, im[2], x+10, y+20,hoodFrame*117,0, 117, 139, paint);
				if(Player_HoodLife>0&&Player_HoodLife<40)ImageTools.paintImage1(canvas, im[3], x+10, y+20,hoodFrame*117,0, 117, 139, paint);
				if(Player_HoodLife<=0)Player_Hood=false;
				break;
			case 2://关羽色
				if(Player_HoodLife>=80)ImageTools.paintImage1(canvas, im[0], x+50, y,hoodFrame*117,0, 117, 139, paint);
				if(Player_HoodLife>=60&&Player_HoodLife<80)ImageTools.paintImage1(canvas, im[1], x+50, y,hoodFrame*117,0, 117, 139, paint);
				if(Player_HoodLife>=40&&Player_HoodLife<60)ImageTools.paintImage1(canvas, im[2], x+50, y,hoodFrame*117,0, 117, 139, paint);
				if(Player_HoodLife>0&&Player_HoodLife<40)ImageTools.paintImage1(canvas, im[3], x+50, y,hoodFrame*117,0, 117, 139, paint);
				if(Player_HoodLife<=0)Player_Hood=false;
				break;
		
			
			}
		}
		// Reverses the shake translation so the HUD below draws unshifted.
		canvas.translate(-shakeX,-shakeY);

	}else{
		// Without screen shake, the same layers are drawn at their unshifted positions.
		paint.setAlpha(touming);
		switch(state){
		
		case 0:
		case 1:
		case 2:
			// 尾焰动画
			temp++;
			if(temp>2){
				txFrame++;
				if(txFrame>2){
					txFrame=0;
					temp=0;
				}
				temp=0;
			}
			switch(GameVeiw.NOW_PLANE){
			case 0://黄忠角色
				ImageTools.paintImage1(canvas, player_tx, x-10, y+15,  txFrame*167, 0, 167, 165, paint);
				break;
			case 1://赵云角色
				ImageTools.paintImage1(canvas, player_tx, x-10, y+50,  txFrame*167, 0, 167, 165, paint);
				break;
			case 2://关羽色
				ImageTools.paintImage1(canvas, player_tx, x+20, y-20,  txFrame*167, 0, 167, 165, paint);
			break;
			}
			// 尾焰动画结束
			
			//画阴影和角色
			switch(GameVeiw.NOW_PLANE){
				case 0://黄忠角色------------------------------------
				paint.setAlpha(100);
				player_im_ying[frameIndex]=Tools_2.handleImage(player_im[frameIndex], 0, 0, 0, 20);
				ImageTools.paintZoom(canvas, player_im_ying[frameIndex], x+140, y+200, player_im_ying[frameIndex].getWidth()-50, player_im_ying[frameIndex].getHeight()-50, paint);
				
				paint.reset();
				canvas.drawBitmap(player_im[frameIndex], x, y, paint);
				break;
				case 1://赵云角色--------------------------------------
				paint.setAlpha(100);
				player_im_ying[frameIndex+6]=Tools_2.handleImage(player_im[frameIndex+6], 0, 0, 0, 20);
				ImageTools.paintZoom(canvas, player_im_ying[frameIndex+6], x+140, y+200, player_im_ying[frameIndex+6].getWidth()-30, player_im_ying[frameIndex+6].getHeight()-50, paint);
				
				paint.reset();
				canvas.drawBitmap(player_im[frameIndex+6], x-120, y-70, paint);
				break;
				case 2://关羽色---------------------------------------
				paint.setAlpha(100);
				player_im_ying[frameIndex+12]=Tools_2.handleImage(player_im[frameIndex+12], 0, 0, 0, 20);
				ImageTools.paintZoom(canvas, player_im_ying[frameIndex+12], x+160, y+200, player_im_ying[frameIndex+12].getWidth()-50, player_im_ying[frameIndex+12].getHeight()-20, paint);
				
				paint.reset();
				canvas.drawBitmap(player_im[frameIndex+12], x, y, paint);
				break;
			}
			
					break;
		case 4:
		case 5:
			switch(GameVeiw.NOW_PLANE){
			case 0://黄忠角色
				canvas.drawBitmap(player_im[frameIndex], x, y, paint);
				break;
			case 1://赵云角色
				canvas.drawBitmap(player_im[frameIndex+6], x-120, y-70, paint);
				break;
			case 2://关羽色
				canvas.drawBitmap(player_im[frameIndex+12], x, y, paint);
				break;
			}
			break;
		
		
		}
		paint.reset();
		
		if(Player_Hood&&state!=3){
			switch(GameVeiw.NOW_PLANE){
			case 0://黄忠角色
				if(Player_HoodLife>=80)ImageTools.paintImage1(canvas, im[0], x+10, y+10,hoodFrame*117,0, 117, 139, paint);
				if(Player_HoodLife>=60&&Player_HoodLife<80)ImageTools.paintImage1(canvas, im[1], x+10, y+10,hoodFrame*117,0, 117, 139, paint);
				if(Player_HoodLife>=40&&Player_HoodLife<60)ImageTools.paintImage1(canvas, im[2], x+10, y+10,hoodFrame*117,0, 117, 139, paint);
				if(Player_HoodLife>0&&Player_HoodLife<40)ImageTools.paintImage1(canvas, im[3], x+10, y+10,hoodFrame*117,0, 117, 139, paint);
				if(Player_HoodLife<=0)Player_Hood=false;
				break;
			case 1://赵云角色
				if(Player_HoodLife>=80)ImageTools.paintImage1(canvas, im[0], x+10, y+20,hoodFrame*117,0, 117, 139, paint);
				if(Player_HoodLife>=60&&Player_HoodLife<80)ImageTools.paintImage1(canvas, im[1], x+10, y+20,hoodFrame*117,0, 117, 139, paint);
				if(Player_HoodLife>=40&&Player_HoodLife<60)ImageTools.paintImage1(canvas, im[2], x+10, y+20,hoodFrame*117,0, 117, 139, paint);
				if(Player_HoodLife>0&&Player_HoodLife<40)ImageTools.paintImage1(canvas, im[3], x+10, y+20,hoodFrame*117,0, 117, 139, paint);
				if(Player_HoodLife<=0)Player_Hood=false;
				break;
			case 2://关羽色
				if(Player_HoodLife>=80)ImageTools.paintImage1(canvas, im[0], x+50, y,hoodFrame*117,0, 117, 139, paint);
				if(Player_HoodLife>=60&&Player_HoodLife<80)ImageTools.paintImage1(canvas, im[1], x+50, y,hoodFrame*117,0, 117, 139, paint);
				if(Player_HoodLife>=40&&Player_HoodLife<60)ImageTools.paintImage1(canvas, im[2], x+50, y,hoodFrame*117,0, 117, 139, paint);
				if(Player_HoodLife>0&&Player_HoodLife<40)ImageTools.paintImage1(canvas, im[3], x+50, y,hoodFrame*117,0, 117, 139, paint);
				if(Player_HoodLife<=0)Player_Hood=false;
				break;
		
			
			}
		}
	
	}
	
	// HUD portrait and name for the current hero, at fixed screen positions in both branches.
	canvas.drawBitmap(player_head[GameVeiw.NOW_PLANE], 2, 698, paint);
	
	canvas.drawBitmap(player_name[GameVeiw.NOW_PLANE], 88,  715,  paint);
	drawNum(canvas, paint);
	drawImage(canvas, paint);
	
	
}
static int frameDivider;
/**
 * Advances one game tick. It animates the shield, then acts on state: normal play (skills, firing,
 * movement, clamping), death and respawn, or the tutorial swap animations.
 */
public void update(GameVeiw gameView){
	
	// hoodFrame cycles 0..2 once every three updates, picking the 117-pixel shield frame.
	frameDivider++;
	if(frameDivider>2){
		hoodFrame++;
		if(hoodFrame>2){
			hoodFrame=0;
			frameDivider=0;
		}
		frameDivider=0;
	}
	switch(state){
	case 0:
	case 1:
	case 2:
		//----------战神技能开始---------
		switch(GameVeiw.NOW_PLANE){
		case 0:
			if(GameData.PLAYER1_CJ[5]){
				// Full life is Intensify[3]*50+100 and the trigger is a quarter of it. For
				// example, Intensify[3]=2 gives a full life of 200, so regeneration starts below
				// 50 and stops above 100.
				if(Background.PLAYER_LIFE<(GameData.Intensify[3]*50+100)/4&&xs_name==false){
					createImager_show(80, 600, 0, -14, 0, im[11], 20, 0, 1);
					xs_name=true;
				}
				if(Background.PLAYER_LIFE<(GameData.Intensify[3]*50+100)/4||huixue){
					huixue=true;
					if(huixue){
						// From below the threshold until above half of full life, life rises by
						// 0.5 once every 51 updates; then the banner may show again.
						xuetime++;
						if(xuetime>50){
							Background.PLAYER_LIFE+=0.5f;
							if(Background.PLAYER_LIFE>(GameData.Intensify[3]*50+100)/2){
								huixue=false;
								xs_name=false;
							}
							xuetime=0;
						}
					}
					
					
				}
			}
			break;
		case 1:
			// Hero 1 gets one emergency shield per life below a quarter of full life, sized by
			// DJManager_2.HOOD_LIFE for the current shield level. The banner also shows once until
			// xs_name_two is reset.
			if(GameData.PLAYER2_CJ[5]){
				if(Background.PLAYER_LIFE<(GameData.Intensify[3]*50+100)/4){
					if(!havejl){
						havejl=true;
						Player_Hood=true;
						Player_HoodLife=DJManager_2.HOOD_LIFE[Player_Hood_num];
					}
					
					
					if(xs_name_two==false){
						createImager_show(80, 600, 0, -14, 0, im[14], 20, 0, 1);
						xs_name_two=true;
					}
					
				}
			}
			break;
		case 2:	
			
			// Hero 2's bonus is recomputed every tick, so it switches off as soon as life rises
			// back to a quarter of full life or more.
			if(GameData.PLAYER3_CJ[5]){
				if(Background.PLAYER_LIFE<(GameData.Intensify[3]*50+100)/4){
					player3_shanghai=50;
				}else{
					player3_shanghai=0;
				}
				if(Background.PLAYER_LIFE<(GameData.Intensify[3]*50+100)/4){
				if(xs_name_two==false){
					createImager_show(80, 600, 0, -14, 0, im[8], 20, 0, 1);
					xs_name_two=true;
				}
				}
			}
			
			break;
		}
		//----------战神技能结束---------
		if(GameData.FIRE_TIME[GameVeiw.NOW_PLANE]==1){
			fire++;
			if(fire==5){
				player_zdfire(gameView);
				fire=0;
			}
			frameIndex++;
			if(frameIndex>5)frameIndex=0;
			
		}else{
		temp_fi++;
		if(temp_fi>GameData.FIRE_TIME[GameVeiw.NOW_PLANE]){
			frameIndex++;
			if(frameIndex>5){
				frameIndex=0;
				temp_fi=0;
				player_zdfire(gameView);
			}
			temp_fi=0;
		}
		}
		// The phantom bought in the shop fires the hero's volley type from both sides every 21
		// ticks.
		if(GameData.BUY_SHOP4){
			HuanYfire_time++;
			if(HuanYfire_time>20){
				HuanYfire_time=0;
				// Same type numbering as player_zdfire: hero 0 uses 1..5, hero 1 uses 6..10 and
				// hero 2 uses 11..15. For example, hero 1 at level 2 gives 1*5+2+1=8.
				int type=GameVeiw.NOW_PLANE*5+ZD_levels+1;
				gameView.zdManager.create(type,x-40, y+40,0,-25,0);
				gameView.zdManager.create(type,x+player_im[0].getWidth()+40, y+40,0,-25,0);
			}
		}
	    
		
		//---------boss死了，飞机控制移动 START -------------
		if(BossManager_2.player_move){
			y-=15;
			py-=15;
			if(y<=-250){
				if(!GameData.Teach){
					GameVeiw.isRUN=true;
					GameVeiw.zdManager.clear();
					GameVeiw.configUtil.saveBoolean("商店", false);
					GameVeiw.configUtil.saveBoolean("qianghua", false);
					GameVeiw.configUtil.saveBoolean("isLoad", false);
					GameData.Buy[2]=true;
					GameVeiw.configUtil.saveBoolean("购买所有关卡", GameData.Buy[2]);
					GameVeiw.CANVASINDEX=15;
				}else{
					GameVeiw.isRUN=false;
					GameVeiw.GAME_WIN=true;
				}
				
			}
			}else{
		// Normal movement: the anchor plus the drag offset. The drag is applied here on the tick,
		// not in the touch handler.
		x=(int)(px+touchLengthX);
		y=(int)(py+touchLengthY);
			}
		//---------boss死了，飞机控制移动 END   -------------
		if(!BossManager_2.player_move){
		// Clamps the position to the play area: x 0..350, or 0..300 for hero 2, and y 0..700. The
		// clamp is skipped during the exit flight so the hero can leave the top.
		if(x<0)x=0;
		if(GameVeiw.NOW_PLANE==2){
			if(x>300)x=300;
		}else{
		if(x>350)x=350;
		}
		if(y<0)y=0;
		if(y>700)y=700;
		}
		break;
		
	// Death: the four item drops are created once per life, then the death frames advance once
	// every three ticks.
	case 3:
		if(!die_diaoluo){
			gameView.djManager.create(2, 100, 100, 5, 5);
			gameView.djManager.create(3, 150, 150, 5, 5);
			gameView.djManager.create(4, 200, 200, 5, 5);
			gameView.djManager.create(5, 250, 250, 5, 5);
			die_diaoluo=true;
		}
		stateTimer++;
		if(stateTimer>2){
			frameIndex++;
			if(frameIndex>=7){
			GameVeiw.isRUN=false;
			GameData.LIFE--;
			// When the death frames end, a life is used. At zero lives the replay flag is raised.
			// Otherwise life is refilled to full, creatGame resets the hero to state 0 at 150,580,
			// and play resumes.
			if(GameData.LIFE<=0){
				GameData.LIFE=0;
				GameVeiw.REPALY=true;
			}else{
				
			GameVeiw.AGAIN=true;
			Background.PLAYER_LIFE=GameData.Intensify[3]*50+100;
		    creatGame();
    		
    		GameVeiw.GAME_LOST=false;
    		GameVeiw.isRUN=true;
    		touming=100;
			}
			frameIndex=0;
			stateTimer=0;
			}
			stateTimer=0;
		}
	
		break;
	// The hero leaves the screen and hero 1 flies in from below. teach_twoplanecome marks the
	// second half, which stops at y 550, returns to state 1, pauses the game and sets the
	// DJManager_2 tutorial prompt.
	case 4://教程两个机子情况动画
		if(teach_twoplanecome){//教程两个机子调换
			num=0;
			y-=15;
			py-=15;
			if(y<=550){
				state=1;
				px=x;
				py=y;
				zhuanx=x;
				zhuany=y;
				GameVeiw.Teach=0;
				GameVeiw.isRUN=false;
				DJManager_2.teach_x=220;
				DJManager_2.teach_y=340;
				DJManager_2.teach_twoplan=true;
				TOUCH=false;
				DJManager_2.m=6;
				teach_twoplanecome=false;
			}
		}else{
		// The leaving direction: up when GameData.Teach is true, otherwise left, or up once the
		// boss is dead.
		if(GameData.Teach){
			y-=15;
			py-=15;
		}else{
		if(!BossManager_2.BOSS_DIE){
		x-=15;
		px-=15;
		}else{
			y-=15;
			py-=15;
		}
		}
		}
		
		// Same end-of-stage handling as the boss-exit path, when the leaving hero passes the top
		// with teach_twoplane set.
		if(y<=-250&&teach_twoplane){
			if(!GameData.Teach){
				GameVeiw.isRUN=true;
				GameVeiw.zdManager.clear();
				GameVeiw.configUtil.saveBoolean("商店", false);
				GameVeiw.configUtil.saveBoolean("qianghua", false);
				GameVeiw.configUtil.saveBoolean("isLoad", false);
				GameData.Buy[2]=true;
				GameVeiw.configUtil.saveBoolean("购买所有关卡", GameData.Buy[2]);
				GameVeiw.CANVASINDEX=15;
			}else{
				GameVeiw.isRUN=false;
				GameVeiw.GAME_WIN=true;
			}
			
			
		}
		// Once the hero is off the left edge, it moves to 150,900 below the screen, unlocks Buy[0]
		// and makes hero 1 current. The next ticks then run the fly-in half.
		if(x<-150){
			x=150;
			y=900;
			px=x;
			py=y;
			zhuanx=x;
			zhuany=y;
			teach_twoplanecome=true;
			GameData.Buy[0]=true;
			GameVeiw.NOW_PLANE=1;
			
		}
		break;
	// Same sequence as state 4, but it unlocks Buy[1], switches to hero 2 and sets num to 1.
	case 5://教程两个机子情况动画
		if(teach_twoplanecome1){//教程两个机子调换，二号关羽
			num=1;
			y-=15;
			py-=15;
			if(y<=550){
				state=1;
				px=x;
				py=y;
				zhuanx=x;
				zhuany=y;
				GameVeiw.Teach=0;
				GameVeiw.isRUN=false;
				DJManager_2.teach_x=220;
				DJManager_2.teach_y=340;
				DJManager_2.teach_twoplan=true;
				TOUCH=false;
				DJManager_2.m=6;
				teach_twoplanecome1=false;
			}
		}else{
		if(GameData.Teach){
			y-=15;
			py-=15;
		}else{
		if(!BossManager_2.BOSS_DIE){
		x-=15;
		px-=15;
		}else{
			y-=15;
			py-=15;
		}
		}
		}
		
		if(y<=-250&&teach_twoplane1){
			if(!GameData.Teach){
				GameVeiw.isRUN=true;
				GameVeiw.zdManager.clear();
				GameVeiw.configUtil.saveBoolean("商店", false);
				GameVeiw.configUtil.saveBoolean("qianghua", false);
				GameVeiw.configUtil.saveBoolean("isLoad", false);
				GameData.Buy[2]=true;
				GameVeiw.configUtil.saveBoolean("购买所有关卡", GameData.Buy[2]);
				GameVeiw.CANVASINDEX=15;
			}else{
				GameVeiw.isRUN=false;
				GameVeiw.GAME_WIN=true;
			}
			
			
		}
		if(x<-150){
			x=150;
			y=900;
			px=x;
			py=y;
			zhuanx=x;
			zhuany=y;
			teach_twoplanecome1=true;
			GameData.Buy[1]=true;
			GameVeiw.NOW_PLANE=2;
			
		}
		break;
	
		
	}
	
	
}
/**
 * Spawns one volley for the current hero and weapon level. Each case may play a firing sound when
 * Tools_2.getRandom(1, 2) is true. Every case centres on the width of hero 0's first frame.
 */
public void player_zdfire(GameVeiw gameView){
	switch(GameVeiw.NOW_PLANE){
	case 0://黄忠
		switch(ZD_levels){
		case 0:
			if(Tools_2.getRandom(1, 2))SoundManager.createMusic(SoundManager.sound,7, false);
			// Hero 0's levels add spread: type n+1 with 1 to 5 bullets fanned by sideways speed.
			// All bullets move up at -25.
			gameView.zdManager.create(1,x+player_im[0].getWidth()/2, y-10,0,-25,0);
			break;
		case 1:
			if(Tools_2.getRandom(1, 2))SoundManager.createMusic(SoundManager.sound,7, false);
			gameView.zdManager.create(2,x+player_im[0].getWidth()/2+5, y-10,3,-25,10);
			gameView.zdManager.create(2,x+player_im[0].getWidth()/2-5, y-10,-3,-25,-10);
			break;
		case 2:
			if(Tools_2.getRandom(1, 2))SoundManager.createMusic(SoundManager.sound,7, false);
			gameView.zdManager.create(3,x+player_im[0].getWidth()/2-10, y-10,-3,-25,-10);
			gameView.zdManager.create(3,x+player_im[0].getWidth()/2, y-5,0,-25,0);
			gameView.zdManager.create(3,x+player_im[0].getWidth()/2+10, y-10,3,-25,10);
			break;
		case 3:
			if(Tools_2.getRandom(1, 2))SoundManager.createMusic(SoundManager.sound,7, false);
			gameView.zdManager.create(4,x+player_im[0].getWidth()/2-20, y-10,-3,-25,-10);
			gameView.zdManager.create(4,x+player_im[0].getWidth()/2-10, y-10,-1,-25,-3);
			gameView.zdManager.create(4,x+player_im[0].getWidth()/2+10, y-10,1,-25,3);
			gameView.zdManager.create(4,x+player_im[0].getWidth()/2+20, y-10,3,-25,10);
			break;
		case 4:
			if(Tools_2.getRandom(1, 2))SoundManager.createMusic(SoundManager.sound,7, false);
			gameView.zdManager.create(5,x+player_im[0].getWidth()/2-40, y-10,-5,-25,-15);
			gameView.zdManager.create(5,x+player_im[0].getWidth()/2-20, y-10,-3,-25,-5);
			gameView.zdManager.create(5,x+player_im[0].getWidth()/2, y-10,0,-25,0);
			gameView.zdManager.create(5,x+player_im[0].getWidth()/2+20, y-10,3,-25,5);
			gameView.zdManager.create(5,x+player_im[0].getWidth()/2+40, y-10,5,-25,15);
			break;
			
		}
		break;
	case 1://赵云
		switch(ZD_levels){
		case 0:
			if(Tools_2.getRandom(1, 2))SoundManager.createMusic(SoundManager.sound,13, false);
			// Hero 1's volleys start 70 lower and fly straight up. Higher levels add bullets at
			// staggered heights instead of angles.
			gameView.zdManager.create(6,x+player_im[0].getWidth()/2, y-10+70,0,-25,0);
			break;
		case 1:
			if(Tools_2.getRandom(1, 2))SoundManager.createMusic(SoundManager.sound,13, false);
			gameView.zdManager.create(7,x+player_im[0].getWidth()/2-20, y-10+70,0,-25,0);
			gameView.zdManager.create(7,x+player_im[0].getWidth()/2+20, y-10+70,0,-25,0);
			break;
		case 2:
			if(Tools_2.getRandom(1, 2))SoundManager.createMusic(SoundManager.sound,13, false);
			gameView.zdManager.create(8,x+player_im[0].getWidth()/2-40, y-10+70,0,-25,0);
			gameView.zdManager.create(8,x+player_im[0].getWidth()/2, y-50+70,0,-25,0);
			gameView.zdManager.create(8,x+player_im[0].getWidth()/2+40, y-10+70,0,-25,0);
			break;
		case 3:
			if(Tools_2.getRandom(1, 2))SoundManager.createMusic(SoundManager.sound,13, false);
			gameView.zdManager.create(9,x+player_im[0].getWidth()/2-50, y-10+70,0,-25,0);
			gameView.zdManager.create(9,x+player_im[0].getWidth()/2-30, y-50+70,0,-25,0);
			gameView.zdManager.create(9,x+player_im[0].getWidth()/2, y-50+70,0,-25,0);
			gameView.zdManager.create(9,x+player_im[0].getWidth()/2+30, y-10+70,0,-25,0);
			break;
		case 4:
			if(Tools_2.getRandom(1, 2))SoundManager.createMusic(SoundManager.sound,13, false);
			gameView.zdManager.create(10,x+player_im[0].getWidth()/2-40, y-60+70,0,-25,0);
			gameView.zdManager.create(10,x+player_im[0].getWidth()/2-20, y-100+70,0,-25,0);
			gameView.zdManager.create(10,x+player_im[0].getWidth()/2, y-150+70,0,-25,0);
			gameView.zdManager.create(10,x+player_im[0].getWidth()/2+20, y-100+70,0,-25,0);
			gameView.zdManager.create(10,x+player_im[0].getWidth()/2+40, y-60+70,0,-25,0);
			break;
			
		}
		
		break;
	case 2://关羽
		switch(ZD_levels){
		case 0:
			if(Tools_2.getRandom(1, 2))SoundManager.createMusic(SoundManager.sound,14, false);
			// Hero 2 always fires a single bullet 30 right of centre. Only the bullet type,
			// 11..15, changes with level.
			gameView.zdManager.create(11,x+player_im[0].getWidth()/2+30, y-10,0,-25,0);
			break;
		case 1:
			if(Tools_2.getRandom(1, 2))SoundManager.createMusic(SoundManager.sound,14, false);
			gameView.zdManager.create(12,x+player_im[0].getWidth()/2+30, y-10,0,-25,0);
			break;
		case 2:
			if(Tools_2.getRandom(1, 2))SoundManager.createMusic(SoundManager.sound,14, false);
			gameView.zdManager.create(13,x+player_im[0].getWidth()/2+30, y-10,0,-25,0);
			break;
		case 3:
			if(Tools_2.getRandom(1, 2))SoundManager.createMusic(SoundManager.sound,14, false);
			gameView.zdManager.create(14,x+player_im[0].getWidth()/2+30, y-10,0,-25,0);
			break;
		case 4:
			if(Tools_2.getRandom(1, 2))SoundManager.createMusic(SoundManager.sound,14, false);
			gameView.zdManager.create(15,x+player_im[0].getWidth()/2+30, y-10,0,-25,0);
			break;
			
		}
		
		break;
	}
	
}


//---------------------------------------------------------------------以上是更新------------------------------------------------------------------------






public void TochDown(float _x,float _y){
	if(!GameData.Teach){
		if(TOUCH){
			if(state!=3){
			if(state!=4){
				if(state!=5){
		state=0;
		touch_x=_x;
		touch_y=_y;
		
			}}}
		}
	}else{
		if(state!=3){
			state=0;
			touch_x=_x;
			touch_y=_y;
		}
	}
	
	
}
/**
 * Updates the drag offset measured from the touch origin. When GameData.Teach is false, this also
 * requires GameVeiw.isRUN and sets the lean state.
 */
public void TochMove(float _x,float _y){
	if(!GameData.Teach){
		if(TOUCH){
			if(state!=3){
		if(state!=4){
				if(GameVeiw.isRUN){
					if(state!=5) {   
		state=0;
			touchLengthX=(_x-touch_x);
			touchLengthY=(_y-touch_y);
			// The test reduces to touchLengthX>0, giving state 2 for a rightward drag; a leftward
			// drag gives state 1 and no horizontal movement stays 0.
			if(_x>_x-touchLengthX){
				
				state=2;
				
			}
			if(_x<_x-touchLengthX){
				
					state=1;
					
					
			}
				}
			}}}}
		
	}else{
		// In this branch the drag never sets a lean state, so the hero is always drawn as idle.
		if(state!=3){
		
		state=0;
	
		touchLengthX=(_x-touch_x);
	    touchLengthY=(_y-touch_y);
		}
	}
	
}
/**
 * Ends a drag by making the current position the new anchor, then checks the two skill buttons.
 * The tutorial branch handles the guided skill presses, and the other branch handles paid use of
 * the bomb counter.
 */
public void TochUp(float _x,float _y,GameVeiw gameView){
	if(!GameData.Teach){
		if(state!=3){
		if(state!=5){
				if(TOUCH){
					state=0;
			touchLengthX=0;
			touchLengthY=0;
			px=x;
			py=y;
				}
				// During the skill tutorial the button costs one charge but only needs hero 0's
				// skill flag, whatever hero is current. It also clears the prompt and resumes the
				// game.
				if(GameVeiw.teach_bisha){
					if(Tools_2.onChick(395, 705, 75, 69, _x, _y)){
						if(GameData.PLAYER1_CJ[0]){
							SoundManager.createMusic(SoundManager.sound,1, false);
							createImager_show(45, 600, 0, -14, 0, im[9], 20, 0, 1);
							gameView.bs.state=0;
							
							
							GameVeiw.xsteach_bisha=true;
							GameVeiw.teach_bisha=false;
							GameVeiw.isRUN=true;
							BS_2=true;
							BS_NOW=true;
							GameData.BS_NUM--;
		
						}
					}
				}
		}
		}
				
				// The second tutorial skill is checked outside the state guards above, so it also
				// responds in states 3 and 5.
				if(GameVeiw.teach_chaobs){
					if(Tools_2.onChick(395, 628, 75, 69, _x, _y)){
						if(GameData.PLAYER3_CJ[2]){
							SoundManager.createMusic(SoundManager.sound,12, false);
							createImager_show(45, 600, 0, -14, 0, im[7], 20, 0, 1);
							
							gameView.bs.state=1;
							
							GameVeiw.xsteach_chaobs=true;
							GameVeiw.teach_chaobs=false;
							GameVeiw.isRUN=true;
							BS_2=true;
							BS_NOW=true;
							GameData.BS_NUM--;
							
		
						}
					}
				}
	}else{
		if(state!=3){
		state=0;
		touchLengthX=0;
		touchLengthY=0;
		px=x;
		py=y;
		// BS_2 blocks a new skill until it is cleared; creatGame clears it on respawn. Skills are
		// also refused while paused, won or stopped.
		if(!BS_2&&!GameVeiw.isPaush&&!GameVeiw.GAME_WIN&&GameVeiw.isRUN){
			if(Tools_2.onChick(395, 705, 75, 69, _x, _y)){
				if(GameData.BS_NUM>0){
					switch(GameVeiw.NOW_PLANE){
					case 0:
						if(GameData.PLAYER1_CJ[0]){
							SoundManager.createMusic(SoundManager.sound,1, false);
							createImager_show(45, 600, 0, -14, 0, im[9], 20, 0, 1);
							gameView.bs.state=0;
							BS_2=true;
							BS_NOW=true;
							GameData.BS_NUM--;
		
						}
						break;
					case 1:
						if(GameData.PLAYER2_CJ[0]){
							SoundManager.createMusic(SoundManager.sound,8, false);
							createImager_show(45, 600, 0, -14, 0, im[12], 20, 0, 1);
							
							gameView.bs.state=0;
							BS_2=true;
							BS_NOW=true;
							GameData.BS_NUM--;
		
						}
						break;
					case 2:
						if(GameData.PLAYER3_CJ[0]){
							SoundManager.createMusic(SoundManager.sound,11, false);
							createImager_show(45, 600, 0, -14, 0, im[6], 20, 0, 1);
							gameView.bs.state=0;
							BS_2=true;
							BS_NOW=true;
							GameData.BS_NUM--;
		
						}
						break;
					}								
				
				}else{
					// With no charges, the tap pauses the game and opens the buy prompt instead of
					// firing.
					GameVeiw.isRUN=false;
	    			GameVeiw.BUY_BS=true;
				}
				
				
				
			}
			// The second button needs at least 2 charges and costs 2. It sets bs.state to 1, where
			// the first button sets 0.
			if(Tools_2.onChick(395, 628, 75, 69, _x, _y)){
				if(GameData.BS_NUM>=2){
					switch(GameVeiw.NOW_PLANE){
					case 0:
						if(GameData.PLAYER1_CJ[2]){
							SoundManager.createMusic(SoundManager.sound,10, false);
							createImager_show(45, 600, 0, -14, 0, im[10], 20, 0, 1);
							
							
							gameView.bs.state=1;
							BS_2=true;
							BS_NOW=true;
							GameData.BS_NUM-=2;
							
		
						}
						break;
					case 1:
						if(GameData.PLAYER2_CJ[2]){
							SoundManager.createMusic(SoundManager.sound,9, false);
							createImager_show(45, 600, 0, -14, 0, im[13], 20, 0, 1);
							
							
							gameView.bs.state=1;
							BS_2=true;
							BS_NOW=true;
							GameData.BS_NUM-=2;
		
						}
						break;
					case 2:
						if(GameData.PLAYER3_CJ[2]){
							SoundManager.createMusic(SoundManager.sound,12, false);
							createImager_show(45, 600, 0, -14, 0, im[7], 20, 0, 1);
							
							
							gameView.bs.state=1;
							BS_2=true;
							BS_NOW=true;
							GameData.BS_NUM-=2;
		
						}
						break;
					}
					
				
				}else{
					GameVeiw.isRUN=false;
	    			GameVeiw.BUY_BS=true;
				}
				
				
			}
		}
	}}
	
	
}


/**
 * Draws every floating number and removes those flagged del after drawing. Each one gets its final
 * frame drawn before it goes.
 */
public void drawNum(Canvas canvas,Paint paint){
	
	for(int i=0;i<Num_show.size();i++){
		showNum s=(showNum)Num_show.elementAt(i);
		s.draw(canvas);
		if(s.del){
			// Steps the index back so the element that shifts into slot i after removal is not
			// skipped.
			i--;
			Num_show.removeElement(s);
		}
	}
}
/**
 * Queues a floating number for drawNum; it is drawn by render until it flags itself del.
 */
public void createNum(float x,float y,float mx,float my,int num,Bitmap img,int time,int type,int LF){
	showNum s=new showNum(x,y,mx,my,num,img,time,type,LF);
	Num_show.addElement(s);
}
public void drawImage(Canvas canvas,Paint paint){
	
	for(int i=0;i<Imager_show.size();i++){
		showImage s=(showImage)Imager_show.elementAt(i);
		s.draw(canvas);
		if(s.del){
			i--;
			Imager_show.removeElement(s);
		}
	}
}
/**
 * Queues a floating banner. Banners use the same parameter order as createNum and are drawn by
 * drawImage from render.
 */
public void createImager_show(float x,float y,float mx,float my,int num,Bitmap img,int time,int type,int LF){
	showImage s=new showImage(x,y,mx,my,num,img,time,type,LF);
	Imager_show.addElement(s);
}
/**
 * Frees the bitmaps and nulls the arrays so a later Init reloads them. The instance keeps its
 * other state, so Init must run again before render or creatGame.
 */
public void release(){
	player_tx=null;
	Tools_2.release(player_im_ying);
	Tools_2.release(im);
	Tools_2.release(player_im);
	Tools_2.release(player_head);
	
	Tools_2.release(player_name);
	Tools_2.release(player_name);
	player_im = player_im_ying = im = player_head = player_name = null;
	
}
}
