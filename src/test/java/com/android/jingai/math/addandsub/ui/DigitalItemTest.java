/*
 * Checks the digit display view: setDigital shows a whole number with one image per digit, while
 * setValue appends one digit, backspace removes the last and getValue reads the number back. shown
 * maps each visible child image back to its digit through ImageResources.digitImages.
 */
package com.android.jingai.math.addandsub.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;

import com.android.jingai.math.addandsub.images.ImageResources;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DigitalItemTest {

	private final DigitalItem item = new DigitalItem(RuntimeEnvironment.getApplication());

	/** The digits that the item's visible images show. */
	private List<Integer> shown() {
		List<Integer> digits = new ArrayList<Integer>();
		for (int i = 0; i < item.getChildCount(); i++) {
			ImageView image = (ImageView) item.getChildAt(i);
			// Only visible children count, so images left over from a longer number must be
			// hidden.
			if (image.getVisibility() == View.VISIBLE) {
				int drawable = shadowOf(image.getDrawable()).getCreatedFromResId();
				for (int digit = 0; digit < 10; digit++) {
					if (ImageResources.digitImages[digit] == drawable) {
						digits.add(digit);
					}
				}
			}
		}
		return digits;
	}

	@Test
	public void setDigitalShowsOneImageADigit() {
		item.setDigital(305);
		assertEquals(List.of(3, 0, 5), shown());
		item.setDigital(0);
		// Zero shows a single 0 image, not an empty view.
		assertEquals(List.of(0), shown());
		assertEquals(0, item.getValue());
	}

	@Test
	public void setValueAppendsAndBackspaceRemovesTheLastDigit() {
		// Starts from clear so the typed digits are the only ones.
		item.clear();
		item.setValue(4);
		item.setValue(7);
		item.setValue(2);
		// 4, 7, 2 make 472; backspace drops the 2 for 47, and a further 1 gives 471.
		item.backspace();
		assertEquals(47, item.getValue());
		assertEquals(List.of(4, 7), shown());
		item.setValue(1);
		assertEquals(471, item.getValue());
		assertEquals(List.of(4, 7, 1), shown());
	}
}
