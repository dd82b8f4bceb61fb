/*
 * Drives the level-select screen: Init loads the frame, level-tile, button and background bitmaps,
 * then builds a row-by-col grid of Levels, opening or locking each cell against the saved "Level"
 * count. Each frame, update scrolls the background and render draws it, the tiles, the go/back
 * buttons and an optional buy overlay. touchDown only records whether go or back was pressed;
 * touchUp then selects a level, starts the game, asks to buy, or returns to the menu. The selected
 * level is kept in the static chose_Levels and in GameVeiw's static NOWLEVEL and GUAN_NUM fields.
 */
package ChoseLevels;

import MainInterface.Game_Menu;

import Tools.Colormatrix;
import Tools.Draw;
import Tools.ImageTools;
import Tools.Tools_2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.widget.Toast;

import project.qindi.qyg.egame.GameActivity;
import project.qindi.qyg.egame.GameVeiw;
import project.qindi.qyg.egame.SoundManager;
import project.qindi.qyg.egame.GameData;

public class ChoseLevels_2 {
	static Levels[][] levels;
	Bitmap[] chose_levelsBitmaps, button_yes,background;
	float x, y;
	int row, col, Row_spacing, Col_spacing, w, h, background_y;
	boolean yes,back;
	static int nowLevels, chose_Levels;

	public ChoseLevels_2(float _x, float _y, int _row, int _col,
			int _Row_spacing, int _Col_spacing) {
		x = _x;
		y = _y;
		row = _row;
		col = _col;
		Row_spacing = _Row_spacing;
		Col_spacing = _Col_spacing;

	}

	/**
	 * Each group is loaded only while its array is null, so calling this again after release
	 * reloads everything. Tile n uses slot n+3 normally, slot n+9 when highlighted and slot n+15
	 * for its name. For example, level 2 uses slots 5, 11 and 17.
	 */
	public void Init() {
		if (chose_levelsBitmaps == null) {
			chose_levelsBitmaps = new Bitmap[25];
			chose_levelsBitmaps[1]=ImageTools
					.readBitMap_name("chose_levels/choselevels_kuang");
			chose_levelsBitmaps[4] = ImageTools
					.readBitMap_name("chose_levels/game_levels_1");
			chose_levelsBitmaps[5] = ImageTools
					.readBitMap_name("chose_levels/game_levels_2");
			chose_levelsBitmaps[6] = ImageTools
					.readBitMap_name("chose_levels/game_levels_3");
			chose_levelsBitmaps[7] = ImageTools
					.readBitMap_name("chose_levels/game_levels_4");
			chose_levelsBitmaps[8] = ImageTools
					.readBitMap_name("chose_levels/game_levels_5");
			chose_levelsBitmaps[9] = ImageTools
					.readBitMap_name("chose_levels/game_levels_6");
			chose_levelsBitmaps[10] = ImageTools
					.readBitMap_name("chose_levels/game_levels_11");
			chose_levelsBitmaps[11] = ImageTools
					.readBitMap_name("chose_levels/game_levels_22");
			chose_levelsBitmaps[12] = ImageTools
					.readBitMap_name("chose_levels/game_levels_33");
			chose_levelsBitmaps[13] = ImageTools
					.readBitMap_name("chose_levels/game_levels_44");
			chose_levelsBitmaps[14] = ImageTools
					.readBitMap_name("chose_levels/game_levels_55");
			chose_levelsBitmaps[15] = ImageTools
					.readBitMap_name("chose_levels/game_levels_66");
			
			chose_levelsBitmaps[16] = ImageTools
					.readBitMap_name("chose_levels/levels_name1");
			
			chose_levelsBitmaps[17] = ImageTools
					.readBitMap_name("chose_levels/levels_name2");
			
			chose_levelsBitmaps[18] = ImageTools
					.readBitMap_name("chose_levels/levels_name3");
			
			chose_levelsBitmaps[19] = ImageTools
					.readBitMap_name("chose_levels/levels_name4");
			
			chose_levelsBitmaps[20] = ImageTools
					.readBitMap_name("chose_levels/levels_name5");
			
			chose_levelsBitmaps[21] = ImageTools
					.readBitMap_name("chose_levels/levels_name6");
			
		}
		if(button_yes==null){
			button_yes = new Bitmap[4];
			button_yes[0]=ImageTools
					.readBitMap_name("chose_plane/go1");
			button_yes[1]=ImageTools
					.readBitMap_name("chose_plane/go");
			button_yes[2]=ImageTools
					.readBitMap_name("qianghua/back1");
			button_yes[3]=ImageTools
					.readBitMap_name("qianghua/back2");
		}
		if(background==null){
			background=new Bitmap[10];
			background[0]=ImageTools
					.readBitMap_name_jpg("background/background_levels_1");
			
			background[1]=ImageTools
					.readBitMap_name_jpg("background/background_levels_2");
			background[2]=ImageTools
					.readBitMap_name_jpg("background/background_levels_3");
			background[3]=ImageTools
					.readBitMap_name_jpg("background/background_levels_4");
			background[4]=ImageTools
					.readBitMap_name_jpg("background/background_levels_5");
			background[5]=ImageTools
					.readBitMap_name_jpg("background/background_levels_6");
			background[8]=ImageTools
					.readBitMap_name("game/buy_levels");
		}
		Init_num();
	}

