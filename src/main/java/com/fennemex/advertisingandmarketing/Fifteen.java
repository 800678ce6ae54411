/*
 * Shows the fifteen layout with a back button that opens Fourteen and finishes this activity, and
 * loads an interstitial ad when a network is active. onCreate checks connectivity first and
 * creates and requests the ad only when a network is active, so onReceiveAd can be reached only in
 * that case. Once received, the ad shows itself, and the other listener callbacks take no action.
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

public class Fifteen extends ActionBarActivity implements AdListener {

	private InterstitialAd interstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fifteen);
		
		Button back15;
		
		ConnectivityManager conMgr = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);

		// A null result means no active network, so the ad is never created and interstitialAd
		// stays null.
		NetworkInfo netInfo = conMgr.getActiveNetworkInfo();

		if (netInfo == null) {
			
			back15 = (Button) findViewById(R.id.back15);
			
		} else {
			
			interstitialAd = new InterstitialAd(this, "YOUR_AD_UNIT_ID");
			// Set the AdListener to the Activity
			// to listen for the onReceiveAd() event.
			interstitialAd.setAdListener(this);
			setContentView(R.layout.fifteen);
			back15 = (Button) findViewById(R.id.back15);
			// Create ad request.
			AdRequest adRequest = new AdRequest();
			adRequest.addTestDevice(AdRequest.TEST_EMULATOR);
			interstitialAd.loadAd(adRequest);
		}
		back15 = (Button) findViewById(R.id.back15);
		back15.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Intent in = new Intent(Fifteen.this, Fourteen.class);
				startActivity(in);
				finish();
			}
		});

	}

	@Override
	public void onDismissScreen(Ad arg0) {
		
		
	}

	@Override
	public void onFailedToReceiveAd(Ad arg0, AdRequest.ErrorCode arg1) {
		
		
	}

	@Override
	public void onLeaveApplication(Ad arg0) {
		
		
	}

	@Override
	public void onPresentScreen(Ad arg0) {
		
		
	}

	@Override
	public void onReceiveAd(Ad ad) {
		
		// The check compares by reference, so only the ad built in onCreate is shown, and only
		// after isReady confirms it has loaded.
		if (ad == interstitialAd) {
			if (interstitialAd.isReady()) {
				interstitialAd.show();
			} else {
				Log.d("TAG", "Interstitial ad was not ready to be shown.");
			}

		}
		
	}
}
