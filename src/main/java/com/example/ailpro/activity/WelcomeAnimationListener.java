package com.example.ailpro.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.animation.Animation;

/** When the saved user's logo has faded in, opens the login screen and closes welcome. */
class WelcomeAnimationListener implements Animation.AnimationListener {
	private final Activity activity;

	WelcomeAnimationListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		activity.startActivity(new Intent(activity, LoginActivity.class));
		activity.finish();
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}
}
