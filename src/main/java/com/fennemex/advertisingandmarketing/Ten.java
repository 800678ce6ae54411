/*
 * Shows the ten layout and, only with an active network, creates an interstitial ad, makes this
 * activity its listener and starts loading it. onReceiveAd displays the ad when it is this
 * instance and ready. The back button opens Three and finishes this activity, with or without
 * network.
 */
package com.fennemex.advertisingandmarketing;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.InterstitialAd;

public class Ten extends ActionBarActivity implements AdListener{
	
	/**
	 * Left null when no network was active at creation time.
	 */
	private InterstitialAd interstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ten);

		ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
		// getActiveNetworkInfo gives null without a connected network; ad creation is then
		// skipped.
		if (netInfo == null) {

			Button back10 = (Button) findViewById(R.id.back10);
			
		}

		else {

			interstitialAd = new InterstitialAd(this,
					"ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
			// Set before the load starts so the asynchronous outcome reaches this activity.
			interstitialAd.setAdListener(this);
			setContentView(R.layout.ten);
			
			Button back10 = (Button) findViewById(R.id.back10);

			// Request for Ads
			AdRequest adRequest = new AdRequest();

			// Requests from the emulator are sent as test requests.
			adRequest.addTestDevice(AdRequest.TEST_EMULATOR);

			// Load ads into Interstitial Ads
			interstitialAd.loadAd(adRequest);

		}
	
		// Runs after both branches so back10 gets its listener either way; the id must be in the
		// layout or the next call throws NullPointerException.
		Button back10 = (Button) findViewById(R.id.back10);
		back10.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				Intent in = new Intent(Ten.this,
						 Three.class);
						
						startActivity(in);
						// Finishing means Back from Three will not come back to this screen.
						finish();
			}

			
		});
	}

	@Override
	public void onDismissScreen(Ad ad) {
	}

	/**
	 * Failures are not handled; the screen stays without an ad.
	 */
	@Override
	public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode errorCode) {
	}

	@Override
	public void onLeaveApplication(Ad ad) {
	}

	@Override
	public void onPresentScreen(Ad ad) {
	}

	@Override
	public void onReceiveAd(Ad ad) {
		if (ad == interstitialAd) {
			// Check if Interstitial ad is ready to be displayed.
			if (interstitialAd.isReady()) {
				// Displays the interstitial immediately on arrival.
				interstitialAd.show();
			} else {
				Log.d("TAG", "Interstitial ad was not ready to be shown.");
			}
		}
	}
}
