// Stand-in for Google Mobile Ads (not to be had here): a banner view that only logs its request.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class AdView extends View {
	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAd(AdRequest request) {
		Log.d("GoogleAds", "load banner " + getResources().getResourceEntryName(getId()));
	}
}
