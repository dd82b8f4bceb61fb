/*
 * Keeps the game's ints and booleans by key in one private preferences file; saves are applied
 * without waiting, and a key never saved loads as 0 or false.
 */
package project.qindi.qyg.egame;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The saved values, one SharedPreferences file.
 */
public class ConfigUtil {
	SharedPreferences sp;

	public ConfigUtil(Context context) {
		sp = context.getSharedPreferences("game", Context.MODE_PRIVATE);
	}

	public void saveInt(String key, int value) {
		sp.edit().putInt(key, value).apply();
	}

	public void saveBoolean(String key, boolean value) {
		sp.edit().putBoolean(key, value).apply();
	}

	public int loadInt(String key) {
		return sp.getInt(key, 0);
	}

	public boolean loadBoolean(String key) {
		return sp.getBoolean(key, false);
	}
}
