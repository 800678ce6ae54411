// Stand-in for the ad service's SDK (not the real library): a banner view declared in a layout.
// Nothing is fetched or drawn; loadAd logs the request.
package com.google.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class AdView extends View implements Ad {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAd(AdRequest request) {
		Log.i("AdView", "banner load with " + request);
	}
}
