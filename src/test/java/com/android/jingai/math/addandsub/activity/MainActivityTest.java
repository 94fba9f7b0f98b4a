/*
 * Checks where the splash screen leads after its delay: to the guide while the first-run flag is
 * unset, and to the menu once the flag is false.
 */
package com.android.jingai.math.addandsub.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private Intent splashEnds() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Nothing may start before the delay runs, so the switch must be timed rather than
		// immediate.
		assertNull(shadowOf(activity).getNextStartedActivity());
		// Runs the main looper's queued work over three seconds of fake time, which covers the
		// splash's delayed start.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void splashLeadsToGuideOnFirstRunAndToMenuLater() {
		assertEquals(GuideActivity.class.getName(), splashEnds().getComponent().getClassName());
		// commit writes synchronously, so the second splash already sees the flag as false.
		RuntimeEnvironment.getApplication().getSharedPreferences("first_pref", 0).edit()
				.putBoolean("isFirstIn", false).commit();
		assertEquals(MenuActivity.class.getName(), splashEnds().getComponent().getClassName());
	}
}
