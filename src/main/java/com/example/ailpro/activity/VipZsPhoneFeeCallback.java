/*
 * Passes the phone-fee answer to VipPtPhoneFeeCallback.show with the VipZs page's scrolling view,
 * so both pages parse and scroll it alike.
 */
package com.example.ailpro.activity;

import cn.txplay.util.HttpTask;

/** Scrolls through the phone-fee winners. */
class VipZsPhoneFeeCallback implements HttpTask.Callback {
	private final VipZsActivity activity;

	VipZsPhoneFeeCallback(VipZsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(String body) {
		VipPtPhoneFeeCallback.show(body, activity.scrollText);
	}
}
