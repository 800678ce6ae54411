/*
 * Shows one screen and a back button that leads to Fourtysix. When the device reports an active
 * network, it also loads a full-screen interstitial ad. onCreate registers this activity as the
 * ad's listener before loading, so the ad library calls onReceiveAd when the load finishes, and
 * that method shows the ad. The other listener callbacks do nothing.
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

public class Fourtyeight extends ActionBarActivity implements AdListener {

    /**
     * Assigned only in onCreate when a network is active; otherwise it stays null.
     */
    private InterstitialAd interstitialAd;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fourtyeight);

		ConnectivityManager conMgr = (ConnectivityManager) getSystemService (Context.CONNECTIVITY_SERVICE);
		// getActiveNetworkInfo returns null when there is no default network, and that null alone
		// decides whether an ad is requested.
		NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
		
		if (netInfo == null) {
			Button back48 = (Button) findViewById(R.id.back48);
		} else {
	        // Create the interstitial.
	        interstitialAd = new InterstitialAd(this, "YOUR_AD_UNIT_ID");
	        // Set before loadAd so the result of the load is delivered to this activity's
	        // callbacks.
	        interstitialAd.setAdListener(this);

	        // Create ad request.
	        setContentView(R.layout.fourtyeight);
	        Button back48 = (Button) findViewById(R.id.back48);
	    	AdRequest adRequest = new AdRequest();
	        adRequest.addTestDevice(AdRequest.TEST_EMULATOR);
	        
	        // Begin loading your interstitial.
	        interstitialAd.loadAd(adRequest);
		}
		
	    // Looked up after the branch so the click handler is attached whether or not a network was
	    // found.
	    Button back48 = (Button) findViewById(R.id.back48);
	    back48.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {
					Intent in = new Intent(Fourtyeight.this, Fourtysix.class);
					startActivity(in);
					// finish() after startActivity drops this screen from the back stack.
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
        // Callbacks for any other ad object are ignored, and show() runs only after isReady()
        // confirms the load completed.
        if (ad == interstitialAd) {
            if (interstitialAd.isReady()) {
                interstitialAd.show();
            } else {
                Log.d("TAG", "Interstitial ad was not ready to be shown.");
            }
        }
	}
}
