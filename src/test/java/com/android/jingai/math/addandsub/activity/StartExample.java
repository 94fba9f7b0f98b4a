package com.android.jingai.math.addandsub.activity;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import com.android.jingai.math.addandsub.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The host's part of a start: launches MainActivity on a fresh install, lets the splash run and
 * prints the screen that follows. Run with: mvn test -Dtest=StartExample
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

	@Test
	public void start() {
		MainActivity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		Intent next = shadowOf(splash).getNextStartedActivity();
		GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, next).setup().get();
		ImageView image = (ImageView) guide.pages.get(0).findViewById(R.id.guide_iv);
		int drawable = shadowOf(image.getDrawable()).getCreatedFromResId();
		System.out.println("After the splash: " + next.getComponent().getShortClassName()
				+ ", page 1 of " + guide.pages.size() + " shows the image "
				+ guide.getResources().getResourceEntryName(drawable));
	}
}
