/*
 * Persists push state in the private GamePush preferences file: the push message index and the
 * time of the last push. Both read as 0 when they have never been saved, so the first push sees
 * index 0 and a last push at time 0.
 */
package com.teltetec.sdk.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesUtil {
	private static final String PREFS_NAME = "GamePush";
	private static final String KEY_PUSH_INDEX = "pushMessageIndex";
	private static final String KEY_LAST_PUSH_TIME = "lastPushTimeStamp";

	private static SharedPreferences getPrefs(Context context) {
		return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
	}

	public static int getPushMessageIndex(Context context) {
		return getPrefs(context).getInt(KEY_PUSH_INDEX, 0);
	}

	public static void savePushMessageIndex(Context context, int index) {
		// commit writes synchronously and reports success, but the result is dropped.
		getPrefs(context).edit().putInt(KEY_PUSH_INDEX, index).commit();
	}

	public static long getLastPushTimeStamp(Context context) {
		return getPrefs(context).getLong(KEY_LAST_PUSH_TIME, 0);
	}

	public static void saveLastPushGameTimeStamp(Context context) {
		// Stamps the current wall-clock time, so callers pass no time of their own.
		getPrefs(context).edit().putLong(KEY_LAST_PUSH_TIME, System.currentTimeMillis()).commit();
	}
}
