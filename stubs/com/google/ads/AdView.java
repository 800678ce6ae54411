// Stand-in for the ad service's SDK (not the real library): a banner view declared in a layout.
// Nothing is fetched; it measures as a standard banner (the width it is given, 50 dp high) and shows
// as a plain solid band, and loadAd logs the request.
package com.google.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class AdView extends View implements Ad {

	private static final int HEIGHT_DP = 50;

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setBackgroundColor(Color.rgb(0x1E, 0x64, 0xC8));
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int height = Math.round(HEIGHT_DP * getResources().getDisplayMetrics().density);
		setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
				resolveSize(height, heightMeasureSpec));
	}

	public void loadAd(AdRequest request) {
		Log.i("AdView", "banner load with " + request);
	}
}
