package cn.egame.terminal.paysdk;

import android.app.Activity;

/**
 * Stand-in for the egame billing SDK, which cannot be had here. It has only the calls the game
 * makes, and every payment answers unpaid: the listener is told that it failed.
 */
public class EgamePay {
	public interface PayListener {
		void paySuccess(String alias);

		void payFailed(String alias, int error);
	}

	/** The payment does not go through. */
	public static void pay(Activity activity, String alias, PayListener listener) {
		listener.payFailed(alias, -1);
	}

	/** The store's "more games" page: there is none, so nothing opens. */
	public static void moreGame(Activity activity) {
	}
}
