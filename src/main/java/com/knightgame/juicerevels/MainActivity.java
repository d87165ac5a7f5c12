/*
 * Installs a CDH handler as SDKUtil's message target, initialises JNIUtil, posts SHOW_SPLASH_AD
 * with SPLASH_TIME to that handler and schedules the repeating GameService alarm; each pause is
 * passed on to the handler.
 */
package com.knightgame.juicerevels;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;

import com.teltetec.sdk.CDH;
import com.teltetec.sdk.GameService;
import com.teltetec.sdk.JNIUtil;
import com.teltetec.sdk.MA;
import com.teltetec.sdk.SDKUtil;

public class MainActivity extends MA {
	public static final long SPLASH_TIME = 3000L;
	// 8 hours, the gap GameService keeps between pushes
	public static final long PUSH_INTERVAL = 28800000L;
	private CDH cdh;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		cdh = new CDH(this);
		// Must run before anything calls SDKUtil.sendShowPromoteDialogMessage, which would
		// otherwise use a null handler.
		SDKUtil.setHandler(cdh);
		JNIUtil.init(this);
		cdh.obtainMessage(CDH.SHOW_SPLASH_AD, SPLASH_TIME).sendToTarget();
		schedulePush();
	}

	@Override
	protected void onPause() {
		super.onPause();
		cdh.onPause();
	}

	private void schedulePush() {
		Intent intent = new Intent(this, GameService.class);
		intent.setAction(getPackageName() + ".action.PUSH");
		// Request code 0 with FLAG_UPDATE_CURRENT yields the same PendingIntent on every launch,
		// so setRepeating replaces the earlier alarm rather than adding one.
		PendingIntent pushIntent = PendingIntent.getService(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
		AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
		// The first push comes one full interval after launch, not at once.
		alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + PUSH_INTERVAL, PUSH_INTERVAL, pushIntent);
	}
}
