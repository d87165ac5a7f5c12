/*
 * Calls the first public one-argument method with the given name that accepts params; any failure
 * is only logged.
 */
package com.easyndk.classes;

import android.util.Log;

import org.json.JSONObject;

import java.lang.reflect.Method;

/**
 * Stand-in for the bridge that the game's native code calls. A message such as
 * {"method":"userActions","params":{"eventcode":"Rating"}} calls that method of the receiver
 * with the params, by reflection.
 */
public class AndroidNDKHelper {
	private static final String TAG = "AndroidNDKHelper";
	private static Object receiver;

	public static void SetNDKReciever(Object ndkReceiver) {
		receiver = ndkReceiver;
	}

	public static void receiveCppMessage(String json) {
		try {
			JSONObject message = new JSONObject(json);
			String name = message.getString("method");
			Object params = message.opt("params");
			for (Method method : receiver.getClass().getMethods()) {
				Class<?>[] types = method.getParameterTypes();
				if (method.getName().equals(name) && types.length == 1 && types[0].isInstance(params)) {
					method.invoke(receiver, params);
					return;
				}
			}
			Log.e(TAG, "no method for " + json);
		} catch (Exception e) {
			Log.e(TAG, "failed " + json, e);
		}
	}
}
