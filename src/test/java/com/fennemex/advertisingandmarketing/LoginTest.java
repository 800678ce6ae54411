/*
 * Drives the Login form against a local SubscriptionServer running in the same JVM. use points the
 * JVM-wide HTTPS proxy properties and default socket factory at that server, so Login's request is
 * answered in-process. AsyncTask work goes to a paused executor, so submit must drain it and then
 * idle the main looper before the reply's effects can be seen. stopServer puts back every global
 * setting that use changes, since they would otherwise leak into later tests.
 */
package com.fennemex.advertisingandmarketing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import example.subscribe.SubscriptionServer;

import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/** Subscribe: the form reaches the subscription stand-in and answers both ways. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

	/**
	 * Replaced in the middle of a test when a custom reply is needed; stopServer stops whichever
	 * server is current.
	 */
	private SubscriptionServer server;
	/**
	 * Holds background work until runAll, so each test decides when the request actually runs.
	 */
	private final PausedExecutorService background = new PausedExecutorService();
	/**
	 * Captured when the test instance is built, before use replaces it, so stopServer can restore
	 * the JVM-wide default.
	 */
	private final SSLSocketFactory defaultSockets = HttpsURLConnection.getDefaultSSLSocketFactory();

	/** Login's HTTPS request reaches this server through the proxy setting and trusts its certificate. */
	private void use(SubscriptionServer server) {
		this.server = server;
		// With these proxy properties set, the HTTPS connection tunnels through this server with
		// CONNECT, whatever host the URL names.
		System.setProperty("https.proxyHost", "localhost");
		System.setProperty("https.proxyPort", String.valueOf(server.port()));
		HttpsURLConnection.setDefaultSSLSocketFactory(server.clientSocketFactory());
	}

	@Before
	public void startServer() throws Exception {
		use(new SubscriptionServer(0));
		// Routes AsyncTask work to the paused executor that submit drains.
		ShadowPausedAsyncTask.overrideExecutor(background);
	}

	@After
	public void stopServer() throws Exception {
		System.clearProperty("https.proxyHost");
		System.clearProperty("https.proxyPort");
		HttpsURLConnection.setDefaultSSLSocketFactory(defaultSockets);
		server.stop();
		background.shutdownNow();
	}

	private Login submit(String name, String email, String phone) {
		Login login = Robolectric.buildActivity(Login.class).setup().get();
		((EditText) login.findViewById(R.id.etname)).setText(name);
		((EditText) login.findViewById(R.id.etmail)).setText(email);
		((EditText) login.findViewById(R.id.etphone)).setText(phone);
		login.findViewById(R.id.btsubmit).performClick();
		// Runs the queued request first; the result it posts to the main looper is handled only
		// once the looper is idled on the next line.
		background.runAll();
		shadowOf(Looper.getMainLooper()).idle();
		return login;
	}

	@Test
	public void subscriptionSendsTheValuesIntactAndOpensTheMenu() {
		// The ampersand, spaces and plus sign would split or alter the query if sent unencoded, so
		// these values check that each field arrives intact.
		Login login = submit("Ann & Bo Lee", "ann@mail.test", "+44 20 7946");

		assertEquals(1, server.subscribers().size());
		Map<String, String> subscriber = server.subscribers().get(0);
		assertEquals("Ann & Bo Lee", subscriber.get("name"));
		assertEquals("ann@mail.test", subscriber.get("email"));
		assertEquals("+44 20 7946", subscriber.get("mobile"));
		// The toast text is compared exactly, spelling included.
		assertEquals("Subscrition Done!!", ShadowToast.getTextOfLatestToast());
		Intent next = shadowOf(login).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
		assertTrue(login.isFinishing());
		// No log line may contain the email's domain, so the address must never be written to the
		// log.
		for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
			assertFalse(item.msg, item.msg.contains("mail.test"));
		}
	}

	@Test
	public void blankNameIsRefusedAndTheFormStays() {
		Login login = submit("", "ann@mail.test", "123");

		assertTrue(server.subscribers().isEmpty());
		assertEquals("User Name is Not Valid", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(login).getNextStartedActivity());
		assertFalse(login.isFinishing());
	}

	@Test
	public void aReplyWithoutANumericStatusOrNoReplyIsRefusedAndTheFormStays() throws Exception {
		// Two bodies without a numeric status, then null, for which the server is stopped before
		// the request so the connection itself fails.
		for (final String reply : new String[] {"{\"message\":\"Subscribed\"}", "{\"status\":\"ok\"}", null}) {
			server.stop();
			use(new SubscriptionServer(0) {
				@Override
				protected String answer(Map<String, String> query) {
					return reply;
				}
			});
			// Stopping the new server closes its port, so JSONParser catches the connection
			// failure and hands Login an empty object.
			if (reply == null) {
				server.stop();
			}
			// Clears earlier toasts so the assertion sees only this round's toast.
			ShadowToast.reset();
			Login login = submit("Ann", "ann@mail.test", "123");

			// Each failed reply must give the same toast a blank name gives, and must leave the
			// form open.
			assertEquals(reply, "User Name is Not Valid", ShadowToast.getTextOfLatestToast());
			assertNull(reply, shadowOf(login).getNextStartedActivity());
			assertFalse(reply, login.isFinishing());
		}
	}
}
