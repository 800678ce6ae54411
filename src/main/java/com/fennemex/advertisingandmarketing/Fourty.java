/*
 * Drives a menu screen whose five buttons open the Fourtyone to Fourtyfive screens and whose back
 * button opens MainActivity. onCreate first shows the fourty layout, then asks ConnectivityManager
 * for the active network. Only when that is non-null does it create the interstitial, attach this
 * activity as listener and send a load request. The listener shows the ad on arrival if it is
 * ready. Every button starts its target and finishes this screen, so navigation moves forward
 * through new activities rather than back through old ones.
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

public class Fourty extends ActionBarActivity implements AdListener {
    /**
     * Holds the interstitial requested in onCreate; it stays null on the no-network path, and
     * onReceiveAd compares incoming ads against it.
     */
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fourty);
        //the lines above are for setting the layout elements
        ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        //this tells me if there is an internet connection
        NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
        //below I load the interstitial ad if a network is available and skip it if there is not
        if (netInfo == null) {
            // Reached when getActiveNetworkInfo returns null, meaning there is no default network;
            // the ad setup below is skipped.
            Button b40one = (Button) findViewById(R.id.b40one);
            Button b40two = (Button) findViewById(R.id.b40two);
            Button b40three = (Button) findViewById(R.id.b40three);
            Button b40four = (Button) findViewById(R.id.b40four);
            Button b40five = (Button) findViewById(R.id.b40five);
            Button back40 = (Button) findViewById(R.id.back40);
        } else {
            interstitialAd = new InterstitialAd(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
            // Must come before loadAd so that the load result is delivered to this activity's
            // callbacks.
            interstitialAd.setAdListener(this);
            setContentView(R.layout.fourty);
            Button b40one = (Button) findViewById(R.id.b40one);
            Button b40two = (Button) findViewById(R.id.b40two);
            Button b40three = (Button) findViewById(R.id.b40three);
            Button b40four = (Button) findViewById(R.id.b40four);
            Button b40five = (Button) findViewById(R.id.b40five);
            Button back40 = (Button) findViewById(R.id.back40);
      /*
       * Creates an ad request with a test device. When used on a test device, real ads will not be served.
       */
            AdRequest adRequest = new AdRequest();
            // Adding the emulator as a test device makes requests sent from the emulator return
            // test ads.
            adRequest.addTestDevice(AdRequest.TEST_EMULATOR);
      /* Sends an ad request to load the interstitial */
            interstitialAd.loadAd(adRequest);
        }  //the next lines set up the buttons
        // Done after the branch, so both paths reach the listener setup; a missing ID in the
        // fourty layout would give null and make setOnClickListener throw.
        Button b40one = (Button) findViewById(R.id.b40one);
        Button b40two = (Button) findViewById(R.id.b40two);
        Button b40three = (Button) findViewById(R.id.b40three);
        Button b40four = (Button) findViewById(R.id.b40four);
        Button b40five = (Button) findViewById(R.id.b40five);
        Button back40 = (Button) findViewById(R.id.back40);
        //the next lines tell the button what to do when pressed
        b40one.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // For example, b40one starts Fourtyone, and finish() then removes this menu, so
                // system back from Fourtyone does not land here.
                Intent in = new Intent(Fourty.this, Fourtyone.class);
                startActivity(in);
                finish();
            }
        });
        b40two.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent in = new Intent(Fourty.this, Fourtytwo.class);
                startActivity(in);
                finish();
            }
        });
        b40three.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent in = new Intent(Fourty.this, Fourtythree.class);
                startActivity(in);
                finish();
            }
        });
        b40four.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent in = new Intent(Fourty.this, Fourtyfour.class);
                startActivity(in);
                finish();
            }
        });
        b40five.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent in = new Intent(Fourty.this, Fourtyfive.class);
                startActivity(in);
                finish();
            }
        });
        back40.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Opens a new MainActivity and closes this menu, leaving nothing of it on the back
                // stack.
                Intent in = new Intent(Fourty.this, MainActivity.class);
                startActivity(in);
                finish();
            }
        });
    }

    @Override
    public void onDismissScreen(Ad arg0) {
    }


    /**
     * No retry or fallback is made on failure; the screen stays usable without the ad.
     */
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
        // Reference equality limits the callback to the ad this screen created.
        if (ad == interstitialAd) {
            if (interstitialAd.isReady()) {
                interstitialAd.show();
            } else {
                // The ad is dropped without being shown; only a debug message is logged.
                Log.d("TAG", "Interstitial ad was not ready to be shown.");
            }
        }
    }
}
