/*
 * Opens the about screen through the intent the menu really sends for its button, then checks that
 * the screen shows the about string in its text view and the about image in its image view.
 */
package com.android.jingai.math.addandsub.activity;

import static com.android.jingai.math.addandsub.activity.Screens.drawable;
import static com.android.jingai.math.addandsub.activity.Screens.fromMenu;
import static com.android.jingai.math.addandsub.activity.Screens.open;
import static com.android.jingai.math.addandsub.activity.Screens.text;
import static org.junit.Assert.assertEquals;

import com.android.jingai.math.addandsub.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

	@Test
	public void showsTheAboutTextAndImage() {
		AboutActivity about = open(AboutActivity.class, fromMenu(R.id.about_btn));
		assertEquals(about.getString(R.string.about_text), text(about, R.id.guide_tv));
		// drawable compares resource ids rather than pixels: it returns the id the shown image was
		// loaded from.
		assertEquals(R.drawable.about, drawable(about.findViewById(R.id.guide_iv)));
	}
}
