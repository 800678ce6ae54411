/*
 * Shows the thirtyfive layout and, only with an active network, builds an interstitial ad with
 * this activity as its listener and loads it. onReceiveAd shows the ad when it matches this
 * instance and is ready. The back button returns to Thirtyfour, which opens this screen, and
 * finishes this activity.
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

public class Thirtyfive extends ActionBarActivity implements AdListener {

	/**
	 * Null if onCreate saw no active network.
	 */
	private InterstitialAd interstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.thirtyfive);
		ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
		// Null means no connected network; the ad setup branch is skipped.
		if (netInfo == null) {
			
			Button back35 = (Button) findViewById(R.id.back35);
		}

		else {

			interstitialAd = new InterstitialAd(this,
					"ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
			// The listener is in place before loading so the result comes back here.
			interstitialAd.setAdListener(this);
			setContentView(R.layout.thirtyfive);
			
			Button back35 = (Button) findViewById(R.id.back35);
			
			// Request for Ads
			AdRequest adRequest = new AdRequest();

			// Requests from the emulator are flagged as test requests.
			adRequest.addTestDevice(AdRequest.TEST_EMULATOR);

			// Load ads into Interstitial Ads
			interstitialAd.loadAd(adRequest);

		}


		
		// Fetched after both branches so back35 always gets its listener; the id must exist in the
		// layout or the next call throws NullPointerException.
		Button back35 = (Button) findViewById(R.id.back35);
		back35.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				Intent in = new Intent(Thirtyfive.this,
						 Thirtyfour.class);
						
						startActivity(in);
						// Thirtyfour also finishes when opening this screen, so finishing here
						// keeps only one of the pair alive.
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
		if (ad == interstitialAd) {
			// Check if Interstitial ad is ready to be displayed.
			if (interstitialAd.isReady()) {
				// Displayed as soon as it is received and ready.
				interstitialAd.show();
			} else {
				Log.d("TAG", "Interstitial ad was not ready to be shown.");
			}
		}
	}
}
