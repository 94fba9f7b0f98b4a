/*
 * Holds the three views of a record row so getView skips repeated lookups.
 */
package com.android.jingai.math.addandsub.adapter;

import android.view.View;
import android.widget.TextView;

class RecordViewHolder {

	/** 彩条 */
	View colorBar;

	/** 成绩文本 */
	TextView summaryText;

	/** 日期文本 */
	TextView dateText;

}
