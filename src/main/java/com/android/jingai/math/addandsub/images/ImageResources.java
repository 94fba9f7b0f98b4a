package com.android.jingai.math.addandsub.images;

import com.android.jingai.math.addandsub.R;

public class ImageResources {
	/**
	 * Indexed by digit value, so digitImages[7] is the image for 7. The order must stay 0 through
	 * 9.
	 */
	public static final int [] digitImages = {
		R.drawable.digit0,
		R.drawable.digit1,
		R.drawable.digit2,
		R.drawable.digit3,
		R.drawable.digit4,
		R.drawable.digit5,
		R.drawable.digit6,
		R.drawable.digit7,
		R.drawable.digit8,
		R.drawable.digit9
	};
	
	/**
	 * Callers pick images by position, so reordering changes which image each index shows.
	 */
	public static final int [] operatorImages = {
		R.drawable.plus,
		R.drawable.minus,
		R.drawable.equal,
		R.drawable.answer
	};
}
