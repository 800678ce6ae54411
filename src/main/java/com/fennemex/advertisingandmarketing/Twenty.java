/*
 * Shows a menu screen with seven topic buttons and a back button and, when a network is active,
 * loads a full-screen interstitial ad that is shown as soon as it arrives. onCreate checks
 * connectivity first, then may create the ad and request it with this activity as its listener.
 * After that it wires each button to start its screen (Twentyone through Twentyseven, or
 * MainActivity) and finish this one. The only state shared between onCreate and the ad callbacks
 * is the interstitialAd field, which stays null when no network was found.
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

public class Twenty extends ActionBarActivity implements AdListener {
	/**
	 * Assigned only in onCreate when a network is active; otherwise it stays null, and onReceiveAd
	 * matches incoming ads against it.
	 */
	private InterstitialAd interstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.twenty);
		ConnectivityManager conMgr = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE );
	    // getActiveNetworkInfo returns null when no default network is up; that null alone decides
	    // whether an ad is requested, so a network that exists but cannot reach the ad server
	    // still triggers a load.
	    NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
	    if (netInfo == null){
	    	Button b20one = (Button)findViewById(R.id.b20one);
	    	Button b20two = (Button)findViewById(R.id.b20two);
	    	Button b20three = (Button)findViewById(R.id.b20three);
	    	Button b20four = (Button)findViewById(R.id.b20four);
	    	Button b20five = (Button)findViewById(R.id.b20five);
	    	Button b20six=(Button)findViewById(R.id.b20six);
	    	Button b20seven=(Button)findViewById(R.id.b20seven);
	    	Button back20=(Button)findViewById(R.id.back20);
    		}
		else {
			// Create an interstitial and set your AdMob publisher ID.
			interstitialAd = new InterstitialAd(this, "YOUR_AD_UNIT_ID");
			
			// Set the AdListener.
			interstitialAd.setAdListener(this);
			
			setContentView(R.layout.twenty);
			
			Button b20one = (Button)findViewById(R.id.b20one);
	    	Button b20two = (Button)findViewById(R.id.b20two);
	    	Button b20three = (Button)findViewById(R.id.b20three);
	    	Button b20four = (Button)findViewById(R.id.b20four);
	    	Button b20five = (Button)findViewById(R.id.b20five);
	    	Button b20six=(Button)findViewById(R.id.b20six);
	    	Button b20seven=(Button)findViewById(R.id.b20seven);
	    	Button back20=(Button)findViewById(R.id.back20);
			
			// The listener was set just above, before loadAd, so the load result reaches
			// onReceiveAd; TEST_EMULATOR makes an emulator get test ads rather than live ones.
			AdRequest adRequest = new AdRequest();
			adRequest.addTestDevice(AdRequest.TEST_EMULATOR);
	        // Loading runs in the background; onCreate goes on to wire the buttons and the ad
	        // appears later through onReceiveAd.
	        interstitialAd.loadAd(adRequest);
			
			}
		// The buttons found inside the branches are local to those blocks, so they are fetched
		// again here; every id must exist in R.layout.twenty or setOnClickListener throws a
		// NullPointerException.
		Button b20one = (Button)findViewById(R.id.b20one);
    	Button b20two = (Button)findViewById(R.id.b20two);
    	Button b20three = (Button)findViewById(R.id.b20three);
    	Button b20four = (Button)findViewById(R.id.b20four);
    	Button b20five = (Button)findViewById(R.id.b20five);
    	 
    	Button b20six=(Button)findViewById(R.id.b20six);
    	
    	Button b20seven=(Button)findViewById(R.id.b20seven);
    	Button back20=(Button)findViewById(R.id.back20);
    	// Each handler starts its target screen and then calls finish, so this menu leaves the
    	// back stack and pressing Back on the target does not return here.
    	b20one.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			Intent in = new Intent(Twenty.this, Twentyone.class);
			startActivity(in);
			finish();
		}});
    	b20two.setOnClickListener(new OnClickListener() {
    		
    		@Override
    		public void onClick(View v) {
    			Intent in = new Intent(Twenty.this, Twentytwo.class);
    			startActivity(in);
    			finish();
    		}});
    	b20three.setOnClickListener(new OnClickListener() {
    		
    		@Override
    		public void onClick(View v) {
    			Intent in = new Intent(Twenty.this, Twentythree.class);
    			startActivity(in);
    			finish();
    		}});
    	b20four.setOnClickListener(new OnClickListener() {
    		
    		@Override
    		public void onClick(View v) {
    			Intent in = new Intent(Twenty.this, Twentyfour.class);
    			startActivity(in);
    			finish();
    		}});
    	b20five.setOnClickListener(new OnClickListener() {
    		
    		@Override
    		public void onClick(View v) {
    			Intent in = new Intent(Twenty.this, Twentyfive.class);
    			startActivity(in);
    			finish();
    		}});
    	b20six.setOnClickListener(new OnClickListener() {
    		
    		@Override
    		public void onClick(View v) {
    			Intent in = new Intent(Twenty.this, Twentysix.class);
    			startActivity(in);
    			finish();
    		}});
    	b20seven.setOnClickListener(new OnClickListener() {
    		
    		@Override
    		public void onClick(View v) {
    			Intent in = new Intent(Twenty.this, Twentyseven.class);
    			startActivity(in);
    			finish();
    		}});
    	back20.setOnClickListener(new OnClickListener() {
    		
    		@Override
    		public void onClick(View v) {
    			// Back starts a new MainActivity instead of popping the stack, because the screens
    			// before this one were finished.
    			Intent in = new Intent(Twenty.this, MainActivity.class);
    			startActivity(in);
    			finish();
    		}});
	}

	/**
	 * These callbacks do nothing: a failed load or a dismissed ad leaves the screen unchanged and
	 * no new request is made.
	 */
	public void onPresentScreen(Ad arg0) {}
	
	public void onLeaveApplication(Ad arg0) {}
	
	public void onDismissScreen(Ad ad) {}
	
	public void onFailedToReceiveAd(Ad ad, ErrorCode arg1) {}

	public void onReceiveAd(Ad ad) {
	        // A reference comparison, so only the instance created in onCreate is shown; isReady
	        // guards show, and a not-ready ad is only logged.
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
