/*
 * Shows one screen and a back button that leads to Fourty. When an active network is reported, it
 * also requests a full-screen interstitial ad. onCreate sets this activity as the listener before
 * loading, so the library's onReceiveAd callback displays the ad once it arrives. The other
 * listener callbacks have no body.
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

public class Fourtytwo extends ActionBarActivity implements AdListener {

    /**
     * Holds the interstitial only when onCreate found an active network; otherwise null.
     */
    private InterstitialAd interstitialAd;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fourtytwo);
		
		ConnectivityManager conMgr = (ConnectivityManager) getSystemService (Context.CONNECTIVITY_SERVICE);
		// No default network yields null here, and then no ad is created.
		NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
		
		if (netInfo == null) {
			Button back42 = (Button) findViewById(R.id.back42);
		} else {
	        // Create the interstitial.
	        interstitialAd = new InterstitialAd(this, "YOUR_AD_UNIT_ID");
	        // Registered before loadAd so the load result is routed to onReceiveAd.
	        interstitialAd.setAdListener(this);
	
	        // Create ad request.
	        setContentView(R.layout.fourtytwo);
	        Button back42 = (Button) findViewById(R.id.back42);
	    	AdRequest adRequest = new AdRequest();
	        adRequest.addTestDevice(AdRequest.TEST_EMULATOR);
	        
	        // Begin loading your interstitial.
	        interstitialAd.loadAd(adRequest);
		}
		
	    // After the branch, so the back button gets its handler whether or not an ad was
	    // requested.
	    Button back42 = (Button) findViewById(R.id.back42);
	    back42.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {
					Intent in = new Intent(Fourtytwo.this, Fourty.class);
					startActivity(in);
					// Finishing after starting Fourty keeps this screen off the back stack.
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
        // Ignores callbacks for other ads, and shows this interstitial only when isReady()
        // confirms it has loaded; otherwise it logs.
        if (ad == interstitialAd) {
            if (interstitialAd.isReady()) {
                interstitialAd.show();
            } else {
                Log.d("TAG", "Interstitial ad was not ready to be shown.");
            }
        }
	}
}
