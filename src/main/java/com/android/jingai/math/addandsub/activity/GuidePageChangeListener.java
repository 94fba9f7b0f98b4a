package com.android.jingai.math.addandsub.activity;

import android.support.v4.view.bn;

/**
 * 页面改变监听器
 * */
class GuidePageChangeListener implements bn{

	final GuideActivity activity;
	
	GuidePageChangeListener(GuideActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void a(int position) {	//页改变时
		activity.resetIndicators();
		activity.indicators[position].setImageResource(R.drawable.guide_round_current);
	}

	@Override
	public void a(int position, float offset, int offsetPixels) {
	}

	@Override
	public void b(int state) {
	}

}
