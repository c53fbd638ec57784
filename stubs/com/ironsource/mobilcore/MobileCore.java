// Stand-in for ironSource's MobileCore SDK (not to be had here): it only logs what is asked of it.
package com.ironsource.mobilcore;

import android.app.Activity;
import android.util.Log;

import java.util.Arrays;

public class MobileCore {
	public enum LOG_TYPE { DEBUG }

	public enum AD_UNITS { INTERSTITIAL }

	public static void init(Activity activity, String devHash, LOG_TYPE logType, AD_UNITS... adUnits) {
		Log.d("MobileCore", "init " + logType + " " + Arrays.toString(adUnits));
	}

	public static void showInterstitial(Activity activity, Object callback) {
		Log.d("MobileCore", "show interstitial");
	}
}
