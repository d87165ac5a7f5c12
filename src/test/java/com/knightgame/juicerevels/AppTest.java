/*
 * Robolectric tests that drive the app end to end. Each test starts from a freshly set-up
 * MainActivity, feeds userActions messages through AndroidNDKHelper and drains the main looper,
 * then checks logs, started activities, preferences, alarms and notifications. AdManager,
 * LoopFullAd and GameHelperApi only log here, so most checks match log text. For that reason send
 * clears the log first, so that output from an earlier step cannot satisfy an assertion.
 */
package com.knightgame.juicerevels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import com.easyndk.classes.AndroidNDKHelper;
import com.teltetec.sdk.CDL;
import com.teltetec.sdk.GameService;
import com.teltetec.sdk.SplashAdDialog;
import com.teltetec.sdk.alarm.NotifierMessageManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	private static final String PUSH = "com.knightgame.juicerevels.action.PUSH";
	private Application app;
	private ActivityController<MainActivity> controller;
	private NotificationManager notificationManager;

	@Before
	public void launch() {
		app = RuntimeEnvironment.getApplication();
		notificationManager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		// setup runs create, start and resume, so every test begins with the splash message posted
		// and the push alarm scheduled.
		controller = Robolectric.buildActivity(MainActivity.class).setup();
	}

	private void send(String params) {
		ShadowLog.clear();
		// params is spliced in raw, so it must already be JSON; a bare string needs its own
		// quotes, as stringMessageIsLogged shows.
		AndroidNDKHelper.receiveCppMessage("{\"method\":\"userActions\",\"params\":" + params + "}");
		shadowOf(Looper.getMainLooper()).idle();
	}

	private boolean logged(String text) {
		for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
			if (item.msg.contains(text)) {
				return true;
			}
		}
		return false;
	}

	private void assertStarted(String uri) {
		// Consumes the next started activity in order; with none left, getAction throws
		// NullPointerException.
		Intent intent = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(uri, intent.getDataString());
	}

	@Test
	public void launchShowsSplashAdUntilSplashTimeAndPauseShowsFullAd() throws Exception {
		Dialog splash = ShadowDialog.getLatestDialog();
		assertTrue(splash instanceof SplashAdDialog && splash.isShowing());
		Thread.sleep(MainActivity.SPLASH_TIME + 500);
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(splash.isShowing());
		// Cleared so that only the pause, and not the launch, can produce the full-screen ad line.
		ShadowLog.clear();
		controller.pause();
		assertTrue(logged("full-screen ad shown"));
	}

	@Test
	public void adMessagesShowAds() {
		send("{\"eventcode\":\"showAdmobI\"}");
		assertTrue(logged("full-screen ad shown"));
		send("{\"eventcode\":\"showExit\"}");
		assertTrue(logged("exit ad shown"));
		assertTrue(logged("next ad loaded"));
	}

	@Test
	public void leaderboardMessagesSubmitKeepBestAndShowIt() {
		SharedPreferences prefs = app.getSharedPreferences("Cocos2dxPrefsFile", 0);
		// One submit must log the score, show a loop interstitial and set NewComerHelp1 to 4 to
		// false; getBoolean defaults to true, so a missing key fails the check.
		send("{\"eventcode\":\"GoogleSbLeader\",\"info\":\"500\"}");
		assertTrue(logged("submitted 500"));
		assertTrue(logged("loop interstitial ad shown"));
		for (int i = 1; i <= 4; i++) {
			assertFalse(prefs.getBoolean("NewComerHelp" + i, true));
		}
		send("{\"eventcode\":\"GoogleSbLeader\",\"info\":\"120\"}");
		// send clears the log, so the best-score line must come from this message alone; after 500
		// and then 120 it must still read 500, because GameHelperApi keeps the maximum.
		send("{\"eventcode\":\"GoogleJia\"}");
		assertTrue(logged("best score 500"));
	}

	@Test
	public void storeMessagesOpenStorePages() {
		send("{\"eventcode\":\"Rating\"}");
		assertStarted("market://details?id=com.knightgame.juicerevels");
		send("{\"eventcode\":\"More\"}");
		assertStarted("market://search?q=pub:Teltetec");
	}

	@Test
	public void stringMessageIsLogged() {
		send("\"level_start\"");
		// A JSON string param can only reach a userActions overload that takes a String, since
		// AndroidNDKHelper matches on the param's type.
		assertTrue(logged("userActions:level_start"));
	}

	@Test
	public void badMessagesChangeNothing() {
		send("{\"eventcode\":\"GoogleSbLeader\",\"info\":\"abc\"}");
		send("{\"eventcode\":\"GoogleSbLeader\"}");
		send("{\"eventcode\":\"unknown\"}");
		send("{\"info\":\"120\"}");
		assertFalse(logged("submitted"));
		assertFalse(logged("ad shown"));
		// Started activities are never cleared here, so null means none of the four messages
		// opened a store page.
		assertNull(shadowOf(app).getNextStartedActivity());
	}

	@Test
	public void scheduledAlarmStartsServiceThatPostsNotification() {
		ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
		// The alarm set during launch must repeat every PUSH_INTERVAL and must target GameService.
		assertEquals(28800000L, alarm.getIntervalMs());
		Intent intent = shadowOf(alarm.operation).getSavedIntent();
		assertEquals(GameService.class.getName(), intent.getComponent().getClassName());
		// Replaying the alarm's own PUSH intent must post notification 999 with this title and
		// ticker, and tapping it must open MainActivity.
		Robolectric.buildService(GameService.class, intent).create().startCommand(0, 1);
		Notification notification = shadowOf(notificationManager).getNotification(999);
		assertEquals("Game", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
		assertEquals("Enjoy the full juice adventure!", notification.tickerText);
		assertEquals(MainActivity.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
	}

	@Test
	public void pushIndexWrapsAfterLastMessage() {
		GameService service = Robolectric.setupService(GameService.class);
		SharedPreferences prefs = app.getSharedPreferences("GamePush", 0);
		// Starting from the default index 0, three PUSH starts must store 1, then 2, then 0, so
		// the index wraps after the third push.
		for (int expected : new int[] {1, 2, 0}) {
			service.onStartCommand(new Intent(PUSH), 0, 1);
			assertEquals(expected, prefs.getInt("pushMessageIndex", -1));
		}
	}

	@Test
	public void startWithoutActionPushesOnlyAfterEightHoursAndOtherActionsNever() {
		GameService service = Robolectric.setupService(GameService.class);
		// With no intent, the first start sees a last push time of 0, so it must post exactly one
		// notification.
		service.onStartCommand(null, 0, 1);
		assertEquals(1, shadowOf(notificationManager).size());
		notificationManager.cancelAll();
		// This start comes right after a push and must post nothing; the same holds for an unknown
		// action and for showNotification with a null second argument.
		service.onStartCommand(null, 0, 1);
		service.onStartCommand(new Intent("other"), 0, 1);
		NotifierMessageManager.showNotification(app, null);
		assertEquals(0, shadowOf(notificationManager).size());
	}

	@Test
	public void levelDataActivityWritesLevels() {
		Robolectric.buildActivity(CDL.class).setup();
		SharedPreferences prefs = app.getSharedPreferences("Cocos2dxPrefsFile", 0);
		for (int level : new int[] {1, 120}) {
			// Levels 1 and 120 are the only ones checked; each needs result 8000, best 9 and
			// unlocked.
			assertEquals(8000, prefs.getInt("result" + level, 0));
			assertEquals(9, prefs.getInt("best" + level, 0));
			assertTrue(prefs.getBoolean("unlock" + level, false));
		}
	}
}
