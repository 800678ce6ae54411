/*
 * Shows one screen and a back button that leads to Fourty. When the device reports an active
 * network, it also loads a full-screen interstitial ad. onCreate makes this activity the ad's
 * listener before loading, so the library calls onReceiveAd when the ad is available, and that
 * method puts it on screen. The other listener callbacks have no effect.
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

public class Fourtyfour extends ActionBarActivity implements AdListener {

    /**
     * Created only when a network is active in onCreate; null otherwise.
     */
    private InterstitialAd interstitialAd;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fourtyfour);
		
		ConnectivityManager conMgr = (ConnectivityManager) getSystemService (Context.CONNECTIVITY_SERVICE);
		// getActiveNetworkInfo gives null with no default network, in which case no ad is created
		// or loaded.
		NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
		
		if (netInfo == null) {
			Button back44 = (Button) findViewById(R.id.back44);
		} else {
	        // Create the interstitial.
	        interstitialAd = new InterstitialAd(this, "YOUR_AD_UNIT_ID");
	        // Registering the listener first ensures the load result is delivered to onReceiveAd.
	        interstitialAd.setAdListener(this);

	        // Create ad request.
	        setContentView(R.layout.fourtyfour);
	        Button back44 = (Button) findViewById(R.id.back44);
	    	AdRequest adRequest = new AdRequest();
	        adRequest.addTestDevice(AdRequest.TEST_EMULATOR);
	        
	        // Begin loading your interstitial.
	        interstitialAd.loadAd(adRequest);
		}

	    // Runs after the branch, so the click handler is set up whether or not an ad was
	    // requested.
	    Button back44 = (Button) findViewById(R.id.back44);
	    back44.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {
					Intent in = new Intent(Fourtyfour.this, Fourty.class);
					startActivity(in);
					// finish() keeps this screen from remaining beneath Fourty on the back stack.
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
        // Ignores callbacks for other ads, and shows the interstitial only when isReady() reports
        // it fully loaded; otherwise it only logs.
        if (ad == interstitialAd) {
            if (interstitialAd.isReady()) {
                interstitialAd.show();
            } else {
                Log.d("TAG", "Interstitial ad was not ready to be shown.");
            }
        }
	}
}
