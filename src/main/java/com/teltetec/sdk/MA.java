/*
 * Activity that implements GameHelperListener and ignores both sign-in results.
 */
package com.teltetec.sdk;

import android.app.Activity;

import com.teltetec.gpgame.GameHelper;

public class MA extends Activity implements GameHelper.GameHelperListener {
	
	@Override
	public void onSignInFailed() {
		
	}
	
	@Override
	public void onSignInSucceeded() {
		
	}
}
