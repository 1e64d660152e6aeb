/*
 * Sends the phone-fee answer to the WriteMsg page's scrolling view through
 * VipPtPhoneFeeCallback.show, sharing its parsing and its failure handling.
 */
package com.example.ailpro.activity;

import cn.txplay.util.HttpTask;

/** Scrolls through the phone-fee winners. */
class WriteMsgPhoneFeeCallback implements HttpTask.Callback {
	private final WriteMsgActivity activity;

	WriteMsgPhoneFeeCallback(WriteMsgActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(String body) {
		VipPtPhoneFeeCallback.show(body, activity.scrollText);
	}
}
