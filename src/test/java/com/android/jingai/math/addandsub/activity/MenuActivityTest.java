/*
 * Checks what each menu button starts: the three practice buttons open the operation screen with
 * operation types 0, 1 and 2 in button order, and the mistakes, record and about buttons open
 * their own screens. It also checks that the options menu is built with a settings item.
 */
package com.android.jingai.math.addandsub.activity;

import static com.android.jingai.math.addandsub.activity.Screens.fromMenu;
import static com.android.jingai.math.addandsub.activity.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.Menu;

import com.android.jingai.math.addandsub.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest {

	@Test
	public void buttonsOpenTheirScreensAndTheOptionsMenuInflates() {
		int[] practice = { R.id.add_btn, R.id.subtraction_btn, R.id.comprehensive_btn };
		for (int type = 0; type < 3; type++) {
			Intent intent = fromMenu(practice[type]);
			assertEquals(OperationActivity.class.getName(), intent.getComponent().getClassName());
			// The default -1 makes a missing extra fail, since the expected types are 0 to 2.
			assertEquals(type, intent.getIntExtra("operation_type", -1));
		}
		assertEquals(MistakesActivity.class.getName(), fromMenu(R.id.mistakes_collection_btn).getComponent().getClassName());
		assertEquals(RecordActivity.class.getName(), fromMenu(R.id.record_btn).getComponent().getClassName());
		assertEquals(AboutActivity.class.getName(), fromMenu(R.id.about_btn).getComponent().getClassName());

		MenuActivity menuActivity = open(MenuActivity.class, null);
		// A RoboMenu takes the place of the menu the system would pass, so onCreateOptionsMenu can
		// be called directly.
		Menu menu = new RoboMenu(menuActivity);
		assertTrue(menuActivity.onCreateOptionsMenu(menu));
		assertNotNull(menu.findItem(R.id.action_settings));
	}
}
