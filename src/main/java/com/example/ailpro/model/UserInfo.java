package com.example.ailpro.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/** The user saved in the app's preferences under "session" and "sex". */
public class UserInfo {
	private final String session;
	private final String sex;

	private UserInfo(String session, String sex) {
		this.session = session;
		this.sex = sex;
	}

	/** The saved user, or null when none is saved. */
	public static UserInfo getInstance(Context context) {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		String session = prefs.getString("session", null);
		return session == null ? null : new UserInfo(session, prefs.getString("sex", ""));
	}

	public String getSession() {
		return session;
	}

	/** "1" is a man. */
	public String getSex() {
		return sex;
	}
}
