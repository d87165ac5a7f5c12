/*
 * Posts a single status-bar notification, titled with the app name and showing the given text,
 * which opens MainActivity when tapped.
 */
package com.teltetec.sdk.alarm;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.knightgame.juicerevels.MainActivity;
import com.teltetec.sdk.util.AppUtil;
import com.teltetec.sdk.util.LogUtil;

public class NotifierMessageManager {
	/**
	 * One fixed id for both notify and the PendingIntent request code means each new notification
	 * replaces the previous one.
	 */
	private static final int NOTIFICATION_ID = 999;

	public static void showNotification(Context context, String msg){
		if(msg == null){
			return;
		}
		try {
			// If the icon lookup fails, the value stays 0 and the notification's icon field is
			// left unset.
			int icon = 0;
			try {
				PackageManager manager = context.getPackageManager();
				ApplicationInfo info = manager.getApplicationInfo(context.getPackageName(), 0);
				icon = info.icon;
			} catch (Exception e) {
				LogUtil.e(e.getMessage());
			}
			NotificationManager mNotificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);  
			Intent notificationIntent = new Intent(context,MainActivity.class);
			String appName = AppUtil.getAppName(context).toString();
			// FLAG_UPDATE_CURRENT reuses the existing PendingIntent for this request code and
			// updates it with the new intent.
			PendingIntent contentIntent= PendingIntent.getActivity(context, NOTIFICATION_ID, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);  
			Notification notification = new Notification();  
        	if (icon != 0) {  
        	    notification.icon = icon;  
        	}  
			notification.defaults = Notification.DEFAULT_LIGHTS;
			// Auto-cancel removes the notification once the user taps it.
			notification.flags |= Notification.FLAG_AUTO_CANCEL; 
			notification.tickerText = msg;
	        notification.contentIntent = contentIntent;  
	        notification.setLatestEventInfo(context, appName, msg, contentIntent);  
	        //用mNotificationManager的notify方法通知用户生成标题栏消息通知  
	        mNotificationManager.notify(NOTIFICATION_ID, notification);
		} catch (Exception e) {
			LogUtil.i(e.getMessage());
		}
	}
}
