/*
 * Stand-in for the outside library cn.txplay.util, which can't be had here: only the members that
 * the app calls, written from its callers. The system property service.url or the environment
 * variable SERVICE_URL (such as http://127.0.0.1:8080) takes the place of the scheme and host
 * that a URL names; without it the URL stands as written.
 */
package cn.txplay.util;

import android.content.Context;
import android.os.Handler;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class HttpTask {
	public interface Callback {
		/** Runs on the main thread with the answer's body, or null when the request failed. */
		void onResult(String body);
	}

	private final Callback callback;
	private final Handler handler;

	public HttpTask(Callback callback, Context context) {
		this.callback = callback;
		this.handler = new Handler(context.getMainLooper());
	}

	/** A GET off the main thread. */
	public void request(final String url) {
		new Thread(() -> {
			final String body = get(url);
			handler.post(() -> callback.onResult(body));
		}).start();
	}

	private static String get(String url) {
		String base = System.getProperty("service.url", System.getenv("SERVICE_URL"));
		if (base != null)
			url = base + url.substring(url.indexOf('/', url.indexOf("//") + 2));
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
			connection.setConnectTimeout(5000);
			connection.setReadTimeout(5000);
			if (connection.getResponseCode() != 200)
				return null;
			try (InputStream in = connection.getInputStream()) {
				return new String(in.readAllBytes(), StandardCharsets.UTF_8);
			}
		} catch (Exception e) {
			return null;
		}
	}
}
