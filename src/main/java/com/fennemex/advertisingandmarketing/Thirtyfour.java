/*
 * Menu screen with five buttons that open Thirtyfive, Thirtysix, Thirtyseven, Thirtyeight and
 * Thirtynine, plus a back button to MainActivity; every button starts its target and then finishes
 * this activity. Thirtyfive and Thirtyeight lead back here through their own back buttons, and
 * since both sides finish, the pair replace each other instead of piling up in the back stack.
 * When an active network is present at creation, an interstitial ad is created with this activity
 * as listener and loaded. onReceiveAd shows it once it is this instance and ready.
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

public class Thirtyfour extends ActionBarActivity implements AdListener {

	/**
	 * Assigned only when a network is active in onCreate; otherwise null.
	 */
	private InterstitialAd interstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.thirtyfour);
		ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
		// getActiveNetworkInfo returns null when nothing is connected, so only the button lookups
		// run and no ad is requested.
		if (netInfo == null) {
			
			Button b34one = (Button) findViewById(R.id.b34one);
			Button b34two = (Button) findViewById(R.id.b34two);
			Button b34three = (Button) findViewById(R.id.b34three);
			Button b34four = (Button) findViewById(R.id.b34four);
			Button b34five = (Button) findViewById(R.id.b34five);
			Button back34 = (Button) findViewById(R.id.back34);
									}

		else {

			interstitialAd = new InterstitialAd(this,
					"ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
			// Registered before the load starts so the asynchronous outcome is delivered to this
			// activity.
			interstitialAd.setAdListener(this);
			// The layout is inflated again; the lookups after the branches come from this
			// inflation.
			setContentView(R.layout.thirtyfour);
			Button b34one = (Button) findViewById(R.id.b34one);
			Button b34two = (Button) findViewById(R.id.b34two);
			Button b34three = (Button) findViewById(R.id.b34three);
			Button b34four = (Button) findViewById(R.id.b34four);
			Button b34five = (Button) findViewById(R.id.b34five);
			Button back34 = (Button) findViewById(R.id.back34);
			
			// Request for Ads
			AdRequest adRequest = new AdRequest();

			// Emulator requests are marked as test requests.
			adRequest.addTestDevice(AdRequest.TEST_EMULATOR);

			// Load ads into Interstitial Ads
			interstitialAd.loadAd(adRequest);

		}

		// All six buttons are looked up after the branches so listeners are attached online or
		// offline; each id must exist in the layout or its setOnClickListener throws
		// NullPointerException.
		Button b34one = (Button) findViewById(R.id.b34one);
		Button b34two = (Button) findViewById(R.id.b34two);
		Button b34three = (Button) findViewById(R.id.b34three);
		Button b34four = (Button) findViewById(R.id.b34four);
		Button b34five = (Button) findViewById(R.id.b34five);
		Button back34 = (Button) findViewById(R.id.back34);

		// Thirtyfive returns here through its back button.
		b34one.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent in = new Intent(Thirtyfour.this, Thirtyfive.class);

				startActivity(in);
				// Finishing removes this menu, so Back from the opened screen does not return to
				// it.
				finish();
			}

		});

		b34two.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent in = new Intent(Thirtyfour.this,
						Thirtysix.class);

				startActivity(in);
				finish();
			}

		});
		b34three.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent in = new Intent(Thirtyfour.this,
						 Thirtyseven.class);

				startActivity(in);
				finish();
			}

		});
		b34four.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Thirtyeight also returns here through its back button.
				Intent in = new Intent(Thirtyfour.this, Thirtyeight.class);

				startActivity(in);
				finish();
			}

		});
		b34five.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent in = new Intent(Thirtyfour.this,
						Thirtynine.class);

				startActivity(in);
				finish();
			}

		});
		back34.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Leaves the menu for MainActivity, finishing it like the other buttons.
				Intent in = new Intent(Thirtyfour.this,
						MainActivity.class);

				startActivity(in);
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
		// Reference check, so only the ad created in onCreate is shown.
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
