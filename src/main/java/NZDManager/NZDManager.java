/*
 * Keeps enemy bullets in a fixed array of slots where null means free. Init must run before
 * create, update or render, because it allocates the slots and loads the bullet bitmaps. create
 * and create_r put a new bullet in the first free slot. update moves each bullet, drops it once
 * off screen, and on contact with the player takes shield or life and removes the bullet. release
 * empties the pool and drops the bitmaps.
 */
package NZDManager;

import Game_Background.Background;

import Player.Player_2;

import TXManager.TXManager_2;

import Tools.Hit;
import Tools.ImageTools;
import Tools.Tools_2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import project.qindi.qyg.egame.GameActivity;
import project.qindi.qyg.egame.GameVeiw;
import project.qindi.qyg.egame.GameData;

public class NZDManager {
	/**
	 * 200 slots; when every slot is taken, create and create_r add nothing.
	 */
	public NZD[] nzd;
	Bitmap[] nzdim;
	/**
	 * Scratch values for aiming type-5 bullets; Init resets both to 0.
	 */
	float r, randin;

	public void Init() {
		// An existing array is kept, so calling Init again does not clear live bullets.
		if (nzd == null)
			nzd = new NZD[200];
		if (nzdim == null) {
			// Only indices 0 to 10 are loaded; create uses 1 to 5 and create_r uses 0 and 6 to 10.
			nzdim = new Bitmap[15];
			nzdim[0] = ImageTools.readBitMap_name("player_zd/boss_zd1");
			nzdim[1] = ImageTools.readBitMap_name("player_zd/npc3_zd");
			nzdim[2] = ImageTools.readBitMap_name("player_zd/npc2_zd");
			nzdim[3] = ImageTools.readBitMap_name("player_zd/npc1_zd");
			nzdim[4] = ImageTools.readBitMap_name("player_zd/npc4_zd");
			nzdim[5] = ImageTools.readBitMap_name("player_zd/npc5_zd");
			nzdim[6] = ImageTools.readBitMap_name("player_zd/boss_zd2");
			nzdim[7] = ImageTools.readBitMap_name("player_zd/boss_zd3");
			nzdim[8] = ImageTools.readBitMap_name("player_zd/boss_zd4");
			nzdim[9] = ImageTools.readBitMap_name("player_zd/boss_zd5");
			nzdim[10] = ImageTools.readBitMap_name("player_zd/boss_zd6");
		}
		r = 0;
		randin = 0;
	}

	public void render(Canvas g, Paint paint) {
		for (int i = 0; i < nzd.length; i++) {
			if (nzd[i] != null) {
				nzd[i].render_r(g, paint);
			}
		}
	}

	public void update(GameVeiw gameVeiw) {
		for (int i = 0; i < nzd.length; i++) {
			if (nzd[i] == null)
				continue;
			nzd[i].upDate();
			// A bullet is dropped once x leaves 0 to SJ_SW, or y goes past SJ_SH or above -50.
			if (nzd[i].x > GameActivity.SJ_SW || nzd[i].x < 0 || nzd[i].y > GameActivity.SJ_SH
					|| nzd[i].y < -50) {
				nzd[i] = null;
			}
			// Checked again because the bounds test above may have emptied the slot.
			if (nzd[i] != null) {
				// No hit is tested while the player is in state 3, touming is not 255, or GAME_WIN
				// is set; the bullet still moves.
				if (Player_2.state == 3 || Player_2.touming != 255
						|| GameVeiw.GAME_WIN) {
					continue;
				}
				if (Player_2.Player_Hood) {

					// The bullet box starts at x - w/2 + 15 with width w/2. With the shield up,
					// the player box is 20 narrower than in the unshielded branch.
					if (Hit.isCollition(nzd[i].x - nzd[i].w / 2 + 15, nzd[i].y
							- nzd[i].h / 2, nzd[i].w / 2, nzd[i].h,
							Player_2.x + Player_2.w / 2 + 23,
							Player_2.y + 20, Player_2.w / 2 - 20,
							Player_2.h - 20)) {
						// Damage applies only when GameData.Teach is true; the bullet is removed
						// either way.
						if (GameData.Teach) {
							Player_2.Player_HoodLife -= nzd[i].shanghai;
							if (Player_2.Player_HoodLife <= 0) {
								Player_2.Player_Hood = false;
							}
						}
						nzd[i] = null;
						// Returning ends the whole pass, so later slots are neither moved nor
						// checked this frame and at most one hit counts per frame.
						return;
					}
				} else {
					if (Hit.isCollition(nzd[i].x - nzd[i].w / 2 + 15, nzd[i].y
							- nzd[i].h / 2, nzd[i].w / 2, nzd[i].h,
							Player_2.x + Player_2.w / 2 + 23,
							Player_2.y + 20, Player_2.w / 2,
							Player_2.h - 20)) {
						if (GameData.Teach) {
							// The weapon level drops by one per hit but never below the stored
							// zidanweili value: at 2 with a stored 2, it falls to 1 and is set
							// back to 2.
							Player_2.ZD_levels--;
							if (Player_2.ZD_levels <= GameVeiw.configUtil
									.loadInt("zidanweili")) {
								Player_2.ZD_levels = GameVeiw.configUtil
										.loadInt("zidanweili");
							}
							// Each plane has its own reduction flag: 25%, 40% or 50% less damage,
							// so a 12 hit takes 9, 7.2 or 6. Any other NOW_PLANE value takes no
							// life but still removes the bullet.
							switch (GameVeiw.NOW_PLANE) {
							case 0:
								if (GameData.PLAYER1_CJ[3]) {
									Background.PLAYER_LIFE -= (nzd[i].shanghai - nzd[i].shanghai * 0.25);
									if (Background.PLAYER_LIFE <= 0) {
										// State 3 also stops all later hit tests above.
										Player_2.state = 3;
										TXManager_2.create(
												1,
                                                Player_2.x
                                                        + Player_2.w
                                                        / 2 + 20, Player_2.y
                                                        + Player_2.h);
									}
								} else {
									Background.PLAYER_LIFE -= nzd[i].shanghai;
									if (Background.PLAYER_LIFE <= 0) {
										Player_2.state = 3;
										TXManager_2
												.create(1,
                                                        Player_2.x
                                                                + Player_2.w
                                                                / 2 + 20,
                                                        Player_2.y
                                                                + Player_2.h);
									}
								}
								break;
							case 1:
								if (GameData.PLAYER2_CJ[1]) {
									Background.PLAYER_LIFE -= (nzd[i].shanghai - nzd[i].shanghai * 0.4);
									if (Background.PLAYER_LIFE <= 0) {
										Player_2.state = 3;
										TXManager_2.create(
												1,
                                                Player_2.x
                                                        + Player_2.w
                                                        / 2 + 20, Player_2.y
                                                        + Player_2.h);
									}
								} else {
									Background.PLAYER_LIFE -= nzd[i].shanghai;
									if (Background.PLAYER_LIFE <= 0) {
										Player_2.state = 3;
										TXManager_2
												.create(1,
                                                        Player_2.x
                                                                + Player_2.w
                                                                / 2 + 20,
                                                        Player_2.y
                                                                + Player_2.h);
									}
								}
								break;
							case 2:
								if (GameData.PLAYER3_CJ[1]) {
									Background.PLAYER_LIFE -= (nzd[i].shanghai - nzd[i].shanghai * 0.5);
									if (Background.PLAYER_LIFE <= 0) {
										Player_2.state = 3;
										TXManager_2.create(
												1,
                                                Player_2.x
                                                        + Player_2.w
                                                        / 2 + 20, Player_2.y
                                                        + Player_2.h);
									}
								} else {
									Background.PLAYER_LIFE -= nzd[i].shanghai;
									if (Background.PLAYER_LIFE <= 0) {
										Player_2.state = 3;
										TXManager_2
												.create(1,
                                                        Player_2.x
                                                                + Player_2.w
                                                                / 2 + 20,
                                                        Player_2.y
                                                                + Player_2.h);
									}
								}
								break;
							}
						}
						nzd[i] = null;
						return;
					}
				}

			}
		}
	}

