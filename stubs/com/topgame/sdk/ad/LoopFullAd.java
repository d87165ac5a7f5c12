/*
 * Only logs the request.
 */
package com.topgame.sdk.ad;

import android.util.Log;

/**
 * Stand-in for the ad network's loop interstitial: logs the ad it would show.
 */
public class LoopFullAd {
	public static void showLoopInterstitialAd() {
		Log.i("LoopFullAd", "loop interstitial ad shown");
	}
}
