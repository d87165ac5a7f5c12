/*
 * Singleton that AndroidNDKHelper calls with events from native game code. init must run first,
 * since it stores the Activity that later actions use and registers the instance as receiver. Each
 * JSON event is matched by its "eventcode" against fixed strings and mapped to an ad, leaderboard,
 * rating, more-games or exit-dialog call.
 */
package com.teltetec.sdk;

import android.app.Activity;
import android.content.SharedPreferences;

import com.easyndk.classes.AndroidNDKHelper;
import com.gamejoy.manager.AdManager;
import com.teltetec.gpgame.GameHelperApi;
import com.teltetec.sdk.util.LogUtil;
import com.topgame.sdk.ad.LoopFullAd;

import org.json.JSONObject;

public class JNIUtil {
	private static JNIUtil JNIUTIL;
	private static Activity mActivity;
	public static void init(Activity activity){
		mActivity = activity;
		AndroidNDKHelper.SetNDKReciever(JNIUtil.instance());
	}
	public static JNIUtil instance(){
		if(JNIUTIL == null){
			JNIUTIL = new JNIUtil();
		}
		return JNIUTIL;
	}
	
	public  void userActions(String userActionCode){
		if(userActionCode != null ){
			LogUtil.i("userActions:"+userActionCode);
		}
	}
	
	
	public  void userActions(JSONObject jsonObject){
		String KEY_EVENTCODE = "eventcode";
		String KEY_INFO = "info";
		// Any exception, such as a missing "eventcode" key or a non-numeric "info" value, is
		// caught and printed, so a malformed event does nothing rather than reaching native code.
		try {
			String eventcode = jsonObject.getString(KEY_EVENTCODE);
			
			if("showAdmobI".equals(eventcode)){
				AdManager.showFullAd();
			}
			
			if("GoogleSbLeader".equals(eventcode)){
				// For a leaderboard event without "info" nothing happens; with it, the score is
				// submitted before the interstitial and the help-flag reset, and a parse failure
				// skips all three.
				if(!jsonObject.isNull(KEY_INFO)){
					String levelData = jsonObject.getString(KEY_INFO);
					int levelInt = Integer.parseInt(levelData);
					GameHelperApi.submitLeaderboard1ByInt(levelInt);
					LoopFullAd.showLoopInterstitialAd();
					fixHelpTip(mActivity);
				}
			}
			
			if("Rating".equals(eventcode)){
				SDKUtil.rateMe(mActivity);
			}
			
			if("More".equals(eventcode)){
				SDKUtil.moreGame(mActivity);
			}
			
			if("GoogleJia".equals(eventcode)){
				GameHelperApi.showLeaderboardById();
			}
			
			if("showExit".equals(eventcode)){
				SDKUtil.sendShowPromoteDialogMessage();
			}
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		
	}
	
	
	
	/**
	 * Clears the four NewComerHelp flags in the same "Cocos2dxPrefsFile" preferences that CDL
	 * writes, using the given activity's private preferences.
	 */
	private void fixHelpTip(Activity activity){
		SharedPreferences settings = activity.getSharedPreferences("Cocos2dxPrefsFile", Activity.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putBoolean("NewComerHelp1", false);
		editor.putBoolean("NewComerHelp2", false);
		editor.putBoolean("NewComerHelp3", false);
		editor.putBoolean("NewComerHelp4", false);
		editor.commit();
		
	}
}
