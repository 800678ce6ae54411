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

/**
 * Leaf screen reached from Three. Its back button is the only way onward, and it requests one
 * interstitial ad each time it is created with a network reported.
 */
public class Four extends ActionBarActivity implements AdListener {
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.four);
        //the lines above are for setting the layout elements
        ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        //this tells me if there is an internet connection
        NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
        //below I load the interstitial ad if a network is available and skip it if there is not
        if (netInfo == null) {
            Button back4 = (Button) findViewById(R.id.back4);
        } else {
            // This branch runs whenever getActiveNetworkInfo returned non-null, connected or not.
            // In the null branch interstitialAd stays null and no ad is requested.
            interstitialAd = new InterstitialAd(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
            interstitialAd.setAdListener(this);
            setContentView(R.layout.four);
            Button back4 = (Button) findViewById(R.id.back4);
      /*
       * Creates an ad request with a test device. When used on a test device, real ads will not be served.
       */
            AdRequest adRequest = new AdRequest();
            adRequest.addTestDevice(AdRequest.TEST_EMULATOR);
      /* Sends an ad request to load the interstitial */
            interstitialAd.loadAd(adRequest);
        }  //this next line sets up the back button
        Button back4 = (Button) findViewById(R.id.back4);
        // R.layout.four must contain R.id.back4, or the lookup gives null and this call throws.
        back4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                //the next lines tell the button what to do when pressed
                Intent in = new Intent(Four.this, Three.class);
                startActivity(in);
                // Finishing after the start leaves no instance of this screen for the system back
                // key to return to.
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
        // loadAd returns before the ad arrives, so the ad is shown here. The identity check skips
        // any other ad reported to this listener.
        if (ad == interstitialAd) {
            if (interstitialAd.isReady()) {
                interstitialAd.show();
            } else {
                Log.d("TAG", "Interstitial ad was not ready to be shown.");
            }
        }
    }
}
