/*
 * Stand-in for the app's web service (app.datingservice.example), which can't be had here. It
 * answers the three actions that the app calls, from a data file and the request's parameters:
 *   c=Payment&a=getPowerStat&session=S&powerID=P  {"status":1,"endTime":"…"} while power.S.P is
 *                                                 today or later, else {"status":0}
 *   c=Activity&a=GetPhoneFeeList                  {"list":[…]}, the winners in phonefee
 *   c=Index&a=GetRegister&session=S               {"regTime":"…"} from register.S; 404 for others
 * Start: java stubs/server/datingservice/DatingService.java PORT [DATA_FILE]
 */
package datingservice;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class DatingService {
	public static HttpServer start(int port, Path dataFile) throws IOException {
		Properties data = new Properties();
		try (Reader reader = Files.newBufferedReader(dataFile, StandardCharsets.UTF_8)) {
			data.load(reader);
		}
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/index.php", exchange -> {
			Map<String, String> query = new HashMap<>();
			String raw = exchange.getRequestURI().getRawQuery();
			for (String pair : raw == null ? new String[0] : raw.split("&")) {
				String[] kv = pair.split("=", 2);
				query.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
			}
			String body = answer(data, query);
			byte[] bytes = body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
			exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : bytes.length);
			exchange.getResponseBody().write(bytes);
			exchange.close();
		});
		server.start();
		return server;
	}

	private static String answer(Properties data, Map<String, String> query) {
		String session = query.get("session");
		switch (query.get("c") + "&" + query.get("a")) {
		case "Payment&getPowerStat":
			String end = data.getProperty("power." + session + "." + query.get("powerID"));
			return end != null && !LocalDate.parse(end).isBefore(LocalDate.now())
					? "{\"status\":1,\"endTime\":\"" + end + "\"}" : "{\"status\":0}";
		case "Activity&GetPhoneFeeList":
			return "{\"list\":[\"" + String.join("\",\"", data.getProperty("phonefee").split("\\|")) + "\"]}";
		case "Index&GetRegister":
			String registered = data.getProperty("register." + session);
			return registered == null ? null : "{\"regTime\":\"" + registered + "\"}";
		default:
			return null;
		}
	}

	public static void main(String[] args) throws IOException {
		start(Integer.parseInt(args[0]), Path.of(args.length > 1 ? args[1] : "stubs/server/datingservice.properties"));
		System.out.println("web-service stand-in on http://127.0.0.1:" + args[0]);
	}
}
