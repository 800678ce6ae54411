/*
 * Shows one screen and a back button that returns to Fourtysix. When an active network is present,
 * it also requests a full-screen interstitial ad. onCreate registers this activity as the listener
 * before the load starts, so the library's onReceiveAd callback can display the ad once it
 * arrives. The remaining listener methods are intentionally empty.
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

public class Fourtynine extends ActionBarActivity implements AdListener {

    /**
     * Set in onCreate only when a network is active; remains null without one.
     */
    private InterstitialAd interstitialAd;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fourtynine);
		
		ConnectivityManager conMgr = (ConnectivityManager) getSystemService (Context.CONNECTIVITY_SERVICE);
		// With no default network this returns null, and the ad setup below is skipped entirely.
		NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
		
		if (netInfo == null) {
			Button back49 = (Button) findViewById(R.id.back49);
		} else {
	        // Create the interstitial.
	        interstitialAd = new InterstitialAd(this, "YOUR_AD_UNIT_ID");
	        // Must precede loadAd so that the completed load calls back into this activity.
	        interstitialAd.setAdListener(this);

	        // Create ad request.
	        setContentView(R.layout.fourtynine);
	        Button back49 = (Button) findViewById(R.id.back49);
	    	AdRequest adRequest = new AdRequest();
	        adRequest.addTestDevice(AdRequest.TEST_EMULATOR);
	        
	        // Begin loading your interstitial.
	        interstitialAd.loadAd(adRequest);
		}
		
	    // After the branch, so both paths end with a working back button.
	    Button back49 = (Button) findViewById(R.id.back49);
	    back49.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {
					Intent in = new Intent(Fourtynine.this, Fourtysix.class);
					startActivity(in);
					// Finishing after startActivity removes this screen from the back stack.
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
        // Acts only for this activity's own interstitial, and only shows it when isReady() is
        // true; a not-ready ad is just logged.
        if (ad == interstitialAd) {
            if (interstitialAd.isReady()) {
                interstitialAd.show();
            } else {
                Log.d("TAG", "Interstitial ad was not ready to be shown.");
            }
        }
	}

}
