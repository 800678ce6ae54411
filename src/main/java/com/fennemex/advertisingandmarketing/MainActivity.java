/*
 * Presents a menu of ten buttons, each of which opens a different screen activity and then
 * finishes this one, so Back from that screen does not land here. When an active network is
 * reported at creation, an interstitial ad is created with this activity as its listener and
 * requested; onReceiveAd shows it once it has loaded and is ready. The screens reached from here
 * carry their own buttons, such as One's, for coming back.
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

public class MainActivity extends ActionBarActivity implements AdListener {

	/**
	 * Null when no network was active at creation; in that case this activity never loads or shows
	 * an ad.
	 */
	private InterstitialAd interstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.main);

		ConnectivityManager conMgr = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
		// A null result from getActiveNetworkInfo means there is no default network, so the ad
		// branch is skipped.
		NetworkInfo netInfo = conMgr.getActiveNetworkInfo();

		if (netInfo == null) {

			Button button = (Button) findViewById(R.id.bm1);
			Button button1 = (Button) findViewById(R.id.bm2);
			Button button2 = (Button) findViewById(R.id.bm3);
			Button button3 = (Button) findViewById(R.id.bm4);
			Button button4 = (Button) findViewById(R.id.bm5);
			Button button5 = (Button) findViewById(R.id.bm6);
			Button button6 = (Button) findViewById(R.id.bm7);
			Button button7 = (Button) findViewById(R.id.bm8);
			Button button8 = (Button) findViewById(R.id.bm9);
			Button button9 = (Button) findViewById(R.id.bm10);

		} else {

			interstitialAd = new InterstitialAd(this,
					"YOUR_AD_UNIT_ID");
			interstitialAd.setAdListener(this);

			setContentView(R.layout.main);
			Button button = (Button) findViewById(R.id.bm1);
			Button button1 = (Button) findViewById(R.id.bm2);
			Button button2 = (Button) findViewById(R.id.bm3);
			Button button3 = (Button) findViewById(R.id.bm4);
			Button button4 = (Button) findViewById(R.id.bm5);
			Button button5 = (Button) findViewById(R.id.bm6);
			Button button6 = (Button) findViewById(R.id.bm7);
			Button button7 = (Button) findViewById(R.id.bm8);
			Button button8 = (Button) findViewById(R.id.bm9);
			Button button9 = (Button) findViewById(R.id.bm10);

			AdRequest adRequest = new AdRequest();
			// The emulator is registered as a test device, so requests made from it get test ads.
			adRequest.addTestDevice(AdRequest.TEST_EMULATOR);
			interstitialAd.loadAd(adRequest);

		}

		// Bound after either branch has run, so the listeners below are set whether or not an ad
		// was requested. The buttons map to screens as bm1 One, bm2 Two, bm3 Three, bm4 Fourteen,
		// bm5 Twenty, bm6 Twentyeight, bm7 Thirtyfour, bm8 Fourty, bm9 Fourtysix and bm10
		// Fiftytwo.
		Button bm1 = (Button) findViewById(R.id.bm1);
		Button bm2 = (Button) findViewById(R.id.bm2);
		Button bm3 = (Button) findViewById(R.id.bm3);
		Button bm4 = (Button) findViewById(R.id.bm4);
		Button bm5 = (Button) findViewById(R.id.bm5);
		Button bm6 = (Button) findViewById(R.id.bm6);
		Button bm7 = (Button) findViewById(R.id.bm7);
		Button bm8 = (Button) findViewById(R.id.bm8);
		Button bm9 = (Button) findViewById(R.id.bm9);
		Button bm10 = (Button) findViewById(R.id.bm10);

		bm1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent in = new Intent(MainActivity.this, One.class);
				startActivity(in);
				// Finishing here drops the menu from the back stack; every button below uses the
				// same start-then-finish pair.
				finish();

			}

		});

		bm2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent in = new Intent(MainActivity.this, Two.class);
				startActivity(in);
				finish();

			}

		});

		bm3.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent in = new Intent(MainActivity.this, Three.class);
				startActivity(in);
				finish();

			}

		});

		bm4.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent in = new Intent(MainActivity.this, Fourteen.class);
				startActivity(in);
				finish();

			}

		});

		bm5.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent in = new Intent(MainActivity.this, Twenty.class);
				startActivity(in);
				finish();

			}

		});

		bm6.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent in = new Intent(MainActivity.this, Twentyeight.class);
				startActivity(in);
				finish();

			}

		});

		bm7.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent in = new Intent(MainActivity.this, Thirtyfour.class);
				startActivity(in);
				finish();

			}

		});

		bm8.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent in = new Intent(MainActivity.this, Fourty.class);
				startActivity(in);
				finish();

			}

		});

		bm9.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent in = new Intent(MainActivity.this, Fourtysix.class);
				startActivity(in);
				finish();

			}

		});

		bm10.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent in = new Intent(MainActivity.this, Fiftytwo.class);
				startActivity(in);
				finish();

			}

		});
	}

	/**
	 * The remaining AdListener callbacks are required by the interface and do nothing; only
	 * onReceiveAd reacts.
	 */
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
		// The identity check limits showing to this activity's own interstitial. isReady guards
		// against showing one that has not finished loading, a case that is only logged.
		if (ad == interstitialAd) {
			if (interstitialAd.isReady()) {
				interstitialAd.show();
			} else {
				Log.d("TAG", "Interstitial ad was not ready to be shown.");
			}
		}

	}

}
