/*
 * Shows a menu screen with five choice buttons and a back button. When the device reports an
 * active network, it also requests an interstitial ad, which the listener shows as soon as it
 * loads. onCreate inflates the layout, checks connectivity, may start the ad load, and then wires
 * every button to start another activity and finish this one. The ad field is the only state
 * shared between onCreate and onReceiveAd. The back buttons of Fiftythree and Fiftysix start this
 * screen, so it works as their hub.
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

public class Fiftytwo extends ActionBarActivity implements AdListener {
    /**
     * Stays null when onCreate finds no active network, because it is only assigned on the ad
     * path.
     */
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fiftytwo);
        //the lines above are for setting the layout elements
        ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        //this tells me if there is an internet connection
        NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
        //below I load the interstitial ad if a network is available and skip it if there is not
        if (netInfo == null) {
            // Only a null result skips the ad; a non-null NetworkInfo is not checked for being
            // connected, so a load can still be tried and fail.
            Button b52one = (Button) findViewById(R.id.b52one);
            Button b52two = (Button) findViewById(R.id.b52two);
            Button b52three = (Button) findViewById(R.id.b52three);
            Button b52four = (Button) findViewById(R.id.b52four);
            Button b52five = (Button) findViewById(R.id.b52five);
            Button back52 = (Button) findViewById(R.id.back52);
        } else {
            interstitialAd = new InterstitialAd(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
            // The listener must be set before loadAd so that a finished load reaches onReceiveAd
            // below.
            interstitialAd.setAdListener(this);
            setContentView(R.layout.fiftytwo);
            Button b52one = (Button) findViewById(R.id.b52one);
            Button b52two = (Button) findViewById(R.id.b52two);
            Button b52three = (Button) findViewById(R.id.b52three);
            Button b52four = (Button) findViewById(R.id.b52four);
            Button b52five = (Button) findViewById(R.id.b52five);
            Button back52 = (Button) findViewById(R.id.back52);
      /*
       * Creates an ad request with a test device. When used on a test device, real ads will not be served.
       */
            AdRequest adRequest = new AdRequest();
            // The emulator is registered as a test device, so runs on it get test ads rather than
            // live ones.
            adRequest.addTestDevice(AdRequest.TEST_EMULATOR);
      /* Sends an ad request to load the interstitial */
            interstitialAd.loadAd(adRequest);
        }  //the next lines set up the buttons
        // These lookups run on both paths, so the buttons are wired whether or not an ad was
        // requested; each ID must exist in the fiftytwo layout, or findViewById returns null and
        // setOnClickListener throws.
        Button b52one = (Button) findViewById(R.id.b52one);
        Button b52two = (Button) findViewById(R.id.b52two);
        Button b52three = (Button) findViewById(R.id.b52three);
        Button b52four = (Button) findViewById(R.id.b52four);
        Button b52five = (Button) findViewById(R.id.b52five);
        Button back52 = (Button) findViewById(R.id.back52);
        //the next lines tell the button what to do when pressed
        b52one.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // finish() after startActivity takes this screen off the back stack, so the system
                // back key in the next screen does not come back here; Fiftythree's own back
                // button starts a fresh Fiftytwo instead.
                Intent in = new Intent(Fiftytwo.this, Fiftythree.class);
                startActivity(in);
                finish();
            }
        });
        b52two.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent in = new Intent(Fiftytwo.this, Fiftyfour.class);
                startActivity(in);
                finish();
            }
        });
        b52three.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent in = new Intent(Fiftytwo.this, Fiftyfive.class);
                startActivity(in);
                finish();
            }
        });
        b52four.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent in = new Intent(Fiftytwo.this, Fiftysix.class);
                startActivity(in);
                finish();
            }
        });
        b52five.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent in = new Intent(Fiftytwo.this, Fiftyseven.class);
                startActivity(in);
                finish();
            }
        });
        back52.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Starts a new MainActivity instance rather than returning to an earlier one, then
                // finishes this screen.
                Intent in = new Intent(Fiftytwo.this, MainActivity.class);
                startActivity(in);
                finish();
            }
        });
    }

    @Override
    public void onDismissScreen(Ad arg0) {
    }


    /**
     * A failed load is ignored: no retry is made, and the buttons stay usable without the ad.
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
        // Compares by reference, so only this screen's own interstitial is shown.
        if (ad == interstitialAd) {
            if (interstitialAd.isReady()) {
                interstitialAd.show();
            } else {
                // If the loaded ad is not ready, nothing is shown and the event is only logged
                // under the tag "TAG".
                Log.d("TAG", "Interstitial ad was not ready to be shown.");
            }
        }
    }
}
