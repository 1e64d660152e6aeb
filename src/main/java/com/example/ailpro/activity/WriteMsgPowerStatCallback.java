package com.example.ailpro.activity;

import cn.txplay.util.HttpTask;

/** Shows the user's chat-service status (power 1), then asks for power 10. */
class WriteMsgPowerStatCallback implements HttpTask.Callback {
	private final WriteMsgActivity activity;

	WriteMsgPowerStatCallback(WriteMsgActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(String body) {
		VipPtPowerStatCallback.show(body, activity.headerLayout, activity.leftLabel);
		activity.loadPowerStat10();
	}
}
