/*
 * Bare Dialog subclass that sets no content of its own.
 */
package com.teltetec.sdk;

import android.app.Dialog;
import android.content.Context;

/**
 * The exit-ad dialog.
 */
public class ExitAdDialog extends Dialog {
	public ExitAdDialog(Context context) {
		super(context);
	}
}
