/*
 * Shows one screen and a back button that returns to Fourtysix. When the device reports an active
 * network, it also requests a full-screen interstitial ad. onCreate makes this activity the ad's
 * listener before loading, so the library's onReceiveAd callback can display the ad when it is
 * delivered. The other listener callbacks are empty.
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

public class Fourtyseven extends ActionBarActivity implements AdListener {

    /**
     * Non-null only when onCreate found an active network and started a load.
     */
    private InterstitialAd interstitialAd;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fourtyseven);
		
		ConnectivityManager conMgr = (ConnectivityManager) getSystemService (Context.CONNECTIVITY_SERVICE);
		// getActiveNetworkInfo returns null when no default network exists, which skips all ad
		// setup below.
		NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
		
		if (netInfo == null) {
			Button back47 = (Button) findViewById(R.id.back47);
		} else {
	        // Create the interstitial.
	        interstitialAd = new InterstitialAd(this, "YOUR_AD_UNIT_ID");
	        // Registered before loadAd so that onReceiveAd is called for this load.
	        interstitialAd.setAdListener(this);

	        // Create ad request.
	        setContentView(R.layout.fourtyseven);
	        Button back47 = (Button) findViewById(R.id.back47);
	    	AdRequest adRequest = new AdRequest();
	        adRequest.addTestDevice(AdRequest.TEST_EMULATOR);
	        
	        // Begin loading your interstitial.
	        interstitialAd.loadAd(adRequest);
		}
		
	    // Looked up after the if/else so the back button works in both the online and offline
	    // cases.
	    Button back47 = (Button) findViewById(R.id.back47);
	    back47.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {
					Intent in = new Intent(Fourtyseven.this, Fourtysix.class);
					startActivity(in);
					// Starting Fourtysix and then finishing leaves no copy of this screen on the
					// back stack.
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
        // Handles only the interstitial created here, and shows it only when isReady() is true;
        // otherwise it logs that the ad was not ready.
        if (ad == interstitialAd) {
            if (interstitialAd.isReady()) {
                interstitialAd.show();
            } else {
                Log.d("TAG", "Interstitial ad was not ready to be shown.");
            }
        }
	}
}
