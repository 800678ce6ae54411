/*
 * Shows a menu screen with five buttons that open Fourtyseven, Fourtyeight, Fourtynine, Fifty and
 * Fiftyone, and a back button that opens MainActivity. The first three of those screens lead back
 * here through their own back buttons. When an active network is present, onCreate also creates a
 * full-screen interstitial, registers this activity as its listener and starts loading it. The
 * library then calls onReceiveAd, which shows the ad once it is ready. The other listener
 * callbacks do nothing.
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

public class Fourtysix extends ActionBarActivity implements AdListener {

	/**
	 * Assigned only when onCreate detects an active network; stays null otherwise.
	 */
	private InterstitialAd interstitialAd;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fourtysix);
		
		ConnectivityManager conMgr = (ConnectivityManager) getSystemService (Context.CONNECTIVITY_SERVICE);
		// A null result means there is no default network, so the interstitial is neither created
		// nor loaded.
		NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
		
		if (netInfo == null) {
			Button b46one = (Button) findViewById(R.id.b46one);
			Button b46two = (Button) findViewById(R.id.b46two);
			Button b46three = (Button) findViewById(R.id.b46three);
			Button b46four = (Button) findViewById(R.id.b46four);
			Button b46five = (Button) findViewById(R.id.b46five);
			Button back46 = (Button) findViewById(R.id.back46);
		} else {
			// Create the interstitial.
	        interstitialAd = new InterstitialAd(this, "YOUR_AD_UNIT_ID");
	        // Set before loadAd so that completion of the load is reported to onReceiveAd.
	        interstitialAd.setAdListener(this);
	
	        // Create ad request.
	        setContentView(R.layout.fourtysix);
			Button b46one = (Button) findViewById(R.id.b46one);
			Button b46two = (Button) findViewById(R.id.b46two);
			Button b46three = (Button) findViewById(R.id.b46three);
			Button b46four = (Button) findViewById(R.id.b46four);
			Button b46five = (Button) findViewById(R.id.b46five);
			Button back46 = (Button) findViewById(R.id.back46);
			AdRequest adRequest = new AdRequest();
	        adRequest.addTestDevice(AdRequest.TEST_EMULATOR);
	        
	        // Begin loading your interstitial.
	        interstitialAd.loadAd(adRequest);
		}
		
		// Each button is looked up again after the branch, so its click handler is attached
		// whether or not a network was found.
		Button b46one = (Button) findViewById(R.id.b46one);
	    b46one.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {
					Intent in = new Intent(Fourtysix.this, Fourtyseven.class);
					startActivity(in);
					// Each handler below follows the same pattern: it starts the target screen and
					// then finishes this one, so this menu does not stay on the back stack under
					// the chosen screen.
					finish();		
				}

	    });
	    
		Button b46two = (Button) findViewById(R.id.b46two);
	    b46two.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {
					Intent in = new Intent(Fourtysix.this, Fourtyeight.class);
					startActivity(in);
					finish();		
				}

	    });
	    
		Button b46three = (Button) findViewById(R.id.b46three);
	    b46three.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {
					Intent in = new Intent(Fourtysix.this, Fourtynine.class);
					startActivity(in);
					finish();		
				}

	    });
	    
		Button b46four = (Button) findViewById(R.id.b46four);
	    b46four.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {
					// Opens the Fifty screen.
					Intent in = new Intent(Fourtysix.this, Fifty.class);
					startActivity(in);
					finish();		
				}

	    });
	    
		Button b46five = (Button) findViewById(R.id.b46five);
	    b46five.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {
					Intent in = new Intent(Fourtysix.this, Fiftyone.class);
					startActivity(in);
					finish();		
				}

	    });
	    
	    Button back46 = (Button) findViewById(R.id.back46);
	    back46.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {
					// Returns to MainActivity, again finishing this menu so it does not remain
					// behind.
					Intent in = new Intent(Fourtysix.this, MainActivity.class);
					startActivity(in);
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
        // Only this activity's own interstitial is handled. show() is called only after isReady()
        // confirms the ad has fully loaded, and a not-ready ad is only logged.
        if (ad == interstitialAd) {
            if (interstitialAd.isReady()) {
                interstitialAd.show();
            } else {
                Log.d("TAG", "Interstitial ad was not ready to be shown.");
            }
        }
	}

}
