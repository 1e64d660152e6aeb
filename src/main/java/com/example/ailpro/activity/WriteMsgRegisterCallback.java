package com.example.ailpro.activity;

import cn.txplay.util.HttpTask;

import org.json.JSONException;
import org.json.JSONObject;

/** Shows the user's registration date. */
class WriteMsgRegisterCallback implements HttpTask.Callback {
	private final WriteMsgActivity activity;

	WriteMsgRegisterCallback(WriteMsgActivity activity) {
		this.activity = activity;
	}

	/** A GetRegister answer is {"regTime":"…"}; null changes nothing. */
	@Override
	public void onResult(String body) {
		if (body == null)
			return;
		try {
			activity.middleLabel.setText("注册时间：" + new JSONObject(body).getString("regTime"));
		} catch (JSONException e) {
		}
	}
}
