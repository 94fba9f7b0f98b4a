/*
 * Drawable ids for the digit and symbol images.
 */
package com.android.jingai.math.addandsub.images;

import com.android.jingai.math.addandsub.R;

public class ImageResources {
	/**
	 * Indexed by digit value, so digitImages[7] is the image for 7. DigitalItem uses it this way
	 * for 0 to 9.
	 */
	public static final int [] digitImages = {
		R.drawable.number_0,
		R.drawable.number_1,
		R.drawable.number_2,
		R.drawable.number_3,
		R.drawable.number_4,
		R.drawable.number_5,
		R.drawable.number_6,
		R.drawable.number_7,
		R.drawable.number_8,
		R.drawable.number_9
	};
	
	public static final int [] operatorImages = {
		R.drawable.add,
		R.drawable.subtraction,
		R.drawable.equal,
		R.drawable.question_mark
	};
}
