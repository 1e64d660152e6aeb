/*
 * Decides where the app goes at launch. onCreate shows the logo, opens a retry dialog when there
 * is no network, and calls checkLoginState. That method either fades the logo in over three
 * seconds when UserInfo returns an instance, or opens registration, adds a home-screen shortcut if
 * none is found, and finishes. onResume repeats the network check and checkLoginState when the
 * user comes back. The justCreated flag makes it skip the resume that directly follows onCreate.
 */
package com.example.ailpro.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.txplay.util.ConnectionUtil;
import cn.txplay.util.LogUtil;

import com.example.ailpro.R;
import com.example.ailpro.model.UserInfo;
import com.example.ailpro.stat.StatTracker;
import com.example.ailpro.help.ImageUtils;
import com.example.ailpro.help.NetUtils;
import com.example.ailpro.help.PrefUtils;
import com.example.ailpro.view.MessageDialog;

import java.util.List;

public class WelcomeActivity extends Activity implements OnClickListener {
	UserInfo userInfo;
	RelativeLayout rootLayout;
	private Button loginButton;
	private Button registerButton;
	private ImageView logoImage;
	/**
	 * Set at the end of onCreate and cleared by the next onResume.
	 */
	private boolean justCreated;
	
	private void checkLoginState() {
		rootLayout = (RelativeLayout) this
				.findViewById(R.id.rl_contactharder);
		loginButton.setOnClickListener(this);
		registerButton.setOnClickListener(this);
		// Both buttons are hidden on each call, whichever branch follows.
		loginButton.setVisibility(View.GONE);
		registerButton.setVisibility(View.GONE);

		userInfo = UserInfo.getInstance(this);
		if (userInfo != null) {
			logoImage.setVisibility(View.VISIBLE);
			rootLayout.setVisibility(View.GONE);
			// The logo fades from 30 percent to full opacity over 3000 ms, and a
			// WelcomeAnimationListener built with this activity is registered on it.
			AlphaAnimation anim = new AlphaAnimation(0.3f, 1.0f);
			anim.setDuration(3000);
			logoImage.startAnimation(anim);
			anim.setAnimationListener(new WelcomeAnimationListener(this));
		} else {
			logoImage.setVisibility(View.GONE);
			rootLayout.setVisibility(View.VISIBLE);
			// The shortcut check and the start of RegisterActivity happen only when
			// BaseActivity.isReady passes; otherwise handleNotReady is called. The activity
			// finishes in both cases.
			if (BaseActivity.isReady(this)) {
				// 创建桌面快捷方式
				if (!hasShortcut())
					createShortcut();
				Intent intent = new Intent(WelcomeActivity.this,
						RegisterActivity.class);
				WelcomeActivity.this.startActivity(intent);
			} else {
				BaseActivity.handleNotReady(this);
			}
			this.finish();
		}
	}

	final boolean hasShortcut() {
		boolean result = false;
		try {
			// Finds the provider guarded by the launcher READ_SETTINGS permission, so its
			// favorites table can be queried without knowing its authority in advance.
			String auth = findProviderAuthority(this, "com.android.launcher.permission.READ_SETTINGS");
			Uri CONTENT_URI = Uri.parse("content://" + auth + "/favorites?notify=true");
			// Selects favorites rows whose title equals the app name. A single row counts as an
			// existing shortcut.
			Cursor cursor = this.getContentResolver().query(
							CONTENT_URI,
							new String[] { "title", "iconResource" },
							"title=?",
							new String[] { getString(R.string.app_name) }, null);
			if (cursor != null && cursor.getCount() > 0) {
				result = true;
			}
			if (cursor != null)
				cursor.close();
		} catch (Exception ex) {
		}
		// Returns false when no row matched, the cursor was null or any step threw.
		return result;
	}

	// 查找以该权限（读或写）保护的内容提供者的 authority
	private String findProviderAuthority(Context context,
			String readPermission) {
		// A null permission, no match, or an exception during the scan all give null.
		if (readPermission == null) {
			return null;
		}
		try {
			PackageManager pm = context.getPackageManager();
			List<PackageInfo> installedPackages = pm.getInstalledPackages(PackageManager.GET_PROVIDERS);
			if (installedPackages != null) {
				for (PackageInfo packageInfo : installedPackages) {
					if (packageInfo.providers != null) {
						for (ProviderInfo providerInfo : packageInfo.providers) {
							// Returns the first provider, in package-list order, whose read or
							// write permission equals the argument. For each provider the read
							// permission is checked before the write permission.
							if (readPermission.equals(providerInfo.readPermission)) {
								return providerInfo.authority;
							}
							if (readPermission.equals(providerInfo.writePermission)) {
								return providerInfo.authority;
							}
						}
					}
				}
			}
		} catch (Exception ex) {
		}
		return null;
	}