	/**
	 * Reads the tile size from chose_levelsBitmaps[4], so Init must have loaded the bitmaps first.
	 * The back button calls this again to rebuild the grid, reset the selection to level 1 and
	 * restart the scroll.
	 */
	public void Init_num() {
		
		w = chose_levelsBitmaps[4].getWidth();
		h = chose_levelsBitmaps[4].getHeight();
		levels = new Levels[row][col];
		setLevel();
		chose_Levels=0;
		background_y=-1600;
	}

	/**
	 * Two copies of the background, 1600 pixels apart, are drawn from background_y (always in
	 * -1600..-5 after update), so they tile the screen with no gap. Index GUAN_NUM-1 means level 3
	 * shows background[2].
	 */
	public void render(Canvas canvas, Paint paint) {
		for (int i = 0; i < 2; i++) {
			canvas.drawBitmap(background[GameVeiw.GUAN_NUM-1], 0,background_y+i* 1600, paint);
		}
		canvas.drawBitmap(chose_levelsBitmaps[1] ,0, 0, paint);
		// GUAN_NUM 1 to 6 picks the level-name slots 16 to 21.
		canvas.drawBitmap(chose_levelsBitmaps[15+GameVeiw.GUAN_NUM] ,194, 291, paint);
		
		canvas.drawBitmap(button_yes[back ? 3 : 2], 389, 0, paint);
		for (int i = 0; i < levels.length; i++) {
			for (int j = 0; j < levels[0].length; j++) {
				if(levels[i][j]!=null){
					if (!levels[i][j].isLock) {
						// Touch is set further down this loop, so a change of selection shows as a
						// highlight from the next frame on.
						if (levels[i][j].Touch) {
							canvas.drawBitmap(
									chose_levelsBitmaps[levels[i][j].number + 9],
									levels[i][j].x, levels[i][j].y, paint);
						} else {
							canvas.drawBitmap(
									chose_levelsBitmaps[levels[i][j].number + 3],
									levels[i][j].x, levels[i][j].y, paint);
						}
					} else {
						// Locked tiles use their normal image drawn through this filter. reset()
						// then clears the filter so later draws are unaffected.
						paint.setColorFilter(new ColorMatrixColorFilter(
								Colormatrix.getChroma(0)));
						canvas.drawBitmap(
								chose_levelsBitmaps[levels[i][j].number + 3],
								levels[i][j].x, levels[i][j].y, paint);
						paint.reset();
					}
					// Tile numbers start at 1 and chose_Levels at 0, so the selected tile is the
					// one whose number is chose_Levels+1. The go button is drawn only while such a
					// tile exists.
					if (chose_Levels==levels[i][j].number-1) {
						levels[i][j].Touch = true;
						canvas.drawBitmap(button_yes[yes?0:1], 166, 727, paint);
					} else {
						levels[i][j].Touch = false;
					}
				}
			}
		}
		// The purchase dialog is drawn last, so it covers the grid and buttons.
		if(GameVeiw.BUY_LEVELS){
			Draw.drawFillRect(canvas, 0, 0, 0, 480, 800, 150, paint);
			canvas.drawBitmap(background[8], 25, 235, paint);
		}
	}

