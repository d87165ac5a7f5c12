/*
 * Handler on which other code posts SHOW_SPLASH_AD or SHOW_EXIT_AD messages; each case shows its
 * ad and then calls SDKUtil.prepareNextAd, so the next ad is readied only after one has been
 * shown. The splash dialog is stored in a package-visible field so that SplashCloseTask can
 * dismiss it once its timer fires.
 */
package com.teltetec.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.gamejoy.manager.AdManager;
import com.teltetec.sdk.util.LogUtil;

import java.util.Timer;

public class CDH extends Handler{
	public static final int SHOW_SPLASH_AD = 1001;
	public static final int SHOW_EXIT_AD = 1002;
	SplashAdDialog splashAdDialog;
	private ExitAdDialog exitAdDialog;
	private Activity mActivity;

	public CDH(Activity activity) {
		mActivity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {
		switch(msg.what){
		case SHOW_SPLASH_AD:
			LogUtil.i("--Splash Ad--");
			// The sender must put a Long (the display time in milliseconds) in msg.obj; any other
			// type, or null, throws here before anything is shown.
			long splashTime = (Long)msg.obj;
			splashAd(splashTime);
			// 弹过之后需要准备下次广告
			SDKUtil.prepareNextAd(mActivity);
			break;
		case SHOW_EXIT_AD:
			LogUtil.i("--Show Exit Ad--");
			showExitAd();
			// 弹过之后需要准备下次广告
			SDKUtil.prepareNextAd(mActivity);
			break;
		default:
			LogUtil.e("---");
		}
	}
	
	private void splashAd(long splashTime) {
		splashAdDialog = new SplashAdDialog(mActivity);
		splashAdDialog.show();
		// Each splash starts a new Timer whose task checks the dialog after splashTime ms, e.g.
		// 3000 closes it after three seconds unless it is already closed.
		new Timer().schedule(new SplashCloseTask(this), splashTime);
	}

	private void showExitAd() {
		AdManager.showExit();
	}

	public void onPause() {
		AdManager.showFullAd();
	}

}
