package com.fennemex.advertisingandmarketing;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends a GET request and parses the answer as a JSON object. Callers run it outside any try, so a
 * failed request or an unreadable answer gives an empty object, which holds no status.
 */
public class JSONParser {

	public JSONObject makeHttpRequest(String url) {
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
			try {
				InputStream in = connection.getInputStream();
				ByteArrayOutputStream body = new ByteArrayOutputStream();
				byte[] buffer = new byte[4096];
				for (int n; (n = in.read(buffer)) != -1;) {
					body.write(buffer, 0, n);
				}
				return new JSONObject(body.toString("UTF-8"));
			} finally {
				connection.disconnect();
			}
		} catch (IOException | JSONException e) {
			return new JSONObject();
		}
	}
}
