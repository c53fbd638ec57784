// Stand-in for Facebook's Audience Network SDK (not to be had here). A load never fills: like the
// real SDK it answers later on the main thread, here always with onError, so the screens' fallbacks run.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd implements Ad {
	private final String placementId;
	private InterstitialAdListener listener;

	public InterstitialAd(Context context, String placementId) {
		this.placementId = placementId;
	}

	public void setAdListener(InterstitialAdListener listener) {
		this.listener = listener;
	}

	public void loadAd() {
		new Handler(Looper.getMainLooper()).post(() -> {
			if (listener != null) {
				listener.onError(this, new AdError());
			}
		});
	}

	public void show() {
		Log.d("FacebookAds", "show interstitial " + placementId);
	}

	public void destroy() {
		listener = null;
	}
}
