/*
 * Feeds fixed questions to the analysis screen and checks that every worked method it prints ends
 * on the right result. Cases cover two-number sums with and without a carry, differences with and
 * without a borrow, and each mix of two operators over three numbers. In this data operator 0 is
 * plus, 1 is minus, and -1 with num3 0 leaves the third number out; for example 52, 1, 27, 0, 16
 * is 52 - 27 + 16 = 41.
 */
package com.android.jingai.math.addandsub.activity;

import static com.android.jingai.math.addandsub.activity.Screens.expression;
import static com.android.jingai.math.addandsub.activity.Screens.open;
import static com.android.jingai.math.addandsub.activity.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.android.jingai.math.addandsub.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AnalyticalActivityTest {

	/** Each method of the analysis ends on the result. */
	private void assertEveryMethodEndsOn(int result, int num1, int operator1, int num2, int operator2, int num3) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), AnalyticalActivity.class);
		intent.putExtra("expression_info", expression(num1, operator1, num2, operator2, num3));
		String analysis = text(open(AnalyticalActivity.class, intent), R.id.content);
		// Text before the first method marker is not a method, so index 0 is skipped and at least
		// one marker must appear.
		String[] methods = analysis.split("解法：");
		// The whole analysis is the failure message, so a failing case shows what the screen
		// printed.
		assertTrue(analysis, methods.length > 1);
		for (int i = 1; i < methods.length; i++) {
			// Each method's steps stop before its explanation part and are split on CRLF, so the
			// last step must read "= " and the result, e.g. "= 65" for 38 + 27.
			String[] lines = methods[i].split("说明")[0].trim().split("\r\n");
			assertEquals(analysis, "= " + result, lines[lines.length - 1]);
		}
	}

	@Test
	public void additionWithAndWithoutCarry() {
		// 38 + 27 carries in the ones (8 + 7), 34 + 26 carries and lands on a round ten, 21 + 34
		// needs no carry.
		assertEveryMethodEndsOn(65, 38, 0, 27, -1, 0);
		assertEveryMethodEndsOn(60, 34, 0, 26, -1, 0);
		assertEveryMethodEndsOn(55, 21, 0, 34, -1, 0);
	}

	@Test
	public void subtractionWithAndWithoutBorrow() {
		// 52 - 27 borrows (2 < 7), 57 - 23 does not, 23 - 17 borrows and leaves a one-digit
		// result.
		assertEveryMethodEndsOn(25, 52, 1, 27, -1, 0);
		assertEveryMethodEndsOn(34, 57, 1, 23, -1, 0);
		assertEveryMethodEndsOn(6, 23, 1, 17, -1, 0);
	}

	@Test
	public void threeAddends() {
		assertEveryMethodEndsOn(80, 28, 0, 35, 0, 17);
		assertEveryMethodEndsOn(75, 26, 0, 35, 0, 14);
		assertEveryMethodEndsOn(66, 21, 0, 32, 0, 13);
	}

	@Test
	public void subtractThenAdd() {
		assertEveryMethodEndsOn(41, 52, 1, 27, 0, 16);
		assertEveryMethodEndsOn(16, 35, 1, 45, 0, 26);
		assertEveryMethodEndsOn(62, 51, 1, 18, 0, 29);
	}

	@Test
	public void addThenSubtract() {
		assertEveryMethodEndsOn(46, 28, 0, 35, 1, 17);
		assertEveryMethodEndsOn(53, 23, 0, 45, 1, 15);
		assertEveryMethodEndsOn(22, 21, 0, 32, 1, 31);
	}

	@Test
	public void twoSubtractions() {
		assertEveryMethodEndsOn(34, 75, 1, 23, 1, 18);
		assertEveryMethodEndsOn(32, 75, 1, 25, 1, 18);
		assertEveryMethodEndsOn(35, 75, 1, 23, 1, 17);
		assertEveryMethodEndsOn(20, 96, 1, 41, 1, 35);
	}
}
