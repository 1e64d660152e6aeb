/*
 * Puts the power-10 status into the WriteMsg page's right label through
 * VipPtPowerStatCallback.show, which also reveals the header when the answer parses.
 */
package com.example.ailpro.activity;

import cn.txplay.util.HttpTask;

/** Shows the user's status for power 10. */
class WriteMsgPowerStat10Callback implements HttpTask.Callback {
	private final WriteMsgActivity activity;

	WriteMsgPowerStat10Callback(WriteMsgActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(String body) {
		VipPtPowerStatCallback.show(body, activity.headerLayout, activity.rightLabel);
	}
}
