// Stand-in for the ad service's SDK (not the real library): a full-screen ad. Nothing is fetched or
// drawn; loadAd makes the ad ready at once and hands it to its listener, and show() logs.
package com.google.ads;

import android.app.Activity;
import android.util.Log;

public class InterstitialAd implements Ad {

	private static final String TAG = "InterstitialAd";

	private final Activity activity;
	private final String adUnitId;
	private AdListener listener;
	private boolean ready;

	public InterstitialAd(Activity activity, String adUnitId) {
		this.activity = activity;
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		Log.i(TAG, "load " + adUnitId + " for " + activity.getLocalClassName() + " with " + request);
		ready = true;
		if (listener != null) {
			listener.onReceiveAd(this);
		}
	}

	public boolean isReady() {
		return ready;
	}

	public void show() {
		Log.i(TAG, "shown on " + activity.getLocalClassName());
	}
}
