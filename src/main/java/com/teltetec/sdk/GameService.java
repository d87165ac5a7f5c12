/*
 * Service that posts a reminder notification and rotates through a fixed list of messages, keeping
 * the next message index and the last push time in SharedPreferencesUtil.
 */
package com.teltetec.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.knightgame.juicerevels.MainActivity;
import com.teltetec.sdk.alarm.NotifierMessageManager;
import com.teltetec.sdk.util.LogUtil;
import com.teltetec.sdk.util.SharedPreferencesUtil;

public class GameService extends Service{
	
	private final String[] PUSH_MESSAGE_LIST = {
			"Enjoy the full juice adventure!","Enjoy the full juice adventure!","Enjoy the full juice adventure!"};
	
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		String packName = getPackageName();
		String action = null;
		// A null intent or an intent without an action is treated as a push, but only when
		// PUSH_INTERVAL has passed since the last saved push, which keeps restarts from posting
		// repeatedly.
		if(intent != null && intent.getAction() != null){
			action = intent.getAction();
		}else{
			LogUtil.e("GameService intent is null");
			action = packName+".action.PUSH";
			long lastTimeStamp = SharedPreferencesUtil.getLastPushTimeStamp(this);
			long current = System.currentTimeMillis();
			// 8 hours
			if((current - lastTimeStamp) < MainActivity.PUSH_INTERVAL ){
				LogUtil.d("Last push time less than 8 hours");
				return START_STICKY;
			}
		}
		
		String push_action = packName+".action.PUSH";
		if(action != null && action.equals(push_action)){
			int msgIndex = SharedPreferencesUtil.getPushMessageIndex(this);
			String msg = "";
			// A saved index that is out of range leaves msg empty instead of failing, and the
			// index still advances from there, so -1 becomes 0.
			if(msgIndex >= 0 && msgIndex < PUSH_MESSAGE_LIST.length){
				msg = PUSH_MESSAGE_LIST[msgIndex];
			}
			NotifierMessageManager.showNotification(this, msg);
			// The index wraps around the list: with three messages, index 2 shows the third
			// message and then stores 0, so the next push starts over.
			msgIndex ++;
			if(msgIndex >= PUSH_MESSAGE_LIST.length){
				msgIndex = 0;
			}
			SharedPreferencesUtil.savePushMessageIndex(this,msgIndex);
			// The timestamp is saved only after a push is shown, and the interval check above
			// compares against this value.
			SharedPreferencesUtil.saveLastPushGameTimeStamp(this);
		}else{
			LogUtil.i("Failed"+ action);
		}
		
		return super.onStartCommand(intent, flags, startId);
	}
}
