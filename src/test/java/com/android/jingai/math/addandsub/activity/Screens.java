/*
 * Wraps Robolectric so tests read like user steps. open runs an activity through setup, next takes
 * the next started intent off the application's queue, fromMenu clicks a menu button and returns
 * what it started, and answer works out the expected result from what the screen shows. Intents
 * started by any screen land in one application-wide queue, so next belongs right after the action
 * that starts something.
 */
package com.android.jingai.math.addandsub.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.jingai.math.addandsub.R;
import com.android.jingai.math.addandsub.database.ExpressionInfo;
import com.android.jingai.math.addandsub.ui.DigitalItem;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * What a user does on the screens: open one, click, type and read what it shows.
 */
final class Screens {

	/**
	 * The index equals the digit, so DIGIT_KEYS[7] is the key for 7.
	 */
	static final int[] DIGIT_KEYS = { R.id.num_iv0, R.id.num_iv1, R.id.num_iv2, R.id.num_iv3,
			R.id.num_iv4, R.id.num_iv5, R.id.num_iv6, R.id.num_iv7, R.id.num_iv8, R.id.num_iv9 };

	static <T extends Activity> T open(Class<T> screen, Intent intent) {
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	static Intent next() {
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	/** The Intent that the menu sends for the given button. */
	static Intent fromMenu(int button) {
		click(open(MenuActivity.class, null), button);
		return next();
	}

	static void click(Activity screen, int id) {
		screen.findViewById(id).performClick();
	}

	static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	static int value(Activity screen, int id) {
		return ((DigitalItem) screen.findViewById(id)).getValue();
	}

	static int drawable(View image) {
		return shadowOf(((ImageView) image).getDrawable()).getCreatedFromResId();
	}

	static void type(Activity screen, int number) {
		// Presses one key per decimal digit, e.g. 305 presses 3, 0 and 5; only non-negative
		// numbers can be typed.
		for (char digit : String.valueOf(number).toCharArray()) {
			click(screen, DIGIT_KEYS[digit - '0']);
		}
	}

	/** The shown question's answer, worked out left to right. */
	static int answer(Activity screen) {
		int result = apply(value(screen, R.id.num1), screen.findViewById(R.id.operator1), value(screen, R.id.num2));
		// A hidden num3 means a two-number question, so the second step is skipped.
		if (screen.findViewById(R.id.num3).getVisibility() == View.VISIBLE) {
			result = apply(result, screen.findViewById(R.id.operator2), value(screen, R.id.num3));
		}
		return result;
	}

	private static int apply(int a, View operator, int b) {
		// Operators are told apart by their image: the add image means plus, any other means
		// minus. For 52 - 27 + 16 the steps give 25, then 41.
		return drawable(operator) == R.drawable.add ? a + b : a - b;
	}

	static ExpressionInfo expression(int num1, int operator1, int num2, int operator2, int num3) {
		ExpressionInfo info = new ExpressionInfo();
		info.setNum1(num1);
		info.setOperator1(operator1);
		info.setNum2(num2);
		info.setOperator2(operator2);
		info.setNum3(num3);
		return info;
	}

	static boolean isShown(Activity screen, int id) {
		return screen.findViewById(id).getVisibility() == View.VISIBLE;
	}
}
