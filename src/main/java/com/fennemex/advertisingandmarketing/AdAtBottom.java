/*
 * Builds a banner-ad view group. Each constructor inflates the display_ad layout, finds its
 * AdView, starts a load and adds the inflated view as this layout's only child. The one-argument
 * constructor serves creation from code. The two-argument constructor serves inflation from XML,
 * and its request also names a test device.
 */
package com.fennemex.advertisingandmarketing;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

public class AdAtBottom extends RelativeLayout {

	private LayoutInflater inflater = null;
	private Context context;
	View view = null;
	AdView adView = null;

	public AdAtBottom(Context context) {
		super(context);
		this.context = context;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflated with a null parent, so the tree joins this layout only through addView at the
		// end of the constructor.
		view = inflater.inflate(R.layout.display_ad, null);
		adView = (AdView) view.findViewById(R.id.adView);
		
		final Thread ads = new Thread() {
			
			@Override
	        public void run() {

				// The banner is a view, so its load is handed to the UI thread.
				new Handler(Looper.getMainLooper()).post(new Runnable() {

					@Override
					public void run() {
						adView.loadAd(new AdRequest());
					}
				});
			}
        };
        ads.start();
        
		adView.loadAd(new AdRequest());
		addView(view);
	}

	public AdAtBottom(Context context, AttributeSet atts) {
		
		super(context, atts);
		this.context = context;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		view = inflater.inflate(R.layout.display_ad, null);
		adView = (AdView) view.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest();
		adRequest.addTestDevice("YOUR_TEST_DEVICE_ID");
		adView.loadAd(adRequest);
		addView(view);
	}
}
