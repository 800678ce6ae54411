/*
 * Shows one screen and a back button that leads to Fourty. When the device has an active network,
 * it also loads a full-screen interstitial ad. onCreate sets this activity as the ad's listener
 * before loading, so onReceiveAd runs when the ad arrives and shows it. The other callbacks from
 * the listener interface do nothing.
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

public class Fourtyone extends ActionBarActivity implements AdListener {

    /**
     * Only assigned when onCreate finds an active network; otherwise null.
     */
    private InterstitialAd interstitialAd;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fourtyone);
		
		ConnectivityManager conMgr = (ConnectivityManager) getSystemService (Context.CONNECTIVITY_SERVICE);
		// A null NetworkInfo means no default network, so no interstitial is created.
		NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
		
		if (netInfo == null) {
			Button back41 = (Button) findViewById(R.id.back41);
		} else {
	        // Create the interstitial.
	        interstitialAd = new InterstitialAd(this, "YOUR_AD_UNIT_ID");
	        // The listener is attached before loadAd so the load's outcome reaches this activity.
	        interstitialAd.setAdListener(this);

	        // Create ad request.
	        setContentView(R.layout.fourtyone);
	        Button back41 = (Button) findViewById(R.id.back41);
	    	AdRequest adRequest = new AdRequest();
	        adRequest.addTestDevice(AdRequest.TEST_EMULATOR);
	        
	        // Begin loading your interstitial.
	        interstitialAd.loadAd(adRequest);
		}
		
	    // Found after the branch so the click handler is attached in every case.
	    Button back41 = (Button) findViewById(R.id.back41);
	    back41.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {
					Intent in = new Intent(Fourtyone.this, Fourty.class);
					startActivity(in);
					// finish() keeps this activity off the back stack once Fourty has started.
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
        // Matches the callback to this activity's ad, then shows it only if isReady() confirms it;
        // otherwise it writes a debug log.
        if (ad == interstitialAd) {
            if (interstitialAd.isReady()) {
                interstitialAd.show();
            } else {
                Log.d("TAG", "Interstitial ad was not ready to be shown.");
            }
        }
	}
}
