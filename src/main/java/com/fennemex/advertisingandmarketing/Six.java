/*
 * Shows the six layout and, only when an active network exists, creates an interstitial ad and
 * starts loading it, with this activity as the listener that gets the result. onReceiveAd shows
 * the ad if it is this instance and ready. The back button leads to Three whether or not an ad was
 * requested.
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

public class Six extends ActionBarActivity implements AdListener {

	/**
	 * Remains null when onCreate finds no active network, so onReceiveAd never matches it then.
	 */
	private InterstitialAd interstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.six);

		ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
		// getActiveNetworkInfo returns null when no network is connected; no ad is created or
		// loaded in that case.
		if (netInfo == null) {
			Button back6 = (Button) findViewById(R.id.back6);
		}

		else {

			interstitialAd = new InterstitialAd(this,
					"ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
			// Registered before loadAd so the asynchronous result has somewhere to go.
			interstitialAd.setAdListener(this);
			setContentView(R.layout.six);
			Button back6 = (Button) findViewById(R.id.back6);

			// Request for Ads
			AdRequest adRequest = new AdRequest();

			// Requests made from the emulator are flagged as test requests.
			adRequest.addTestDevice(AdRequest.TEST_EMULATOR);

			// Load ads into Interstitial Ads
			interstitialAd.loadAd(adRequest);

		}
		
		// Done after both branches so the listener is set online or offline; back6 must exist in
		// the layout or setOnClickListener throws NullPointerException.
		Button back6 = (Button) findViewById(R.id.back6);
		back6.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				Intent in = new Intent(Six.this,
						 Three.class);
						
						startActivity(in);
						// Finishing removes this screen from the back stack, so Back from Three
						// does not return here.
						finish();
			}

			
		});
	}

	@Override
	public void onDismissScreen(Ad ad) {
	}

	/**
	 * A failed load is ignored and the screen simply shows no ad.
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
		// Reference comparison, so only the ad created in onCreate is shown.
		if (ad == interstitialAd) {
			// Check if Interstitial ad is ready to be displayed.
			if (interstitialAd.isReady()) {
				interstitialAd.show();
			} else {
				Log.d("TAG", "Interstitial ad was not ready to be shown.");
			}
		}
	}
}
