/*
 * Feeds the guide ViewPager from the activity's pages list. A page's view is added to the
 * container when instantiated and removed when destroyed, and the view itself serves as the page's
 * key object.
 */
package com.android.jingai.math.addandsub.activity;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

class GuidePagerAdapter extends PagerAdapter {
	
	final GuideActivity activity;
	
	GuidePagerAdapter(GuideActivity activity){
		this.activity = activity;
	}
	
	@Override
	public int getCount() {
		return activity.pages.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// instantiateItem returns the view as its key, so an identity comparison matches each page
		// to its view.
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View v = activity.pages.get(position);
		container.addView(v);
		return v;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// Removes the view by position, which here is the same view passed in as object.
		container.removeView(activity.pages.get(position));
	}

}
