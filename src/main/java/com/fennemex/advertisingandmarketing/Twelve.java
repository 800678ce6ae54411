/*
 * Shows a screen with a single back button and, when the device reports an active network, loads
 * an interstitial ad that is displayed as soon as it arrives. onCreate inflates the layout and
 * asks the connectivity service for the active network. Only in the online case does it build the
 * ad, register this activity as its listener and start the load. The ad library later calls
 * onReceiveAd, which shows the ad if it is ready. The back button reopens the Three menu and
 * closes this activity.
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

public class Twelve extends ActionBarActivity implements AdListener {
    // The ad unit ID for the interstitial ad.
    private static final String AD_UNIT_ID = "YOUR_AD_UNIT_ID";

    // The interstitial ad.
    private InterstitialAd interstitialAd;

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.twelve);

        ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = conMgr.getActiveNetworkInfo();//checking if the phone is connected to an internet connection
        // A null NetworkInfo means there is no default network. In that case the ad branch is
        // skipped and interstitialAd stays null for the life of this activity.
        if (netInfo == null) {
            //if the user is not connected to an internet connection
            Button back = (Button) findViewById(R.id.back12);
        }else {
            // The activity serves both as the ad's context and, through setAdListener, as the
            // receiver of its load callbacks.
            interstitialAd = new InterstitialAd(this, AD_UNIT_ID);
            interstitialAd.setAdListener(this);
            setContentView(R.layout.twelve);
            Button back = (Button) findViewById(R.id.back12);
            AdRequest adRequest = new AdRequest();
            // TEST_EMULATOR marks emulator runs as a test device, so loads there return test ads
            // instead of live ones.
            adRequest.addTestDevice(AdRequest.TEST_EMULATOR);
            // loadAd returns at once, and the outcome arrives later through onReceiveAd or
            // onFailedToReceiveAd.
            interstitialAd.loadAd(adRequest);
        }

        // This lookup runs on both paths, so the click handler is attached whether or not an ad
        // was requested.
        Button back = (Button) findViewById(R.id.back12);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(Twelve.this, Three.class);
                startActivity(in);
                // Three also finished itself when it opened this screen, so the back button starts
                // a fresh Three rather than resuming an old one.
                finish();
            }
        });

    }


    @Override
    public void onReceiveAd(Ad arg0) {
        // The identity check ignores callbacks for any other ad object. Offline, no load was
        // started, so this method is not reached for this activity's ad.
        if (arg0 == interstitialAd) {
            if (interstitialAd.isReady()) {
                interstitialAd.show();
            } else {
                Log.d("TAG", "Interstitial ad was not ready to be shown.");
            }
        }
    }
    @Override
    public void onDismissScreen(Ad arg0) {
    }

    /**
     * A failed load is ignored: no ad appears, and the screen and its back button keep working.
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

}
