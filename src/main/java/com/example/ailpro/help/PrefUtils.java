/*
 * Writes single values to the default shared preferences. apply() updates the in-memory
 * preferences at once and saves to disk in the background.
 */
package com.example.ailpro.help;

import android.content.Context;
import android.preference.PreferenceManager;

public class PrefUtils {
	public static void putInt(Context context, String key, int value) {
		PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(key, value).apply();
	}

	public static void putString(Context context, String key, String value) {
		PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).apply();
	}
}
