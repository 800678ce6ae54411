/*
 * Shows one screen and a back button that leads to Fourty. When the device reports an active
 * network, it also loads a full-screen interstitial ad. onCreate registers this activity as the
 * ad's listener before the load, so onReceiveAd is called when the ad arrives and shows it. The
 * remaining listener callbacks are empty.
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

public class Fourtythree extends ActionBarActivity implements AdListener {

    /**
     * Created only when a network is active in onCreate; null when none is found.
     */
    private InterstitialAd interstitialAd;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fourtythree);
		
		ConnectivityManager conMgr = (ConnectivityManager) getSystemService (Context.CONNECTIVITY_SERVICE);
		// getActiveNetworkInfo returns null without a default network, which leaves the ad
		// unrequested.
		NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
		
		if (netInfo == null) {
			Button back43 = (Button) findViewById(R.id.back43);
		} else {
	        // Create the interstitial.
	        interstitialAd = new InterstitialAd(this, "YOUR_AD_UNIT_ID");
	        // Must be attached before loadAd for the load result to reach this activity.
	        interstitialAd.setAdListener(this);

	        // Create ad request.
	        setContentView(R.layout.fourtythree);
	        Button back43 = (Button) findViewById(R.id.back43);
	    	AdRequest adRequest = new AdRequest();
	        adRequest.addTestDevice(AdRequest.TEST_EMULATOR);
	        
	        // Begin loading your interstitial.
	        interstitialAd.loadAd(adRequest);
		}
		
	    // Looked up after the branch so the click handler is always attached.
	    Button back43 = (Button) findViewById(R.id.back43);
	    back43.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {
					Intent in = new Intent(Fourtythree.this, Fourty.class);
					startActivity(in);
					// finish() removes this screen from the back stack once Fourty starts.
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
        // Reacts only to this activity's ad, and shows it only if isReady() is true; otherwise it
        // logs a debug message.
        if (ad == interstitialAd) {
            if (interstitialAd.isReady()) {
                interstitialAd.show();
            } else {
                Log.d("TAG", "Interstitial ad was not ready to be shown.");
            }
        }
	}
}
