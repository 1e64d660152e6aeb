package com.example.ailpro.help;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class NetUtils {
	private static NetworkInfo activeNetwork(Context context) {
		return ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
	}

	public static boolean isNetworkAvailable(Context context) {
		NetworkInfo info = activeNetwork(context);
		return info != null && info.isConnected();
	}

	/** A readable state of the network for the log. */
	public static String getNetworkState(Context context) {
		NetworkInfo info = activeNetwork(context);
		return info == null ? "DISCONNECTED" : info.getTypeName() + " " + info.getState();
	}

	/** A value of the app's settings: the manifest's meta-data, or null. */
	public static String getConfigValue(Context context, String key) {
		try {
			Object value = context.getPackageManager().getApplicationInfo(context.getPackageName(),
					PackageManager.GET_META_DATA).metaData.get(key);
			return value == null ? null : value.toString();
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}

	/** The promo's closing date, the last day of this month, such as "12月31日". */
	public static String getPromoDate() {
		Calendar calendar = Calendar.getInstance();
		calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
		return new SimpleDateFormat("M月d日", Locale.CHINA).format(calendar.getTime());
	}
}
