/*
 * Walks the first-run guide: checks its four pages and their content, that the page indicator
 * follows the pager, and that the enter button on the last page clears the first-run flag and
 * starts the menu.
 */
package com.android.jingai.math.addandsub.activity;

import static com.android.jingai.math.addandsub.activity.Screens.drawable;
import static com.android.jingai.math.addandsub.activity.Screens.next;
import static com.android.jingai.math.addandsub.activity.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.android.jingai.math.addandsub.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest {

	@Test
	public void pagesMoveTheFocusedDotAndTheLastPageFinishesTheGuide() {
		GuideActivity guide = open(GuideActivity.class, null);
		// pages and indicators are read straight from the activity's fields, which this
		// same-package test can reach.
		assertEquals(4, guide.pages.size());
		assertEquals(R.drawable.study_math_guide2, drawable(guide.pages.get(1).findViewById(R.id.guide_iv)));
		assertEquals(guide.getString(R.string.help_menu),
				((TextView) guide.pages.get(2).findViewById(R.id.guide_tv)).getText().toString());
		assertEquals(R.drawable.guide_round_current, drawable(guide.indicators[0]));

		((ViewPager) guide.findViewById(R.id.id_viewpager)).setCurrentItem(3);
		// After moving the pager to the last page, only indicator 3 may show the current dot; the
		// other three must show the default one.
		for (int i = 0; i < 4; i++) {
			assertEquals(i == 3 ? R.drawable.guide_round_current : R.drawable.guide_round_default,
					drawable(guide.indicators[i]));
		}

		guide.pages.get(3).findViewById(R.id.enter).performClick();
		// The default true makes the check fail if the flag was never written at all.
		assertFalse(guide.getSharedPreferences("first_pref", 0).getBoolean("isFirstIn", true));
		assertEquals(MenuActivity.class.getName(), next().getComponent().getClassName());
	}
}
