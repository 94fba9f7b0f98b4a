/*
 * Routes main-menu clicks to screens in two steps. The clicked view's id is first mapped to a code
 * from 0 to 5. Codes 0 to 2 open OperationActivity with the code as "operation_type"; codes 3, 4
 * and 5 open MistakesActivity, RecordActivity and AboutActivity.
 */
package com.android.jingai.math.addandsub.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.android.jingai.math.addandsub.R;

/**
 * 主菜单按钮点击响应
 * */
class MenuClickListener implements View.OnClickListener {

	final MenuActivity activity;
	
	MenuClickListener(MenuActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		// An id that matches no case leaves -1, which also falls into the OperationActivity branch
		// below.
		int classifyType = -1;
		switch(v.getId()){
			case R.id.add_btn:
				classifyType = 0;
				break;
			case R.id.subtraction_btn:
				classifyType = 1;
				break;
			case R.id.comprehensive_btn:
				classifyType = 2;
				break;
			case R.id.mistakes_collection_btn:
				classifyType = 3;
				break;
			case R.id.record_btn:
				classifyType = 4;
				break;
			case R.id.about_btn:
				classifyType = 5;
		}
		
		// Codes 0, 1 and 2 match OperationActivity's operation types: addition, subtraction and
		// mixed.
		if(classifyType < 3){
			Intent intent = new Intent(activity.getApplicationContext(), OperationActivity.class);
			intent.putExtra("operation_type", classifyType);
			activity.startActivity(intent);
		}else{
			if(classifyType == 3){
				Log.i("test", "start mistakes.....");
				Intent intent = new Intent(activity.getApplicationContext(), MistakesActivity.class);
				activity.startActivity(intent);
			}else if(classifyType == 4){
				Intent intent = new Intent(activity.getApplicationContext(), RecordActivity.class);
				activity.startActivity(intent);
			}else if(classifyType == 5){
				Intent intent = new Intent(activity.getApplicationContext(), AboutActivity.class);
				activity.startActivity(intent);
			}
		}
	}

}
