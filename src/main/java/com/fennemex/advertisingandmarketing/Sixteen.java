/*
 * Shows the sixteen layout and, when the device reports an active network, builds an interstitial
 * ad with this activity as its listener and starts an asynchronous load. When the load succeeds,
 * onReceiveAd shows the ad once it reports ready. The back button opens Fourteen in both the
 * online and offline cases.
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

public class Sixteen extends ActionBarActivity implements AdListener {

	/**
	 * Assigned only in the online branch of onCreate; null otherwise.
	 */
	private InterstitialAd interstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sixteen);

		ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
		// No connected network yields null here, so the ad setup below is skipped entirely.
		if (netInfo == null) {
			Button back16 = (Button) findViewById(R.id.back16);
		}

		else {

			interstitialAd = new InterstitialAd(this,
					"ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
			// The listener must be set before loading so the result reaches onReceiveAd.
			interstitialAd.setAdListener(this);
			// The layout is inflated again here; views looked up afterwards come from this
			// inflation.
			setContentView(R.layout.sixteen);
			
			Button back16 = (Button) findViewById(R.id.back16);

			// Request for Ads
			AdRequest adRequest = new AdRequest();

			adRequest.addTestDevice(AdRequest.TEST_EMULATOR);

			// Load ads into Interstitial Ads
			interstitialAd.loadAd(adRequest);

		}
		
		// Looked up outside the branches so both paths get a working button; back16 must be
		// present in the layout or the next call throws NullPointerException.
		Button back16 = (Button) findViewById(R.id.back16);
		back16.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				Intent in = new Intent(Sixteen.this,
						 Fourteen.class);
						
						startActivity(in);
						// Finishing takes this screen off the back stack after Fourteen starts.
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
				// Shown as soon as it arrives, over the current screen.
				interstitialAd.show();
			} else {
				Log.d("TAG", "Interstitial ad was not ready to be shown.");
			}
		}
	}
}
