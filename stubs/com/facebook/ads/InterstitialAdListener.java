// Stand-in for Facebook's Audience Network SDK (not to be had here): an interstitial's callbacks.
package com.facebook.ads;

public interface InterstitialAdListener {
	void onError(Ad ad, AdError adError);

	void onAdLoaded(Ad ad);

	void onAdClicked(Ad ad);

	void onInterstitialDisplayed(Ad ad);

	void onInterstitialDismissed(Ad ad);
}
