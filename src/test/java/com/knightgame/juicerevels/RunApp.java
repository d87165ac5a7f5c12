/*
 * Prints rather than asserts. Each line of the messages file must itself be valid JSON for params,
 * such as a quoted string or an object. A missing messages property makes Paths.get throw.
 */
package com.knightgame.juicerevels;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.easyndk.classes.AndroidNDKHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

/**
 * The start: launches MainActivity, delivers each line of the -Dmessages file as a native message
 * and prints what it did.
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {
	/**
	 * Index of the first log entry not yet printed. The log is never cleared here, so each step
	 * prints only what its own work added.
	 */
	private int printedLogs;

	@Test
	public void run() throws Exception {
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		print("launch");
		for (String line : Files.readAllLines(Paths.get(System.getProperty("messages")))) {
			AndroidNDKHelper.receiveCppMessage("{\"method\":\"userActions\",\"params\":" + line + "}");
			print(line);
		}
		controller.pause();
		print("pause");
	}

	private void print(String step) {
		// Idling first lets the messages a step posted run before its output is read.
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("> " + step);
		List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
		for (; printedLogs < logs.size(); printedLogs++) {
			System.out.println("  log " + logs.get(printedLogs).tag + ": " + logs.get(printedLogs).msg);
		}
		Intent intent;
		// Each call removes the activity it returns, so this drains everything started since the
		// last step.
		while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
			System.out.println("  started " + intent.getAction() + " " + intent.getData());
		}
	}
}
