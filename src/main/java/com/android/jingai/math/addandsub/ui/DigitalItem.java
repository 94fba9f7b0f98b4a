/*
 * Shows a whole number as one image per digit and serves as an input box. The String value holds
 * the digits shown. digitViews keeps the views by position, so view i shows character i. Views are
 * created on demand and later hidden rather than removed. clear or setDigital must run before
 * setValue or backspace, because value starts as null.
 */
package com.android.jingai.math.addandsub.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;

import com.android.jingai.math.addandsub.R;
import com.android.jingai.math.addandsub.images.ImageResources;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * 本类的功能是表示数字输入框
 */
public class DigitalItem extends LinearLayout {
	private String value;
	private ArrayList digitViews;
	private Context context;
	
	public DigitalItem(Context context) {
		this(context, null);
	}
	
	public DigitalItem(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		digitViews = new ArrayList();
	}
	
	private ImageView createDigitView () {
		ImageView digitView = new ImageView(context);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				context.getResources().getDimensionPixelSize(R.dimen.num_item_width), 
				context.getResources().getDimensionPixelSize(R.dimen.num_item_height)
		);
		digitView.setLayoutParams(params);
		digitView.setScaleType(ScaleType.FIT_XY);
		addView(digitView);
		return digitView;
	}
	
	public void clear() {
		value = "";
		if(digitViews.size() > 0) {
			for(Iterator itr = digitViews.iterator(); itr.hasNext();) {
				ImageView v = (ImageView) itr.next();
				v.setVisibility(View.GONE);
			}
		}
	}
	
	/**
	 * Hides the view of the last character, which sits at index size - 1 under the position rule.
	 * On an empty value nothing changes.
	 */
	public void backspace() {
		final int size = value.length();
		if(size > 0) {
			value = value.substring(0, size - 1);
			ImageView v = (ImageView) digitViews.get(size - 1);
			v.setVisibility(View.GONE);
		}
	}
	
	/**
	 * Throws NumberFormatException when value is empty, for example right after clear.
	 */
	public int getValue() {
		return Integer.parseInt(value);
	}
	
	/**
	 * 通过参数n指定的整数来显示DigitalItem
	 * @param n
	 */
	public void setDigital(final int n) {
		value = n + "";
		final int totalLen = value.length();
		final int [] digitValues = new int[totalLen];
		int idx, digitVal;
		// Fills digitValues from right to left, one decimal place per step: n = 305 gives 3, 0, 5.
		// For n = 0 the loop never runs, and the array's default 0 shows a single zero.
		for(idx = totalLen - 1, digitVal = n; digitVal > 0 && idx >= 0; 
			digitVal /= 10, idx--) {
			digitValues[idx] = digitVal % 10;
		}		
		final int len = digitValues.length;
		if(digitViews.size() < digitValues.length) {
			for(idx = digitViews.size(); idx < len; idx++) {
				ImageView digitImg = createDigitView();
				digitViews.add(digitImg);
			}
			for(idx = 0; idx < len; idx++) {
				ImageView digitImg = (ImageView) digitViews.get(idx);
				digitImg.setVisibility(View.VISIBLE);
				digitImg.setImageResource(ImageResources.digitImages[digitValues[idx]]);
			}
		} else {
			// Enough views already exist, so the first len are shown and the rest hidden. Showing
			// 305 and then 7 leaves one view showing 7.
			for(idx = 0; idx < digitViews.size(); idx++) {
				ImageView digitImg = (ImageView) digitViews.get(idx);
				if(idx < len) {
					digitImg.setVisibility(View.VISIBLE);
					digitImg.setImageResource(ImageResources.digitImages[digitValues[idx]]);
				} else {
					digitImg.setVisibility(View.GONE);
				}
			}
		}		
	}
	
	/**
	 * 设置DigitalItem在当前数字的末尾添加一个数字
	 * @param v
	 */
	public void setValue(final int v) {
		value += v;
		final int len = value.length();
		ImageView digitImg = null;
		// Example: value 12 with two views, then setValue(7) makes 127 and appends a third view. v
		// must be 0 to 9 to index digitImages.
		if(digitViews.size() < len) {
			//如果在当前数据框里存放不下追加的数字, 则添加新的数据框
			digitImg = createDigitView();
			digitViews.add(digitImg);
		} else {
			digitImg = (ImageView) digitViews.get(len - 1);
		}
		digitImg.setImageResource(ImageResources.digitImages[v]);
		digitImg.setVisibility(View.VISIBLE);
	}
}
