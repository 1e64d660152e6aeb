package com.example.ailpro.activity;

import android.app.Activity;

/** Opens the network settings from onResume; onResume checks again when the user comes back. */
class WelcomeResumeRetryListener extends WelcomeNetRetryListener {
	WelcomeResumeRetryListener(Activity activity) {
		super(activity);
	}
}
