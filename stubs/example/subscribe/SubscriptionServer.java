// Stand-in for the subscription script (aweber.php) that Login's form calls; the real server can't
// be had here. It records each subscriber and answers with a JSON status, as Login expects.
// Run alone: java stubs/example/subscribe/SubscriptionServer.java PORT
// Login reaches it through the JVM's proxy setting: -Dhttp.proxyHost=localhost -Dhttp.proxyPort=PORT
package example.subscribe;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SubscriptionServer {

	private final HttpServer server;
	private final List<Map<String, String>> subscribers =
			Collections.synchronizedList(new ArrayList<Map<String, String>>());

	/** Starts serving on this machine's loopback address; port 0 takes any free port. */
	public SubscriptionServer(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/aweber.php", this::subscribe);
		server.start();
	}

	public int port() {
		return server.getAddress().getPort();
	}

	/** Each subscriber recorded so far, with the keys name, email and mobile. */
	public List<Map<String, String>> subscribers() {
		return subscribers;
	}

	public void stop() {
		server.stop(0);
	}

	private void subscribe(HttpExchange exchange) throws IOException {
		Map<String, String> query = new HashMap<>();
		String raw = exchange.getRequestURI().getRawQuery();
		for (String pair : raw == null ? new String[0] : raw.split("&")) {
			int eq = pair.indexOf('=');
			String key = eq < 0 ? pair : pair.substring(0, eq);
			String value = eq < 0 ? "" : pair.substring(eq + 1);
			query.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
		}
		String name = query.getOrDefault("awf_field-62504265", "");
		String answer;
		if (name.trim().isEmpty()) {
			answer = "{\"status\":\"0\",\"message\":\"A user name is required\"}";
		} else {
			Map<String, String> subscriber = new HashMap<>();
			subscriber.put("name", name);
			subscriber.put("email", query.getOrDefault("awf_field-62504266", ""));
			subscriber.put("mobile", query.getOrDefault("mobile", ""));
			subscribers.add(subscriber);
			answer = "{\"status\":\"1\",\"message\":\"Subscribed\"}";
		}
		byte[] body = answer.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json");
		exchange.sendResponseHeaders(200, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	public static void main(String[] args) throws IOException {
		SubscriptionServer server = new SubscriptionServer(Integer.parseInt(args[0]));
		System.out.println("Subscription stand-in listening on localhost:" + server.port());
	}
}
