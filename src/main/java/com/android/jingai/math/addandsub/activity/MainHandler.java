/*
 * Dispatches messages by what code through the held MainActivity. 1000 opens the menu and 1001
 * opens the guide; any other code gets only the base handling.
 */
package com.android.jingai.math.addandsub.activity;

import android.os.Handler;
import android.os.Message;

/**
 * 主界面事件处理程序
 * */
class MainHandler extends Handler {
	
	final MainActivity activity;
	
	MainHandler(MainActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {
		switch(msg.what){
			case 1000:
				activity.goToMenu();
				break;
			case 1001:
				activity.goToGuide();
				break;
		}
		super.handleMessage(msg);
	}
}
