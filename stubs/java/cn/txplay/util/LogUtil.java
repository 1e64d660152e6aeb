/*
 * Stand-in for the outside library cn.txplay.util, which can't be had here: only the members that
 * the app calls, written from its callers.
 */
package cn.txplay.util;

import android.util.Log;

public class LogUtil {
	public static void log(String tag, String msg) {
		Log.i(tag, msg);
	}
}
