/*
 * Builds a four-page introduction in a ViewPager with a row of dot indicators, one dot per page.
 * onCreate sets the layout and the inflater, then initViews inflates and fills the pages and
 * stores them in pages. It then builds the dots from that list, and only after that attaches the
 * adapter and the page-change listener, each of which is handed this activity. The last page holds
 * the button whose listener ends the guide.
 */
package com.android.jingai.math.addandsub.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.jingai.math.addandsub.R;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends Activity {
	
	private ViewPager viewPager;
	
	private LinearLayout indicatorLayout = null;
	
	/**
	 * One dot per entry of pages, in the same order; null until initIndicators runs.
	 */
	ImageView[] indicators;

	/**
	 * 引导页面页帧列表
	 */
	List<View> pages = new ArrayList<View>();
	
	private LayoutInflater inflater;
	
	private Button enterButton;

	private void initViews() {
		viewPager = (ViewPager) findViewById(R.id.id_viewpager);
		indicatorLayout = (LinearLayout) this.findViewById(R.id.id_point_groupe);
		
		// Pages one and two share one layout and pages three and four share another; page three
		// hides its image so only the help text shows.
		View pageFrame1 = this.inflater.inflate(R.layout.guide_tab01, null);
		View pageFrame2 = this.inflater.inflate(R.layout.guide_tab01, null);
		View pageFrame3 = this.inflater.inflate(R.layout.guide_tab02, null);
		View pageFrame4 = this.inflater.inflate(R.layout.guide_tab02, null);
		
		((ImageView) pageFrame1.findViewById(R.id.guide_iv)).setImageResource(R.drawable.study_math_guide1);
		((ImageView) pageFrame2.findViewById(R.id.guide_iv)).setImageResource(R.drawable.study_math_guide2);
		
		((TextView) pageFrame3.findViewById(R.id.guide_tv)).setText(R.string.help_menu);
		pageFrame3.findViewById(R.id.guide_iv).setVisibility(View.GONE);
		
		((TextView) pageFrame4.findViewById(R.id.guide_tv)).setText(R.string.about_text);
		((ImageView) pageFrame4.findViewById(R.id.guide_iv)).setImageResource(R.drawable.about);
		// The enter button is made visible on the last page alone.
		this.enterButton = (Button) pageFrame4.findViewById(R.id.enter);
		enterButton.setVisibility(View.VISIBLE);
		enterButton.setOnClickListener(new GuideFinishClickListener(this));
		
		pages.add(pageFrame1);
		pages.add(pageFrame2);
		pages.add(pageFrame3);
		pages.add(pageFrame4);
		
		// Must follow the four pages.add calls, since the dot count is read from pages.size().
		this.initIndicators();
		GuidePagerAdapter pagerAdapter = new GuidePagerAdapter(this);
		viewPager.setAdapter(pagerAdapter);
		viewPager.setOnPageChangeListener(new GuidePageChangeListener(this));
	}

	private void initIndicators() {
		// One params object of 20 by 20 pixels, with a 20 pixel left gap, is reused for every dot;
		// the margins are the same on each pass.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(20, 20);
		indicators = new ImageView[pages.size()];
		for (int i = 0; i < pages.size(); i++) {
			indicators[i] = new ImageView(this);
			params.setMargins(20, 0, 0, 0);
			if (i == 0) {
				indicators[i].setImageResource(R.drawable.guide_round_current);
			} else {
				indicators[i].setImageResource(R.drawable.guide_round_default);
			}
			indicatorLayout.addView(indicators[i], params);
		}
	}
	
	/**
	 * Sets every dot to the default image; it indexes indicators up to pages.size(), so
	 * initIndicators must have run first.
	 */
	public void resetIndicators() {
		for (int i = 0; i < pages.size(); i++) {
			indicators[i].setImageResource(R.drawable.guide_round_default);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.guide_layout);
		// The inflater has to be set before initViews, which uses it for every page.
		this.inflater = LayoutInflater.from(this);
		this.initViews();
	}

}
