/*
 * Stand-in for the outside library cn.txplay.util, which can't be had here: only the members that
 * the app calls, written from its callers.
 */
package cn.txplay.util;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class SessionUtil {
	/** The "&session=…" part that each web-service URL appends. */
	public static String toQuery(String session) {
		return "&session=" + URLEncoder.encode(session, StandardCharsets.UTF_8);
	}
}
