package com.teltetec.sdk;

import android.app.Dialog;
import android.content.Context;

/**
 * The exit-ad dialog.
 */
public class EAD extends Dialog {
	public EAD(Context context) {
		super(context);
	}
}
