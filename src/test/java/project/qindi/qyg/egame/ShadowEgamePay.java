package project.qindi.qyg.egame;

import android.app.Activity;

import cn.egame.terminal.paysdk.EgamePay;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Tests only: the billing stand-in as a store that takes the payment when paid is set, and counts
 * the "more games" calls.
 */
@Implements(EgamePay.class)
public class ShadowEgamePay {
	static boolean paid;
	static int moreGames;

	@Implementation
	protected static void pay(Activity activity, String alias, EgamePay.PayListener listener) {
		if (paid)
			listener.paySuccess(alias);
		else
			listener.payFailed(alias, -1);
	}

	@Implementation
	protected static void moreGame(Activity activity) {
		moreGames++;
	}
}
