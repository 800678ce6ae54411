/*
 * Shows the thirteen layout and, when an active network is reported, creates an interstitial ad
 * with this activity as its listener and loads it asynchronously. onReceiveAd shows that ad once
 * it reports ready. The back button opens MainActivity and finishes this activity regardless of
 * network state.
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

public class Thirteen extends ActionBarActivity implements AdListener {

	/**
	 * Only assigned in the online branch; null when offline at creation.
	 */
	private InterstitialAd interstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.thirteen);
		ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
		// Null means no connected network, so no ad object is created.
		if (netInfo == null) {
			
			Button back13 = (Button) findViewById(R.id.back13);
		}

		else {

			interstitialAd = new InterstitialAd(this,
					"ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
			// The listener goes in before loadAd so the result is delivered here.
			interstitialAd.setAdListener(this);
			setContentView(R.layout.thirteen);
			
			Button back13 = (Button) findViewById(R.id.back13);
			
			// Request for Ads
			AdRequest adRequest = new AdRequest();

			// Emulator requests are flagged as test requests.
			adRequest.addTestDevice(AdRequest.TEST_EMULATOR);

			// Load ads into Interstitial Ads
			interstitialAd.loadAd(adRequest);

		}

		
		// Fetched after the branches so the listener is attached online or offline; back13 must
		// exist in the layout or setOnClickListener throws NullPointerException.
		Button back13 = (Button) findViewById(R.id.back13);
		back13.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				Intent in = new Intent(Thirteen.this,
						 MainActivity.class);
						
						startActivity(in);
						// Finishing removes this screen so Back from MainActivity does not return
						// here.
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
		// Reference check against the field, so only this activity's ad is shown.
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
