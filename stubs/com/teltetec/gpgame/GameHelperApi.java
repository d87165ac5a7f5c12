/*
 * Keeps only the highest score; showing just logs it.
 */
package com.teltetec.gpgame;

import android.util.Log;

/**
 * Stand-in for Google Play Games leaderboards: keeps the best score of leaderboard 1 and logs
 * what the service would show.
 */
public class GameHelperApi {
	private static final String TAG = "GameHelperApi";
	private static int bestScore1;

	public static void submitLeaderboard1ByInt(int score) {
		bestScore1 = Math.max(bestScore1, score);
		Log.i(TAG, "leaderboard 1: submitted " + score);
	}

	public static void showLeaderboardById() {
		Log.i(TAG, "leaderboard 1 shown, best score " + bestScore1);
	}
}
