/*
 * Parses a phone-fee winners answer into lines for a VerticalScrollTextView. The VipZs and
 * WriteMsg phone-fee callbacks call the static show too, so all three share the same parsing and
 * the same null and JSON-error handling.
 */
package com.example.ailpro.activity;

import cn.txplay.util.HttpTask;

import com.example.ailpro.view.VerticalScrollTextView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** Scrolls through the phone-fee winners. */
class VipPtPhoneFeeCallback implements HttpTask.Callback {
	private final VipPtActivity activity;

	VipPtPhoneFeeCallback(VipPtActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(String body) {
		show(body, activity.scrollText);
	}

	/** Scrolls through a GetPhoneFeeList answer, {"list":["…",…]}; null changes nothing. */
	static void show(String body, VerticalScrollTextView scrollText) {
		if (body == null)
			return;
		try {
			JSONArray list = new JSONObject(body).getJSONArray("list");
			List<String> lines = new ArrayList<>();
			for (int i = 0; i < list.length(); i++)
				lines.add(list.getString(i));
			// setTextList restarts the cycle from the first line. A JSON error skips this call, so
			// the view keeps whatever lines it had before.
			scrollText.setTextList(lines);
		} catch (JSONException e) {
		}
	}
}
