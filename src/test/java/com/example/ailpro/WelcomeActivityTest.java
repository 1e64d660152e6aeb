/*
 * Starts WelcomeActivity through the app's launcher intent under Robolectric and checks each path.
 * A saved user online goes to login after the logo animation. A saved user offline gets a dialog
 * that opens network settings. A new user online gets a shortcut broadcast and the register
 * screen, and a new user offline gets only a toast. The helpers that save a session or remove the
 * network must run before launch.
 */
package com.example.ailpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;
import android.provider.Settings;

import com.example.ailpro.activity.LoginActivity;
import com.example.ailpro.activity.RegisterActivity;
import com.example.ailpro.activity.WelcomeActivity;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {
	private final Application app = RuntimeEnvironment.getApplication();

	private WelcomeActivity launch() {
		Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// The launcher intent must name WelcomeActivity, which pins the manifest's launcher entry.
		assertEquals(WelcomeActivity.class.getName(), launcher.getComponent().getClassName());
		return Robolectric.buildActivity(WelcomeActivity.class, launcher).setup().get();
	}

	private void saveUser() {
		PreferenceManager.getDefaultSharedPreferences(app).edit().putString("session", "alice").commit();
	}

	private void goOffline() {
		// A null active network makes NetUtils.isNetworkAvailable, and with it
		// BaseActivity.isReady, return false.
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
	}

	private String nextStarted() {
		return shadowOf(app).getNextStartedActivity().getComponent().getClassName();
	}

	@Test
	public void launcherStartsWelcomeAndRecordsTheStart() {
		saveUser();
		launch();
		// Robolectric starts each test with empty preferences, so a single launch must count
		// exactly 1.
		assertEquals(1, PreferenceManager.getDefaultSharedPreferences(app).getInt("start_count", 0));
		assertEquals("1", PreferenceManager.getDefaultSharedPreferences(app).getString("BIND", null));
		assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.equals("appid:--wx00000000000000aa")));
	}

	@Test
	public void offlineDialogOpensNetworkSettings() {
		saveUser();
		goOffline();
		launch();
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertEquals("网络", shadowOf(dialog).getTitle().toString());
		assertEquals("请检查网络设置！", shadowOf(dialog).getMessage().toString());
		// Earlier starts are dropped so that the next started activity is the one the button
		// opens.
		shadowOf(app).clearNextStartedActivities();
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
	}

	@Test
	public void savedUserSeesTheLogoFadeThenLogin() {
		saveUser();
		// Pausing the choreographer with 100 ms frames lets the test step through the animation.
		// Thirty 100 ms steps (3 seconds) must start nothing, and login opens only after a further
		// 100 ms and 2 seconds.
		ShadowChoreographer.setPaused(true);
		ShadowChoreographer.setFrameDelay(Duration.ofMillis(100));
		WelcomeActivity welcome = launch();
		for (int frame = 0; frame < 30; frame++) {
			assertNull(shadowOf(app).getNextStartedActivity());
			ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
		}
		ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
		ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
		assertEquals(LoginActivity.class.getName(), nextStarted());
		assertTrue(welcome.isFinishing());
	}

	@Test
	public void newUserOnlineGetsShortcutAndRegister() {
		WelcomeActivity welcome = launch();
		// The first broadcast must carry the launcher's install-shortcut action.
		assertEquals("com.android.launcher.action.INSTALL_SHORTCUT", shadowOf(app).getBroadcastIntents().get(0).getAction());
		assertEquals(RegisterActivity.class.getName(), nextStarted());
		assertTrue(welcome.isFinishing());
	}

	@Test
	public void newUserOfflineIsTold() {
		goOffline();
		launch();
		assertEquals("网络不可用，请检查网络设置", ShadowToast.getTextOfLatestToast());
		// A new user who is offline gets no shortcut broadcast at all.
		assertTrue(shadowOf(app).getBroadcastIntents().isEmpty());
	}

	@Test
	public void loginAndRegisterButtonsOpenTheirScreens() {
		saveUser();
		WelcomeActivity welcome = launch();
		// Even with a saved user, btn_make opens login and btn_nowboth opens register.
		welcome.findViewById(R.id.btn_make).performClick();
		assertEquals(LoginActivity.class.getName(), nextStarted());
		welcome.findViewById(R.id.btn_nowboth).performClick();
		assertEquals(RegisterActivity.class.getName(), nextStarted());
	}
}
