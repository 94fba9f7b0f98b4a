/*
 * An empty LinearLayout subclass. Both constructors only pass through, so it can be declared in
 * XML layouts.
 */
package com.android.jingai.math.addandsub.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ExpressionView extends LinearLayout {

	public ExpressionView(Context context) {
		this(context, null);
	}
	
	public ExpressionView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
