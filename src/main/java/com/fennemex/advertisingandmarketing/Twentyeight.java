/*
 * Shows a second menu screen with five topic buttons and a back button and, when a network is
 * active, loads an interstitial ad that is displayed once it arrives. onCreate tests connectivity,
 * may create the ad and request it with this activity as its listener, then wires the buttons to
 * Twentynine through Thirtythree or MainActivity. The interstitialAd field links onCreate to
 * onReceiveAd and stays null when offline.
 */
package com.fennemex.advertisingandmarketing;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdRequest.ErrorCode;
import com.google.ads.InterstitialAd;

public class Twentyeight extends ActionBarActivity implements AdListener {
	/**
	 * Non-null only after onCreate found an active network.
	 */
	private InterstitialAd interstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.twentyeight);
		ConnectivityManager conMgr = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE );
	    // A null NetworkInfo means no default network; any non-null value, connected or not, leads
	    // to an ad request.
	    NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
	    if (netInfo == null){
	    	Button b28one = (Button)findViewById(R.id.b28one);
	    	Button b28two = (Button)findViewById(R.id.b28two);
	    	Button b28three = (Button)findViewById(R.id.b28three);
	    	Button b28four = (Button)findViewById(R.id.b28four);
	    	Button b28five = (Button)findViewById(R.id.b28five);
	    	Button back28=(Button)findViewById(R.id.back28);
    		}
		else {
		// Create an interstitial and set your AdMob publisher ID.
		interstitialAd = new InterstitialAd(this, "YOUR_AD_UNIT_ID");
		
		// Set the AdListener.
		interstitialAd.setAdListener(this);
		
		setContentView(R.layout.twentyeight);
		
		Button b28one = (Button)findViewById(R.id.b28one);
    	Button b28two = (Button)findViewById(R.id.b28two);
    	Button b28three = (Button)findViewById(R.id.b28three);
    	Button b28four = (Button)findViewById(R.id.b28four);
    	Button b28five = (Button)findViewById(R.id.b28five);
    	Button back28=(Button)findViewById(R.id.back28);
		
		// Built after setAdListener, so the result is delivered to onReceiveAd; emulators get test
		// ads.
		AdRequest adRequest = new AdRequest();
		adRequest.addTestDevice(AdRequest.TEST_EMULATOR);
        interstitialAd.loadAd(adRequest);
		
		}
		// Fetched again because the branch locals are out of scope; each id must exist in
		// R.layout.twentyeight or a NullPointerException follows.
		Button b28one = (Button)findViewById(R.id.b28one);
    	Button b28two = (Button)findViewById(R.id.b28two);
    	Button b28three = (Button)findViewById(R.id.b28three);
    	Button b28four = (Button)findViewById(R.id.b28four);
    	Button b28five = (Button)findViewById(R.id.b28five);
    	Button back28=(Button)findViewById(R.id.back28);
    	// Each handler finishes this activity after starting the next one, so Back from the next
    	// screen does not come back here.
    	b28one.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			Intent in = new Intent(Twentyeight.this, Twentynine.class);
			startActivity(in);
			finish();
		}});
    	b28two.setOnClickListener(new OnClickListener() {
    		
    		@Override
    		public void onClick(View v) {
    			Intent in = new Intent(Twentyeight.this, Thirty.class);
    			startActivity(in);
    			finish();
    		}});
    	b28three.setOnClickListener(new OnClickListener() {
    		
    		@Override
    		public void onClick(View v) {
    			Intent in = new Intent(Twentyeight.this, Thirtyone.class);
    			startActivity(in);
    			finish();
    		}});
    	b28four.setOnClickListener(new OnClickListener() {
    		
    		@Override
    		public void onClick(View v) {
    			Intent in = new Intent(Twentyeight.this, Thirtytwo.class);
    			startActivity(in);
    			finish();
    		}});
    	b28five.setOnClickListener(new OnClickListener() {
    		
    		@Override
    		public void onClick(View v) {
    			Intent in = new Intent(Twentyeight.this, Thirtythree.class);
    			startActivity(in);
    			finish();
    		}});
    	back28.setOnClickListener(new OnClickListener() {
    		
    		@Override
    		public void onClick(View v) {
    			// Back opens a fresh MainActivity rather than returning through the stack.
    			Intent in = new Intent(Twentyeight.this, MainActivity.class);
    			startActivity(in);
    			finish();
    		}});
	}

	/**
	 * These callbacks are no-ops, so failures and dismissals cause no retry.
	 */
	public void onPresentScreen(Ad arg0) {}
	
	public void onLeaveApplication(Ad arg0) {}
	
	public void onDismissScreen(Ad ad) {}
	
	public void onFailedToReceiveAd(Ad ad, ErrorCode arg1) {}

	public void onReceiveAd(Ad ad) {
	        // Only the ad created here matches by reference, and it is shown right away if
	        // isReady.
	        if (ad == interstitialAd) {
	            // Received an ad, show it now.
	           if (interstitialAd.isReady()) {
	                interstitialAd.show();
	            } else {
	                Log.d("TAG", "Interstitial ad was not ready to be shown.");
	            }
	        }
	        
	}
	          	 
}
