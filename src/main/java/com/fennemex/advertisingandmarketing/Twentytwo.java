/*
 * Shows a content screen with a back button. When the device reports an active network, it also
 * requests an interstitial ad. The activity listens for that ad and shows it from onReceiveAd when
 * it is ready. The back button returns to the Twenty screen and finishes this activity.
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

public class Twentytwo extends ActionBarActivity implements AdListener {

    /**
     * Assigned only on the network branch of onCreate. Without a network it stays null and no ad
     * callbacks arrive.
     */
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.twentytwo);

        ConnectivityManager conMgr = (ConnectivityManager) getSystemService(this.CONNECTIVITY_SERVICE);

        // A null result means no active network, so the ad is never created or loaded.
        NetworkInfo netInfo = conMgr.getActiveNetworkInfo();

        if (netInfo == null){
            Button back22 = (Button) findViewById(R.id.back22);
        } else {




            interstitialAd = new InterstitialAd(this, "ca-app-pub-0000000000000000/0000000000");

            interstitialAd.setAdListener(this);

            setContentView(R.layout.twentytwo);

            Button back22 = (Button) findViewById(R.id.back22);

            AdRequest adRequest = new AdRequest();
            adRequest.addTestDevice(AdRequest.TEST_EMULATOR);

            // Loading is asynchronous, and its outcome arrives through the listener methods below.
            // Only onReceiveAd acts on it.
            interstitialAd.loadAd(adRequest);
        }

        Button back22 = (Button)findViewById(R.id.back22);

        back22.setOnClickListener(new View.OnClickListener(){

            public void onClick(View v) {
                Intent in = new Intent(Twentytwo.this, Twenty.class);
                startActivity(in);
                // Calling finish() takes this screen off the back stack, so going back from Twenty
                // does not land here again.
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

        if (arg0 == interstitialAd){
            if(interstitialAd.isReady()){
                interstitialAd.show();
            }else{
                Log.d("TAG", "Interstitial ad was not ready to be shown.");
            }
        }
    }
}
