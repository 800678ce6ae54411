/*
 * Shows a menu screen of ten buttons, each of which opens a different activity and closes this
 * one, and loads an interstitial ad when the device reports an active network. onCreate first
 * inflates the layout and checks the connectivity service. Online, it creates the ad with this
 * activity as listener and starts a load. On both paths it then looks up the ten buttons and
 * attaches their click handlers. The ad appears only later, when the library calls onReceiveAd and
 * the ad reports itself ready. No state is shared between the buttons; the only field is the ad,
 * which the callbacks compare against.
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

public class Three extends ActionBarActivity implements AdListener {
    // The ad unit ID for the interstitial ad.
    private static final String AD_UNIT_ID = "YOUR_AD_UNIT_ID";

    // The interstitial ad.
    private InterstitialAd interstitialAd;

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be inflated before any findViewById call, otherwise every button lookup
        // returns null and the listener setup below fails.
        setContentView(R.layout.three);

        ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = conMgr.getActiveNetworkInfo();//checking if the phone is connected to an internet connection
        // A null NetworkInfo means there is no default network. In that case no ad is created,
        // interstitialAd stays null, and only the menu is usable.
        if (netInfo == null) {
            //if the user is not connected to an internet connection
            Button b31 = (Button) findViewById(R.id.b31);
            Button b32 = (Button) findViewById(R.id.b32);
            Button b33 = (Button) findViewById(R.id.b33);
            Button b34 = (Button) findViewById(R.id.b34);
            Button b35 = (Button) findViewById(R.id.b35);
            Button b36 = (Button) findViewById(R.id.b36);
            Button b37 = (Button) findViewById(R.id.b37);
            Button b38 = (Button) findViewById(R.id.b38);
            Button b39 = (Button) findViewById(R.id.b39);
            Button b30 = (Button) findViewById(R.id.b30);
        } else {
            // Passing this both as context and, via setAdListener, as listener routes every load
            // outcome back to the callbacks at the bottom of this class.
            interstitialAd = new InterstitialAd(this, AD_UNIT_ID);
            interstitialAd.setAdListener(this);
            setContentView(R.layout.three);
            Button b31 = (Button) findViewById(R.id.b31);
            Button b32 = (Button) findViewById(R.id.b32);
            Button b33 = (Button) findViewById(R.id.b33);
            Button b34 = (Button) findViewById(R.id.b34);
            Button b35 = (Button) findViewById(R.id.b35);
            Button b36 = (Button) findViewById(R.id.b36);
            Button b37 = (Button) findViewById(R.id.b37);
            Button b38 = (Button) findViewById(R.id.b38);
            Button b39 = (Button) findViewById(R.id.b39);
            Button b30 = (Button) findViewById(R.id.b30);
            AdRequest adRequest = new AdRequest();
            // TEST_EMULATOR marks emulator runs as a test device, so loads there return test ads
            // instead of live ones.
            adRequest.addTestDevice(AdRequest.TEST_EMULATOR);
            // loadAd returns at once, so the buttons below are wired before any ad can appear on
            // top of them.
            interstitialAd.loadAd(adRequest);
        }

        // These lookups run whether or not the device is online, so the menu works in both cases.
        // Each id must exist in the three layout, or its setOnClickListener call throws.
        Button b31 = (Button) findViewById(R.id.b31);
        Button b32 = (Button) findViewById(R.id.b32);
        Button b33 = (Button) findViewById(R.id.b33);
        Button b34 = (Button) findViewById(R.id.b34);
        Button b35 = (Button) findViewById(R.id.b35);
        Button b36 = (Button) findViewById(R.id.b36);
        Button b37 = (Button) findViewById(R.id.b37);
        Button b38 = (Button) findViewById(R.id.b38);
        Button b39 = (Button) findViewById(R.id.b39);
        Button b30 = (Button) findViewById(R.id.b30);

        // The buttons map to screens in sequence: b31 opens Four, b32 Five, and so on up to b39
        // Twelve, while b30 comes last and opens Thirteen.
        b31.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(Three.this, Four.class);
                startActivity(in);
                // finish takes this menu off the back stack, so pressing back from the opened
                // screen leaves the task unless that screen navigates back itself, as Twelve does.
                finish();
            }
        });

        b32.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(Three.this, Five.class);
                startActivity(in);
                finish();
            }
        });

        b33.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(Three.this, Six.class);
                startActivity(in);
                finish();
            }
        });

        b34.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(Three.this, Seven.class);
                startActivity(in);
                finish();
            }
        });

        b35.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(Three.this, Eight.class);
                startActivity(in);
                finish();
            }
        });

        b36.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(Three.this, Nine.class);
                startActivity(in);
                finish();
            }
        });

        b37.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(Three.this, Ten.class);
                startActivity(in);
                finish();
            }
        });

        b38.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(Three.this, Eleven.class);
                startActivity(in);
                finish();
            }
        });

        b39.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(Three.this, Twelve.class);
                startActivity(in);
                finish();
            }
        });

        // b30 is declared last and opens Thirteen, one step past the screen b39 opens.
        b30.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(Three.this, Thirteen.class);
                startActivity(in);
                finish();
            }
        });

    }


    @Override
    public void onReceiveAd(Ad arg0) {
        // Only this activity's own ad is acted on. If the ad arrives but isReady is false, the
        // attempt is logged and nothing is shown.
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
     * A failed load is ignored: no ad appears, and the ten buttons keep working.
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
