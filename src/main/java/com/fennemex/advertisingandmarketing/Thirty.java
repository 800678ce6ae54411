/*
 * Shows the thirty layout and, only when the device has an active network, builds an interstitial
 * ad with this activity as its listener and starts loading it. onReceiveAd shows the ad when it is
 * this instance and is ready. The back button opens Twentyeight and finishes this activity in both
 * cases.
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

public class Thirty extends ActionBarActivity implements AdListener {

	/**
	 * Null when onCreate found no active network.
	 */
	private InterstitialAd interstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.thirty);
		ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
		// A null result means no connected network; ad setup is skipped and only the button lookup
		// runs.
		if (netInfo == null) {
			
			Button back30 = (Button) findViewById(R.id.back30);
		}

		else {

			interstitialAd = new InterstitialAd(this,
					"ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
			// Set before loading so success or failure is reported to this activity.
			interstitialAd.setAdListener(this);
			setContentView(R.layout.thirty);
			
			Button back30 = (Button) findViewById(R.id.back30);
			
			// Request for Ads
			AdRequest adRequest = new AdRequest();

			// Marks emulator requests as test requests.
			adRequest.addTestDevice(AdRequest.TEST_EMULATOR);

			// Load ads into Interstitial Ads
			interstitialAd.loadAd(adRequest);

		}


		// Done after both branches so back30 always gets a listener; the id must be in the layout
		// or the next call throws NullPointerException.
		Button back30 = (Button) findViewById(R.id.back30);
		back30.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				Intent in = new Intent(Thirty.this,
						 Twentyeight.class);
						
						startActivity(in);
						// Finishing removes this screen from the back stack after Twentyeight
						// starts.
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
				// Shown right away over this screen.
				interstitialAd.show();
			} else {
				Log.d("TAG", "Interstitial ad was not ready to be shown.");
			}
		}
	}
}
