/*
 * Only logs each ad call, showing and loading nothing.
 */
package com.gamejoy.manager;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the ad network's manager: logs each ad it would show or load.
 */
public class AdManager {
	private static final String TAG = "AdManager";

	public static void showFullAd() {
		Log.i(TAG, "full-screen ad shown");
	}

	public static void showExit() {
		Log.i(TAG, "exit ad shown");
	}

	public static void loadNextAd(Context context) {
		Log.i(TAG, "next ad loaded");
	}
}
