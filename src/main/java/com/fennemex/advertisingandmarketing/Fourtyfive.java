/*
 * Shows one screen and a back button that leads to Fourty. When the device reports an active
 * network, it also requests a full-screen interstitial ad. onCreate sets this activity as the ad's
 * listener before starting the load, so onReceiveAd is called once the ad arrives and displays it.
 * The remaining listener callbacks are left empty.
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

public class Fourtyfive extends ActionBarActivity implements AdListener {

    /**
     * Holds the interstitial created in onCreate; it stays null when no active network was found.
     */
    private InterstitialAd interstitialAd;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fourtyfive);
		
		ConnectivityManager conMgr = (ConnectivityManager) getSystemService (Context.CONNECTIVITY_SERVICE);
		// A null result means there is no default network, so the whole ad branch is skipped.
		NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
		
		if (netInfo == null) {
			Button back45 = (Button) findViewById(R.id.back45);
		} else {
	        // Create the interstitial.
	        interstitialAd = new InterstitialAd(this, "YOUR_AD_UNIT_ID");
	        // Must come before loadAd, or the finished load would not reach onReceiveAd.
	        interstitialAd.setAdListener(this);

	        // Create ad request.
	        setContentView(R.layout.fourtyfive);
	        Button back45 = (Button) findViewById(R.id.back45);
	    	AdRequest adRequest = new AdRequest();
	        adRequest.addTestDevice(AdRequest.TEST_EMULATOR);
	        
	        // Begin loading your interstitial.
	        interstitialAd.loadAd(adRequest);
		}

	    // Placed after the branch so the click handler is attached in both the online and offline
	    // cases.
	    Button back45 = (Button) findViewById(R.id.back45);
	    back45.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {
					Intent in = new Intent(Fourtyfive.this, Fourty.class);
					startActivity(in);
					// Closing this activity after starting Fourty keeps it off the back stack.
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
        // Only the ad this activity created is handled, and show() is guarded by isReady() so an
        // incomplete ad is logged instead of shown.
        if (ad == interstitialAd) {
            if (interstitialAd.isReady()) {
                interstitialAd.show();
            } else {
                Log.d("TAG", "Interstitial ad was not ready to be shown.");
            }
        }
	}
}
