/*
 * Checks ad behaviour under Robolectric by reading what the InterstitialAd and AdView classes
 * write to the log. interstitialsOfEveryScreen builds each manifest activity in turn and collects
 * that screen's interstitial lines. It clears the shared ShadowLog before each build, so every
 * list belongs to one screen alone. The two interstitial tests read those per-screen lists with
 * the network present or removed. The banner test builds MainActivity only and measures the
 * banner's on-screen rectangle against the first menu button and the layout root.
 */
package com.fennemex.advertisingandmarketing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Ads: each screen's interstitial runs through its own listener; the menu holds the banner. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

	/**
	 * Collects only the message text for one tag, in logging order, so assertions can compare
	 * whole lines and index them as first and second.
	 */
	private static List<String> messages(String tag) {
		List<String> messages = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			messages.add(item.msg);
		}
		return messages;
	}

	/** Creates every screen of the manifest and returns, for each, what its interstitial logged. */
	@SuppressWarnings("unchecked")
	private static Map<String, List<String>> interstitialsOfEveryScreen() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		ActivityInfo[] screens = app.getPackageManager()
				.getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
		// Fails at once if the manifest's activity count differs from 60, before any screen is
		// built.
		assertEquals(60, screens.length);
		Map<String, List<String>> logs = new LinkedHashMap<String, List<String>>();
		for (ActivityInfo screen : screens) {
			// ShadowLog accumulates across builds, so clearing it before each setup keeps one
			// screen's lines out of the next screen's list.
			ShadowLog.clear();
			Robolectric.buildActivity((Class<? extends Activity>) Class.forName(screen.name)).setup();
			// Keys by simple class name, e.g. com.fennemex.advertisingandmarketing.One becomes
			// One, which matches what getLocalClassName gives for an activity in the app's
			// package.
			logs.put(screen.name.substring(screen.name.lastIndexOf('.') + 1), messages("InterstitialAd"));
		}
		return logs;
	}

	@Test
	public void onlineEveryScreenLoadsATestRequestAndShowsItsInterstitial() throws Exception {
		for (Map.Entry<String, List<String>> screen : interstitialsOfEveryScreen().entrySet()) {
			List<String> log = screen.getValue();
			// Exactly two lines, the load and then the show; a third would mean a second
			// interstitial, and one would mean the show was skipped.
			assertEquals(screen.toString(), 2, log.size());
			// Only the suffix is checked, so the ad unit id between "load" and "for" may be
			// anything, but the request must name exactly the emulator test device.
			assertTrue(log.get(0), log.get(0).endsWith(" for " + screen.getKey() + " with AdRequest[TEST_EMULATOR]"));
			assertEquals("shown on " + screen.getKey(), log.get(1));
		}
	}

	@Test
	public void offlineNoScreenMakesAnAd() throws Exception {
		ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network is the offline case; every screen is then expected to log no
		// interstitial line at all.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		for (Map.Entry<String, List<String>> screen : interstitialsOfEveryScreen().entrySet()) {
			assertTrue(screen.toString(), screen.getValue().isEmpty());
		}
	}

	@Test
	public void menuHoldsTheBannerAtItsBottomAndLoadsIt() {
		MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
		// The content frame's first child is the inflated layout root, and the banner is taken as
		// that root's last child.
		ViewGroup root = (ViewGroup) ((ViewGroup) menu.findViewById(android.R.id.content)).getChildAt(0);
		AdAtBottom banner = (AdAtBottom) root.getChildAt(root.getChildCount() - 1);
		// The AdAtBottom wrapper must hold, as its first child, the same AdView it exposes.
		assertSame(banner.adView, banner.getChildAt(0));
		assertEquals("banner load with AdRequest[YOUR_TEST_DEVICE_ID]", messages("AdView").get(0));
		Rect button = new Rect();
		Rect band = new Rect();
		Rect screen = new Rect();
		assertTrue(menu.findViewById(R.id.bm1).getGlobalVisibleRect(button));
		assertTrue(button.toString(), button.height() > 0);
		assertTrue(banner.adView.getGlobalVisibleRect(band));
		assertTrue(root.getGlobalVisibleRect(screen));
		// The band's height is 50 dp converted to pixels and rounded, e.g. density 1.5 gives 75.
		assertEquals(Math.round(50 * menu.getResources().getDisplayMetrics().density), band.height());
		// The band must end flush with the root's bottom edge and start at or below the first menu
		// button's bottom.
		assertEquals(screen.bottom, band.bottom);
		assertTrue(band + " under " + button, band.top >= button.bottom);
	}
}
