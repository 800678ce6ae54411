/*
 * Shows a content screen with a back button that leads to MainActivity. When an active network
 * exists, it first requests an interstitial ad. The activity is registered as that ad's listener
 * and shows the ad when it has loaded. The other ad callbacks do nothing.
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

public class Two extends ActionBarActivity implements AdListener {

    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.two);

        ConnectivityManager conMgr = (ConnectivityManager) getSystemService(this.CONNECTIVITY_SERVICE);

        NetworkInfo netInfo = conMgr.getActiveNetworkInfo();

        if (netInfo == null){
            Button back2 = (Button) findViewById(R.id.back2);
        } else {




        interstitialAd = new InterstitialAd(this, "ca-app-pub-0000000000000000/0000000000");

        // This listener must be set before loadAd so that onReceiveAd is called for this request.
        interstitialAd.setAdListener(this);

        setContentView(R.layout.two);

        Button back2 = (Button) findViewById(R.id.back2);

        AdRequest adRequest = new AdRequest();
        // The emulator is registered as a test device, so runs on it receive test ads.
        adRequest.addTestDevice(AdRequest.TEST_EMULATOR);

        interstitialAd.loadAd(adRequest);
    }

    Button back2 = (Button)findViewById(R.id.back2);

    back2.setOnClickListener(new View.OnClickListener(){

        public void onClick(View v) {
            Intent in = new Intent(Two.this, MainActivity.class);
            startActivity(in);
            // After MainActivity starts, this activity finishes, so it is not kept on the back
            // stack.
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

    // The identity check ignores any ad other than this activity's own, and isReady guards against
    // showing an ad that has not loaded.
    if (arg0 == interstitialAd){
        if(interstitialAd.isReady()){
            interstitialAd.show();
        }else{
            Log.d("TAG", "Interstitial ad was not ready to be shown.");
        }
    }
}
}