	public void createShortcut() {
		Intent shortcutIntent = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
		String title = getResources().getString(R.string.app_name);
		Intent.ShortcutIconResource icon = Intent.ShortcutIconResource.fromContext(this, R.drawable.ic_launcher);
		Intent intent = new Intent(this, WelcomeActivity.class);
		shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, title);
		// The duplicate extra set to false asks the launcher not to add a second icon with the
		// same name.
		shortcutIntent.putExtra("duplicate", false);
		shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, icon);
		// Tapping the shortcut launches WelcomeActivity again.
		shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, intent);
		sendBroadcast(shortcutIntent);
	}

	@Override
	public void onClick(View v) {
		// Without a network both buttons do nothing. With one, they open login or registration and
		// finish this screen.
		switch (v.getId()) {
		case R.id.btn_make:
			if (NetUtils.isNetworkAvailable(WelcomeActivity.this)) {
				Intent intent = new Intent(WelcomeActivity.this,LoginActivity.class);
				startActivity(intent);
				this.finish();
			}
			break;
		case R.id.btn_nowboth:
			if (NetUtils.isNetworkAvailable(WelcomeActivity.this)) {
				Intent intent = new Intent(WelcomeActivity.this,RegisterActivity.class);
				startActivity(intent);
				this.finish();
			}
			break;
		}
	}
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_welcome);
		
		// The tracker is built with this activity and is not stored.
		new StatTracker(this);
		logoImage = (ImageView) this.findViewById(R.id.img_powertestview);
		loginButton = (Button) this.findViewById(R.id.btn_make);
		registerButton = (Button) this.findViewById(R.id.btn_nowboth);
		
		logoImage.setVisibility(View.VISIBLE);
		logoImage.setBackgroundDrawable(ImageUtils.loadDrawable(this, R.drawable.w_logo, 0));

		// Having no network does not stop the flow: checkLoginState still runs after the dialog is
		// created.
		if (!NetUtils.isNetworkAvailable(this)) {
			loginButton.setVisibility(View.GONE);
			registerButton.setVisibility(View.GONE);
			// 没有网络时，创建错误对话框
			new MessageDialog(this, "请检查网络设置！", new WelcomeNetRetryListener(this), "网络");
		}

		checkLoginState();
		// Each fresh creation resets dialog_log to 0 and sets the banner and BIND flags to "1".
		PrefUtils.putInt(this, "dialog_log", 0);
		PrefUtils.putString(this, "banner", "1");
		PrefUtils.putString(this, "BIND", "1");
		justCreated = true;
		
		LogUtil.log(BaseActivity.APP_TAG, "appid:--"+ NetUtils.getConfigValue(this, "wxappid"));
	}

	@Override
	protected void onResume() {
		super.onResume();
		// onCreate has just checked; check again when the user comes back
		if (justCreated) {
			justCreated = false;
			return;
		}
		// On a return without a network, the logo is set again, and the retry dialog uses
		// WelcomeResumeRetryListener instead of the listener used at creation.
		if (!NetUtils.isNetworkAvailable(this)) {
			logoImage.setVisibility(View.VISIBLE);
			logoImage.setImageResource(R.drawable.w_logo);
			loginButton.setVisibility(View.GONE);
			registerButton.setVisibility(View.GONE);
			// 没有网络时，创建错误对话框
			new MessageDialog(this, "请检查网络设置！", new WelcomeResumeRetryListener(this), "网络");
		} else {
			LogUtil.log(BaseActivity.NET_TAG, ("netconnet----" + ConnectionUtil.getConnectionType(this)));
			LogUtil.log(BaseActivity.NET_TAG, ("netconnet----" + NetUtils.getNetworkState(this)));
			// With a network, the login check runs again, and that can start registration and
			// finish this activity.
			checkLoginState();
			PrefUtils.putInt(this, "dialog_log", 0);
		}
	}
}
