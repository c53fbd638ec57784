// Stand-in for Google Mobile Ads (not to be had here): an ad's callbacks.
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdLoaded() {
	}
}
