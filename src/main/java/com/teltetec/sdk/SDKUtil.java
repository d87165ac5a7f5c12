/*
 * Static entry points the game calls. Store links open as ACTION_VIEW intents on market URIs, the
 * exit ad is requested by messaging the CDH handler that MainActivity registers, and the next ad
 * is preloaded through AdManager.
 */
package com.teltetec.sdk;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.gamejoy.manager.AdManager;

public class SDKUtil {
	private static final String MORE_GAME_URL = "market://search?q=pub:Teltetec";
	private static CDH mHandler;

	public static void setHandler(CDH handler) {
		mHandler = handler;
	}

	public static void rateMe(Activity activity) {
		openStore(activity, "market://details?id=" + activity.getPackageName());
	}

	public static void moreGame(Activity activity) {
		openStore(activity, MORE_GAME_URL);
	}

	private static void openStore(Activity activity, String url) {
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}

	public static void sendShowPromoteDialogMessage() {
		// Throws NullPointerException if setHandler has not run yet.
		mHandler.sendEmptyMessage(CDH.SHOW_EXIT_AD);
	}

	public static void prepareNextAd(Activity activity) {
		AdManager.loadNextAd(activity);
	}
}
