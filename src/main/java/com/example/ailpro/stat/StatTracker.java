package com.example.ailpro.stat;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/** Records this start of the app: a count of starts and the time of the last. */
public class StatTracker {
	public StatTracker(Context context) {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		prefs.edit().putInt("start_count", prefs.getInt("start_count", 0) + 1)
				.putLong("start_time", System.currentTimeMillis()).apply();
	}
}