	/**
	 * Pressing only records state, and render uses it to pick the pressed go or back image.
	 * touchUp acts on the flags and clears them.
	 */
	public void touchDown(float _x, float _y, GameVeiw gameVeiw) {
		if(Tools_2.onChick(180, 740, 140, 47, _x, _y)){
			yes=true;
		}
		else {
			yes=false;
		}
		
		if(Tools_2.onChick(389, 0, 90, 87, _x, _y)){
			back=true;
			
		}
		else {
			back=false;
		}
	}

	/**
	 * Checks every cell without a null test, which relies on setLevel having filled the whole
	 * grid.
	 */
	public void touchUp(float _x, float _y, GameVeiw gameVeiw) {
		for (int i = 0; i < levels.length; i++) {
			for (int j = 0; j < levels[0].length; j++) {
				if (_x > levels[i][j].x && _y > levels[i][j].y
						&& _x < levels[i][j].x + w
						&& _y < levels[i][j].y + h) {
					if (!levels[i][j].isLock) {
						// Stores the zero-based level index and its 1-based number. Touching tile
						// 4 gives NOWLEVEL 3 and GUAN_NUM 4.
						GameVeiw.NOWLEVEL = levels[i][j].number - 1;
						chose_Levels=GameVeiw.NOWLEVEL;
						GameVeiw.GUAN_NUM = levels[i][j].number;
						SoundManager.createMusic(SoundManager.sound, 6, false);
					} else {
						Toast.makeText(gameVeiw.getContext(), "关卡未开启", Toast.LENGTH_SHORT)
								.show();
					}
				}
			}
		}
		if(yes){
			yes=false;
			// Level 1 always starts the game. Later levels start it only when GameData.JHYX is
			// set, and otherwise open the buy overlay.
			if(GameVeiw.GUAN_NUM>=2){
				if(!GameData.JHYX){
					GameVeiw.BUY_LEVELS=true;
				}
				else {
					GameVeiw.CANVASINDEX = 6;
				}
				
			}
			else {
				GameVeiw.CANVASINDEX = 6;
			}
			
		}
		if(back){
			back=false;
			GameVeiw.choseLevels.Init_num();
			GameVeiw.GUAN_NUM=1;
			Game_Menu.reset();
			GameVeiw.CANVASINDEX = 1;
		}
		// Tested after the go handling, so the same release can open the overlay here but cannot
		// also press its buttons, because that touch lies outside both button areas.
		if(GameVeiw.BUY_LEVELS){
			// The confirm button closes the overlay and clears BUYLEVELS before Game_Pay(1) is
			// called. The second area only closes it.
			if(Tools_2.onChick(108, 407, 99, 55, _x, _y)){
				GameVeiw.BUYLEVELS=0;
				GameVeiw.BUY_LEVELS=false;
				GameActivity.Game_Pay(1);
			}
			if(Tools_2.onChick(267, 407, 99, 55, _x, _y)){
				GameVeiw.BUY_LEVELS=false;
			}
		}
		
		
	}

	/**
	 * Called once per frame. It moves the backdrop down 5 pixels and wraps back to -1600 on
	 * reaching 0.
	 */
	public void update() {
		background_y+=5;
		if(background_y>=0)background_y=-1600;
	}

	/**
	 * Cell (i, j) holds level col*i+j+1 and is open only while col*i+j is below the saved count.
	 * With col 3 and a saved value of 2, levels 1 and 2 open and the rest lock. Positions step by
	 * tile size plus spacing from (x, y).
	 */
	public void setLevel() {

		nowLevels = GameVeiw.configUtil.loadInt("Level");
		for (int i = 0; i < row; i++) {
			for (int j = 0; j < col; j++) {
				int tmpX =(int) (x + (w + Col_spacing) * j);
				int tmpY = (int)(y + (h + Row_spacing) * i);
				if (col * i + j < nowLevels) {
					levels[i][j] = new OpenLevels(tmpX, tmpY, false, col * i + j
							+ 1, false);
				} else {
					levels[i][j] = new CloseLevels(tmpX, tmpY, true, col * i
							+ j + 1);
				}
			}
		}
	}

	/**
	 * Nulls the arrays so the next Init loads them again.
	 */
	public void release() {
		Tools_2.release(background);
		Tools_2.release(chose_levelsBitmaps);
		Tools_2.release(button_yes);
		background = chose_levelsBitmaps = button_yes = null;
	}

}
