/*
 * Stand-in for the outside library cn.txplay.util, which can't be had here: only the members that
 * the app calls, written from its callers.
 */
package cn.txplay.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class ConnectionUtil {
	/** The active connection's type name ("WIFI", "MOBILE"), or "NONE" without one. */
	public static String getConnectionType(Context context) {
		NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		return info == null ? "NONE" : info.getTypeName();
	}
}
