package com.example.ailpro.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.txplay.util.HttpTask;

import org.json.JSONException;
import org.json.JSONObject;

/** Shows the user's VIP status (power 100). */
class VipPtPowerStatCallback implements HttpTask.Callback {
	private final VipPtActivity activity;

	VipPtPowerStatCallback(VipPtActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(String body) {
		show(body, activity.headerLayout, activity.leftLabel);
	}

	/** Shows a getPowerStat answer, {"status":1,"endTime":"…"} or {"status":0}, in the label; null changes nothing. */
	static void show(String body, LinearLayout headerLayout, TextView label) {
		if (body == null)
			return;
		try {
			JSONObject json = new JSONObject(body);
			label.setText(json.getInt("status") == 1 ? "已开通，" + json.getString("endTime") + "到期" : "未开通");
			headerLayout.setVisibility(View.VISIBLE);
		} catch (JSONException e) {
		}
	}
}
