/*
 * Shows the one layout with a back button that returns to MainActivity and finishes this screen.
 * When an active network is reported at creation, an interstitial ad is requested with this
 * activity as listener, and onReceiveAd shows it once it is ready.
 */
package com.fennemex.advertisingandmarketing;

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

public class One extends ActionBarActivity implements AdListener {

	private InterstitialAd interstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.one);

		ConnectivityManager conMgr = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
		// getActiveNetworkInfo returns null when no default network exists; interstitialAd then
		// stays null and no ad is requested.
		NetworkInfo netInfo = conMgr.getActiveNetworkInfo();

		if (netInfo == null) {

			Button button = (Button) findViewById(R.id.back1);

		} else {

			interstitialAd = new InterstitialAd(this,
					"YOUR_AD_UNIT_ID");
			interstitialAd.setAdListener(this);

			setContentView(R.layout.one);
			Button button = (Button) findViewById(R.id.back1);

			AdRequest adRequest = new AdRequest();
			adRequest.addTestDevice(AdRequest.TEST_EMULATOR);
			interstitialAd.loadAd(adRequest);

		}

		Button back1 = (Button) findViewById(R.id.back1);

		back1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent in = new Intent(One.this, MainActivity.class);
				startActivity(in);
				// MainActivity finished itself when it opened this screen, so it is started anew
				// here, and this screen is then removed from the back stack.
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
		// Only this activity's own interstitial is shown, and only once isReady confirms that it
		// has loaded.
		if (ad == interstitialAd) {
			if (interstitialAd.isReady()) {
				interstitialAd.show();
			} else {
				Log.d("TAG", "Interstitial ad was not ready to be shown.");
			}
		}

	}
}
