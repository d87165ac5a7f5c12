/*
 * Declares only the listener interface.
 */
package com.teltetec.gpgame;

/**
 * Stand-in for the Google Play Games sign-in helper: only its listener is used.
 */
public class GameHelper {
	public interface GameHelperListener {
		void onSignInFailed();

		void onSignInSucceeded();
	}
}
