/*
 * Entry screen with two choices: st1 opens Login and st2 opens MainActivity, each finishing this
 * activity. When an active network is present, onCreate also creates an interstitial ad, registers
 * this activity as its listener and starts loading it. onReceiveAd then shows the ad if it is this
 * activity's instance and is ready. With no network the buttons still work but no ad is requested.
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

public class Start extends ActionBarActivity implements AdListener{
	
	/**
	 * Null whenever onCreate saw no active network.
	 */
	private InterstitialAd interstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.start);
		ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
		// A null NetworkInfo means no connected network, so only the button lookups run.
		if (netInfo == null) {
			Button st1 = (Button) findViewById(R.id.st1);
			Button st2 = (Button) findViewById(R.id.st2);
			
		}

		else {

			interstitialAd = new InterstitialAd(this,
					"ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
			// Registering first means the load's success or failure is delivered to this activity.
			interstitialAd.setAdListener(this);
			setContentView(R.layout.start);
			
			Button st1 = (Button) findViewById(R.id.st1);
			Button st2 = (Button) findViewById(R.id.st2);

			// Request for Ads
			AdRequest adRequest = new AdRequest();

			// Emulator requests are marked as test requests.
			adRequest.addTestDevice(AdRequest.TEST_EMULATOR);

			// Load ads into Interstitial Ads
			interstitialAd.loadAd(adRequest);

		}
		
		
		// Both buttons are fetched after the branches so listeners are attached in either case;
		// st1 and st2 must exist in the layout or setOnClickListener throws NullPointerException.
		Button st1 = (Button) findViewById(R.id.st1);
		Button st2 = (Button) findViewById(R.id.st2);
		
		st1.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {

				Intent in = new Intent(Start.this, Login.class);
				startActivity(in);
				// Finishing removes the start screen, so Back from Login does not reopen it.
				finish();

			}
			
		});
		
		st2.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {

				Intent in = new Intent(Start.this, MainActivity.class);
				startActivity(in);
				// Same pattern as st1: start the next screen, then finish this one.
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
		// Compared by reference against the field set in onCreate.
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
