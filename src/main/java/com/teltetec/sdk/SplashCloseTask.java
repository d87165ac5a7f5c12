/*
 * TimerTask that CDH schedules to close its splash dialog, and does nothing if the dialog is
 * missing or already closed.
 */
package com.teltetec.sdk;

import com.teltetec.sdk.util.LogUtil;

import java.util.TimerTask;

class SplashCloseTask extends TimerTask {
	final CDH cdh;
	SplashCloseTask(CDH cdh) {
		this.cdh = cdh;
	}
	@Override
	public void run() {
		if (cdh.splashAdDialog != null && cdh.splashAdDialog.isShowing()) {
			cdh.splashAdDialog.dismiss();
			LogUtil.i("Auto close SplashAdDialog!");
		} else {
			LogUtil.i("SplashAdDialog already close!");
		}
	}
}
