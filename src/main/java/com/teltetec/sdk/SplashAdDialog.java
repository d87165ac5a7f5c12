/*
 * Dialog that inflates the splash_ad layout in onCreate, which Dialog runs on the first show.
 */
package com.teltetec.sdk;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.knightgame.juicerevels.R;

/**
 * The splash-ad dialog.
 */
public class SplashAdDialog extends Dialog {
	public SplashAdDialog(Context context) {
		super(context);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash_ad);
	}
}
