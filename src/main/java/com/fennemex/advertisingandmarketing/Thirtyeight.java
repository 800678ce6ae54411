/*
 * Shows the thirtyeight layout and, when an active network is present, creates an interstitial ad,
 * makes this activity its listener and starts an asynchronous load. onReceiveAd shows the ad if it
 * is this instance and ready. The back button returns to Thirtyfour, the screen that opens this
 * one, and finishes this activity.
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

public class Thirtyeight extends ActionBarActivity implements AdListener {

	/**
	 * Stays null when there was no active network in onCreate.
	 */
	private InterstitialAd interstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.thirtyeight);
		ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
		// No connected network gives null here, so the ad is never created.
		if (netInfo == null) {
			
			Button back38 = (Button) findViewById(R.id.back38);
		}

		else {

			interstitialAd = new InterstitialAd(this,
					"ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
			// Registered ahead of the load so the result is delivered to this activity.
			interstitialAd.setAdListener(this);
			setContentView(R.layout.thirtyeight);
			
			Button back38 = (Button) findViewById(R.id.back38);
			
			// Request for Ads
			AdRequest adRequest = new AdRequest();

			// Emulator requests are sent as test requests.
			adRequest.addTestDevice(AdRequest.TEST_EMULATOR);

			// Load ads into Interstitial Ads
			interstitialAd.loadAd(adRequest);

		}


		
		// Placed after both branches so the listener is attached either way; back38 must exist in
		// the layout or setOnClickListener throws NullPointerException.
		Button back38 = (Button) findViewById(R.id.back38);
		back38.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				Intent in = new Intent(Thirtyeight.this,
						 Thirtyfour.class);
						
						startActivity(in);
						// Finishing here, as Thirtyfour does when opening this screen, keeps the
						// two from stacking up in the back stack.
						finish();
			}

			
		});
	}

	@Override
	public void onDismissScreen(Ad ad) {
	}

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
		// Reference comparison against the ad created in onCreate.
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
