/*
 * Shared helpers that the app's screens extend or call statically: a network check through
 * NetUtils, a toast shown when the app is offline, a dp-to-pixel conversion, and the service phone
 * read from the manifest's meta-data.
 */
package com.example.ailpro.activity;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.example.ailpro.help.NetUtils;

public class BaseActivity extends Activity {
	public static final String APP_TAG = "ailpro";
	public static final String NET_TAG = "ailpro.net";

	/** Whether the app can go online now. */
	public static boolean isReady(Context context) {
		return NetUtils.isNetworkAvailable(context);
	}

	public static void handleNotReady(Activity activity) {
		Toast.makeText(activity, "网络不可用，请检查网络设置", Toast.LENGTH_LONG).show();
	}

	public static int dip2px(Context context, float dp) {
		// Adding 0.5 before the cast rounds to the nearest pixel. For example, 3 dp at density 1.5
		// is 4.5, plus 0.5 gives 5.0, which casts to 5.
		return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
	}

	/** The customer-service phone from the app's settings. */
	public static String getServicePhone(Context context) {
		return NetUtils.getConfigValue(context, "service_phone");
	}
}