	/**
	 * Uses the first free slot, with m 2 to 6 mapping to NZD2 to NZD6. An unknown m leaves the
	 * slot empty and still stops the search.
	 */
	public void create(int m, float x, float y, float vx, float vy) {
		for (int i = 0; i < nzd.length; i++) {
			if (nzd[i] != null)
				continue;
			switch (m) {
			case 2:
				nzd[i] = new NZD2(nzdim[1], x, y, vx, vy);
				break;
			case 3:
				nzd[i] = new NZD3(nzdim[2], x, y, vx, vy);
				break;
			case 4:
				nzd[i] = new NZD4(nzdim[3], x, y, vx, vy);
				break;
			case 5:
				// Aims at the player: for dx = 0 and dy = -100, atan2 gives pi, so r = -180 and
				// NZD5 moves straight down at 20 per update.
				randin = (float) Math.atan2(x - Player_2.x
						- Player_2.w, y - Player_2.y);
				r = (float) (randin * -180 / 3.14159);
				nzd[i] = new NZD5(nzdim[4], x, y, vx, vy, r);
				break;
			case 6:
				nzd[i] = new NZD6(nzdim[5], x, y, vx, vy);
				break;
			}
			break;
		}
	}

	/**
	 * Same slot search; m 1 maps to NZD1 and m 2 to 6 map to NZD7 to NZD11, each given the angle
	 * _r.
	 */
	public void create_r(int m, float x, float y, float vx, float vy, float _r) {
		for (int i = 0; i < nzd.length; i++) {
			if (nzd[i] != null)
				continue;
			switch (m) {
			case 1:
				nzd[i] = new NZD1(nzdim[0], x, y, vx, vy, _r);
				break;
			case 2:
				nzd[i] = new NZD7(nzdim[6], x, y, vx, vy, _r);
				break;
			case 3:
				nzd[i] = new NZD8(nzdim[7], x, y, vx, vy, _r);
				break;
			case 4:
				nzd[i] = new NZD9(nzdim[8], x, y, vx, vy, _r);
				break;
			case 5:
				nzd[i] = new NZD10(nzdim[9], x, y, vx, vy, _r);
				break;
			case 6:
				nzd[i] = new NZD11(nzdim[10], x, y, vx, vy, _r);
				break;
			}
			break;
		}
	}

	public void release() {
		// The bitmap array is set to null, so a later Init reloads it.
		Tools_2.release(nzdim);
		nzdim = null;
		// The slot array itself is kept, but Init has to run again before create, because create
		// reads from nzdim.
		for (int i = 0; i < nzd.length; i++) {
			if (nzd[i] != null) {
				nzd[i] = null;
			}
		}
	}
}
