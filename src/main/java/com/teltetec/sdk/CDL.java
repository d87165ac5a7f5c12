/*
 * Activity that, on creation, writes into the "Cocos2dxPrefsFile" preferences a high score, a star
 * count and an unlocked flag for every level from 1 to 120.
 */
package com.teltetec.sdk;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;

public class CDL extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		changeLevelData();
	}

	/**
	 * 关卡积分的key是result加关卡号,星星的key是best加关卡号
	 */
	private void changeLevelData(){
		SharedPreferences settings = getSharedPreferences("Cocos2dxPrefsFile", MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		int highScore = 8000;
		int star = 9;
		// The values for all 120 levels are staged on one editor and written together by the
		// single commit after the loop.
		for(int i = 1;i<=120;i++){
			String level_Score = "result"+i;
			editor.putInt(level_Score, highScore);
			String level_Star = "best"+i;
			editor.putInt(level_Star, star);
			String unlock = "unlock"+i;
			editor.putBoolean(unlock, true);
		}
		editor.commit();
	}


}
