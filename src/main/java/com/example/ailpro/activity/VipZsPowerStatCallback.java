/*
 * Reuses VipPtPowerStatCallback.show to fill the VipZs page's left label and show its header. A
 * null or unparsable answer leaves both unchanged.
 */
package com.example.ailpro.activity;

import cn.txplay.util.HttpTask;

/** Shows the user's diamond-VIP status (power 101). */
class VipZsPowerStatCallback implements HttpTask.Callback {
	private final VipZsActivity activity;

	VipZsPowerStatCallback(VipZsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(String body) {
		VipPtPowerStatCallback.show(body, activity.headerLayout, activity.leftLabel);
	}
}
