/*
 * Drives the redo screen over two stored mistakes: reading the shown question, typing and checking
 * answers, paging with the arrow buttons, opening the analysis, and removing the shown mistake
 * from the collection. A second test shows that the back key on an empty answer has nothing to
 * remove and does not block later input.
 */
package com.android.jingai.math.addandsub.activity;

import static com.android.jingai.math.addandsub.activity.MistakesActivityTest.list;
import static com.android.jingai.math.addandsub.activity.MistakesActivityTest.storeTwoMistakes;
import static com.android.jingai.math.addandsub.activity.Screens.click;
import static com.android.jingai.math.addandsub.activity.Screens.isShown;
import static com.android.jingai.math.addandsub.activity.Screens.next;
import static com.android.jingai.math.addandsub.activity.Screens.open;
import static com.android.jingai.math.addandsub.activity.Screens.text;
import static com.android.jingai.math.addandsub.activity.Screens.type;
import static com.android.jingai.math.addandsub.activity.Screens.value;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.android.jingai.math.addandsub.R;
import com.android.jingai.math.addandsub.database.ExpressionInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MistakesItemActivityTest {

	/**
	 * Taps a row in a freshly opened list and opens the redo screen with exactly the intent the
	 * list sent.
	 */
	private MistakesItemActivity tapRow(int position) {
		list().performItemClick(null, position, 0);
		return open(MistakesItemActivity.class, next());
	}

	@Test
	public void redoesMovesThroughAndRemovesMistakes() {
		storeTwoMistakes();
		// Row 0 is the newer mistake, 52 - 27 + 16, so num3 is shown and holds 16.
		MistakesItemActivity screen = tapRow(0);
		assertEquals(52, value(screen, R.id.num1));
		assertEquals(16, value(screen, R.id.num3));
		// Opened from the collection, the add button already carries the remove label.
		assertEquals(screen.getString(R.string.remove_mistakes_collection_text), text(screen, R.id.add_mistakes_btn));
		type(screen, 41);
		click(screen, R.id.enture_btn);
		assertEquals("恭喜你，答对了！", text(screen, R.id.result));
		// On the first item the left arrow only shows a toast.
		click(screen, R.id.left_ib);
		assertEquals("已到第一项", ShadowToast.getTextOfLatestToast());

		click(screen, R.id.analytical_btn);
		Intent analysis = next();
		assertEquals(16, ((ExpressionInfo) analysis.getSerializableExtra("expression_info")).getNum3());

		// Moving right shows 45 + 23, a two-number question, so num3 is hidden.
		click(screen, R.id.right_ib);
		assertEquals(45, value(screen, R.id.num1));
		assertFalse(isShown(screen, R.id.num3));
		type(screen, 69);
		// With 69 typed for 45 + 23 = 68, the right arrow shows the wrong-answer text; the next
		// press gives the last-item toast, as this is the second of two.
		click(screen, R.id.right_ib);
		assertEquals("答错了，再接再厉！可点击解析学习！", text(screen, R.id.result));
		click(screen, R.id.right_ib);
		assertEquals("已到最后一项", ShadowToast.getTextOfLatestToast());

		click(screen, R.id.add_mistakes_btn);
		assertEquals("移出成功！", ShadowToast.getTextOfLatestToast());
		// The removal must reach the store: a freshly opened list has one row left.
		assertEquals(1, list().getAdapter().getCount());
	}

	@Test
	public void backKeyBeforeAnyDigitDoesNothing() {
		storeTwoMistakes();
		MistakesItemActivity screen = tapRow(1);
		// On row 1 (45 + 23), back with no digits must do nothing; then 68, back and 8 leave 68,
		// the right answer.
		click(screen, R.id.back_btn);
		type(screen, 68);
		click(screen, R.id.back_btn);
		type(screen, 8);
		click(screen, R.id.enture_btn);
		assertEquals("恭喜你，答对了！", text(screen, R.id.result));
	}
}
