/*
 * Shows a content screen with a back button. When the device reports an active network, it also
 * loads a full-screen interstitial ad. The activity is its own ad listener, so onReceiveAd shows
 * the ad once it arrives. The back button opens the Twenty screen and closes this one.
 */
package com.fennemex.advertisingandmarketing;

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

public class Twentythree extends ActionBarActivity implements AdListener {

    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.twentythree);

        ConnectivityManager conMgr = (ConnectivityManager) getSystemService(this.CONNECTIVITY_SERVICE);

        // getActiveNetworkInfo returns null when no network is active, and in that case all ad
        // setup is skipped.
        NetworkInfo netInfo = conMgr.getActiveNetworkInfo();

        if (netInfo == null){
            Button back23 = (Button) findViewById(R.id.back23);
        } else {




        interstitialAd = new InterstitialAd(this, "ca-app-pub-0000000000000000/0000000000");

        interstitialAd.setAdListener(this);

        // This inflates the same layout again and replaces the views set above. The back button is
        // looked up after this call, so its listener lands on the views now on screen.
        setContentView(R.layout.twentythree);

        Button back23 = (Button) findViewById(R.id.back23);

        AdRequest adRequest = new AdRequest();
        adRequest.addTestDevice(AdRequest.TEST_EMULATOR);

        interstitialAd.loadAd(adRequest);
    }

    Button back23 = (Button)findViewById(R.id.back23);

    back23.setOnClickListener(new View.OnClickListener(){

        public void onClick(View v) {
            Intent in = new Intent(Twentythree.this, Twenty.class);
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
public void onReceiveAd(Ad arg0) {

    // Only the ad this activity requested is shown, and only when isReady reports it loaded;
    // otherwise the skip is logged.
    if (arg0 == interstitialAd){
        if(interstitialAd.isReady()){
            interstitialAd.show();
        }else{
            Log.d("TAG", "Interstitial ad was not ready to be shown.");
        }
    }
}
}
