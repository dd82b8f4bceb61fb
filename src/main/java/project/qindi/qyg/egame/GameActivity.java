package project.qindi.qyg.egame;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import cn.egame.terminal.paysdk.EgamePay;

/**
 * The start: a full-screen GameVeiw, the billing calls and quitting.
 */
public class GameActivity extends Activity {
	public static GameActivity activity;
	/** The logical screen the game draws on. */
	public static int SJ_SW = 480, SJ_SH = 800;
	GameVeiw gameVeiw;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activity = this;
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		gameVeiw = new GameVeiw(this);
		setContentView(gameVeiw);
	}

	@Override
	protected void onDestroy() {
		gameVeiw.stop();
		super.onDestroy();
	}

	/** Asks the billing SDK for item id; only a payment that goes through grants it. */
	public static void Game_Pay(final int id) {
		EgamePay.pay(activity, "TOOL" + id, new EgamePay.PayListener() {
			public void paySuccess(String alias) {
				grant(id);
			}

			public void payFailed(String alias, int error) {
			}
		});
	}

	/**
	 * 1 levels 2..6, 2 three skill points, 3 three lives, 4 and 5 heroes 1 and 2, 6..8 a level
	 * for hero 0..2, 9..14 coins.
	 */
	static void grant(int id) {
		ConfigUtil c = GameVeiw.configUtil;
		switch (id) {
		case 1:
			GameData.JHYX = true;
			c.saveBoolean("JHYX", true);
			break;
		case 2:
			GameData.BS_NUM += 3;
			break;
		case 3:
			GameData.LIFE += 3;
			break;
		case 4:
		case 5:
			GameData.Buy[id - 4] = true;
			c.saveBoolean("Buy" + (id - 4), true);
			break;
		case 6:
		case 7:
		case 8:
			GameData.levelUp(id - 6);
			break;
		default:
			GameData.MONEY += 2000;
			c.saveInt("money", GameData.MONEY);
			break;
		}
	}

	public static void Quit_Game() {
		activity.finish();
	}
}
