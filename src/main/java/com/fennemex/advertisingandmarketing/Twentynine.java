/*
 * Shows a content screen whose one button returns to the Twentyeight menu; when a network is
 * active it also requests an interstitial ad that is shown as soon as it loads.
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

public class Twentynine extends ActionBarActivity implements AdListener {
	private InterstitialAd interstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.twentynine);
		ConnectivityManager conMgr = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE );
	    // A null NetworkInfo skips the ad entirely and leaves interstitialAd null.
	    NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
	    if (netInfo == null){
	    	Button back29=(Button)findViewById(R.id.back29);
    		}
		else {
		// Create an interstitial and set your AdMob publisher ID.
		interstitialAd = new InterstitialAd(this, "YOUR_AD_UNIT_ID");
		
		// Set the AdListener.
		interstitialAd.setAdListener(this);
		
		setContentView(R.layout.twentynine);
		
		Button back29=(Button)findViewById(R.id.back29);
		
		// The request goes out after the listener is set, so the load result reaches onReceiveAd;
		// emulators receive test ads.
		AdRequest adRequest = new AdRequest();
		adRequest.addTestDevice(AdRequest.TEST_EMULATOR);
        interstitialAd.loadAd(adRequest);
		
		}
		// back29 must exist in R.layout.twentynine, or attaching the listener throws a
		// NullPointerException.
		Button back29=(Button)findViewById(R.id.back29);
    	back29.setOnClickListener(new OnClickListener() {
    		
    		@Override
    		public void onClick(View v) {
    			// Returns to Twentyeight, not Twenty, by starting it anew and finishing this
    			// screen.
    			Intent in = new Intent(Twentynine.this, Twentyeight.class);
    			startActivity(in);
    			finish();
    		}});
	}

	public void onPresentScreen(Ad arg0) {}
	
	public void onLeaveApplication(Ad arg0) {}
	
	public void onDismissScreen(Ad ad) {}
	
	/**
	 * Ignored, so a failed load leaves the screen without an ad.
	 */
	public void onFailedToReceiveAd(Ad ad, ErrorCode arg1) {}

	public void onReceiveAd(Ad ad) {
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
