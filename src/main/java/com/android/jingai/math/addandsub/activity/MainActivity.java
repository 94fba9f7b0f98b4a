/*
 * Shows a splash layout, then after three seconds hands the handler a message chosen by a saved
 * first-run flag. goToMenu and goToGuide each start the next screen and finish this one, so back
 * does not return to the splash.
 */
package com.android.jingai.math.addandsub.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;

import com.android.jingai.math.addandsub.R;

public class MainActivity extends Activity {
	
	boolean isFirstIn = false;
	private Handler handler = new MainHandler(this);
	
	private void decideStart() {
		SharedPreferences preferences = this.getSharedPreferences("first_pref", MODE_PRIVATE);
		// A missing flag reads as true, so a fresh install counts as a first entry and is sent
		// message 1001; otherwise 1000 is sent.
		this.isFirstIn = preferences.getBoolean("isFirstIn", true);
		if (!this.isFirstIn) {
			handler.sendEmptyMessageDelayed(1000, 3000L);
		} else {
			handler.sendEmptyMessageDelayed(1001, 3000L);
		}
	}
	
	final void goToMenu() {
		Intent menuIntent = new Intent(this, MenuActivity.class);
		this.startActivity(menuIntent);
		this.finish();
	}
	
	final void goToGuide() {
		Intent guideIntent = new Intent(this, GuideActivity.class);
		this.startActivity(guideIntent);
		this.finish();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		this.decideStart();
	}
	
	@Override
	protected void onDestroy() {
		// Leaving the splash early drops the pending message, so nothing opens afterwards.
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}
	
}
