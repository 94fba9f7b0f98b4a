/*
 * Keeps the guide's page indicators in step with the ViewPager. On each page selection it asks the
 * activity to reset its indicators, then marks the indicator at the selected position as current.
 */
package com.android.jingai.math.addandsub.activity;

import android.support.v4.view.ViewPager;

import com.android.jingai.math.addandsub.R;

/**
 * 页面改变监听器
 * */
class GuidePageChangeListener implements ViewPager.OnPageChangeListener{

	final GuideActivity activity;
	
	GuidePageChangeListener(GuideActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onPageSelected(int position) {	//页改变时
		activity.resetIndicators();
		// The position indexes activity.indicators directly, so that array needs an entry for each
		// page.
		activity.indicators[position].setImageResource(R.drawable.guide_round_current);
	}

	@Override
	public void onPageScrolled(int position, float offset, int offsetPixels) {
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

}
