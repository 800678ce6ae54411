// Stand-in for the subscription script (aweber.php) that Login's form calls; the real server can't
// be had here. It records each subscriber and answers with a JSON status, as Login expects.
// Login calls it over HTTPS. The stand-in is reached as the JVM's HTTPS proxy: it accepts the
// CONNECT itself and serves TLS with a certificate for subscribe.example that keytool makes at start.
// Run alone: java stubs/example/subscribe/SubscriptionServer.java PORT
// and on the app's JVM: -Dhttps.proxyHost=localhost -Dhttps.proxyPort=PORT
//   -Djavax.net.ssl.trustStore=KEYSTORE -Djavax.net.ssl.trustStorePassword=stand-in (it prints KEYSTORE)
package example.subscribe;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

public class SubscriptionServer {

	private static final String HOST = "subscribe.example";
	private static final String PASSWORD = "stand-in";

	private final File keyStore;
	private final SSLContext server;
	private final SSLContext client;
	private final ServerSocket listener;
	private final List<Map<String, String>> subscribers =
			Collections.synchronizedList(new ArrayList<Map<String, String>>());

	/** Starts serving on this machine's loopback address; port 0 takes any free port. */
	public SubscriptionServer(int port) throws IOException, GeneralSecurityException, InterruptedException {
		keyStore = File.createTempFile("subscribe", ".p12");
		keyStore.delete();
		Process keytool = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "keytool").toString(),
				"-genkeypair", "-keyalg", "RSA", "-alias", HOST, "-dname", "CN=" + HOST, "-ext", "san=dns:" + HOST,
				"-validity", "2", "-storetype", "PKCS12", "-keystore", keyStore.getPath(), "-storepass", PASSWORD)
				.redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
		if (keytool.waitFor() != 0) {
			throw new IOException("keytool could not make a certificate for " + HOST);
		}
		KeyStore keys = KeyStore.getInstance("PKCS12");
		try (InputStream in = new FileInputStream(keyStore)) {
			keys.load(in, PASSWORD.toCharArray());
		}
		KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		keyManagers.init(keys, PASSWORD.toCharArray());
		server = SSLContext.getInstance("TLS");
		server.init(keyManagers.getKeyManagers(), null, null);

		KeyStore trusted = KeyStore.getInstance(KeyStore.getDefaultType());
		trusted.load(null, null);
		trusted.setCertificateEntry(HOST, keys.getCertificate(HOST));
		TrustManagerFactory trustManagers = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
		trustManagers.init(trusted);
		client = SSLContext.getInstance("TLS");
		client.init(null, trustManagers.getTrustManagers(), null);

		listener = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
		Thread accept = new Thread(this::serve, "subscription stand-in");
		accept.setDaemon(true);
		accept.start();
	}

	public int port() {
		return listener.getLocalPort();
	}

	/** Sockets that trust this stand-in's certificate alone, for a client in the same JVM. */
	public SSLSocketFactory clientSocketFactory() {
		return client.getSocketFactory();
	}

	/** Each subscriber recorded so far, with the keys name, email and mobile. */
	public List<Map<String, String>> subscribers() {
		return subscribers;
	}

	public void stop() throws IOException {
		listener.close();
		keyStore.delete();
	}

	/** Answers one connection at a time: a CONNECT to subscribe.example, then one request over TLS. */
	private void serve() {
		while (!listener.isClosed()) {
			try (Socket socket = listener.accept()) {
				String[] connect = readHead(socket.getInputStream()).split(" ");
				if (connect.length < 2 || !connect[0].equals("CONNECT") || !connect[1].equals(HOST + ":443")) {
					socket.getOutputStream().write("HTTP/1.1 502 Bad Gateway\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
					continue;
				}
				socket.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
				try (SSLSocket tls = (SSLSocket) server.getSocketFactory().createSocket(socket, null, socket.getPort(), true)) {
					tls.setUseClientMode(false);
					String[] request = readHead(tls.getInputStream()).split(" ");
					URI uri = URI.create(request.length < 2 ? "/" : request[1]);
					String status = "/aweber.php".equals(uri.getPath()) ? "200 OK" : "404 Not Found";
					byte[] body = (status.startsWith("200") ? answer(query(uri.getRawQuery())) : "").getBytes(StandardCharsets.UTF_8);
					OutputStream out = tls.getOutputStream();
					out.write(("HTTP/1.1 " + status + "\r\nContent-Type: application/json\r\nContent-Length: " + body.length
							+ "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
					out.write(body);
					out.flush();
				}
			} catch (IOException e) {
				if (!listener.isClosed()) {
					e.printStackTrace();
				}
			}
		}
	}

	/** Reads a request's head up to its blank line and returns its first line. */
	private static String readHead(InputStream in) throws IOException {
		StringBuilder head = new StringBuilder();
		for (int b; head.indexOf("\r\n\r\n") < 0 && (b = in.read()) != -1;) {
			head.append((char) b);
		}
		return head.indexOf("\r\n") < 0 ? head.toString() : head.substring(0, head.indexOf("\r\n"));
	}

	private static Map<String, String> query(String raw) {
		Map<String, String> query = new HashMap<>();
		for (String pair : raw == null ? new String[0] : raw.split("&")) {
			int eq = pair.indexOf('=');
			String key = eq < 0 ? pair : pair.substring(0, eq);
			String value = eq < 0 ? "" : pair.substring(eq + 1);
			query.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
		}
		return query;
	}

	/** The script's JSON reply to one subscription. */
	protected String answer(Map<String, String> query) {
		String name = query.getOrDefault("awf_field-62504265", "");
		if (name.trim().isEmpty()) {
			return "{\"status\":\"0\",\"message\":\"A user name is required\"}";
		}
		Map<String, String> subscriber = new HashMap<>();
		subscriber.put("name", name);
		subscriber.put("email", query.getOrDefault("awf_field-62504266", ""));
		subscriber.put("mobile", query.getOrDefault("mobile", ""));
		subscribers.add(subscriber);
		return "{\"status\":\"1\",\"message\":\"Subscribed\"}";
	}

	public static void main(String[] args) throws Exception {
		SubscriptionServer server = new SubscriptionServer(Integer.parseInt(args[0]));
		System.out.println("Subscription stand-in listening on localhost:" + server.port()
				+ ", keystore " + server.keyStore + " (password " + PASSWORD + ")");
		Thread.currentThread().join();
	}
}
