/*
 * Holds the two views of a mistake row so getView skips repeated lookups.
 */
package com.android.jingai.math.addandsub.adapter;

import android.view.View;
import android.widget.TextView;

class MistakeViewHolder {

	/** 彩条 */
	View colorBar;

	/** 习题文本 */
	TextView expressionText;

}
