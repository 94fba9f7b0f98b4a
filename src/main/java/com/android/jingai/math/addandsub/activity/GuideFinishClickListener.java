/*
 * Runs when the guide's finish button is tapped. It stores isFirstIn = false in the private
 * "first_pref" preferences, then opens MenuActivity and finishes the guide activity.
 */
package com.android.jingai.math.addandsub.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

/**
 * 引导界面完成按钮监听器
 * */
class GuideFinishClickListener implements View.OnClickListener{

	final GuideActivity activity;
	
	GuideFinishClickListener(GuideActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		//首先，标注软件不再是第一次运行
		SharedPreferences.Editor editor = activity.getSharedPreferences("first_pref", Context.MODE_PRIVATE).edit();
		editor.putBoolean("isFirstIn", false);
		editor.commit();
		
		//然后，转到主菜单
		Intent intent = new Intent(activity, MenuActivity.class);
		activity.startActivity(intent);
		// Finishing removes the guide from the back stack, so pressing Back on the menu does not
		// return to it.
		activity.finish();
	}
}
