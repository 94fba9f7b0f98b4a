/*
 * Shares helpers with the redo-screen tests for storing mistakes through ExpressionDao and opening
 * the mistakes list from the menu. Its test stores three questions and checks that the list shows
 * each as "a op b [op c] = ?", newest first, with a colour strip taken from the ex_type_color
 * array, and that tapping a row starts the redo screen at that row's position.
 */
package com.android.jingai.math.addandsub.activity;

import static com.android.jingai.math.addandsub.activity.Screens.expression;
import static com.android.jingai.math.addandsub.activity.Screens.fromMenu;
import static com.android.jingai.math.addandsub.activity.Screens.next;
import static com.android.jingai.math.addandsub.activity.Screens.open;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.android.jingai.math.addandsub.R;
import com.android.jingai.math.addandsub.database.ExpressionDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MistakesActivityTest {

	/** Stores 45 + 23 and 52 - 27 + 16 as the practice screen does; the list shows the second first. */
	static void storeTwoMistakes() {
		store(45, 0, 23, -1, 0);
		store(52, 1, 27, 0, 16);
	}

	/**
	 * Writes through ExpressionDao on the application context, the same store the screen later
	 * reads.
	 */
	static void store(int num1, int operator1, int num2, int operator2, int num3) {
		new ExpressionDao(RuntimeEnvironment.getApplication()).insertExpression(expression(num1, operator1, num2, operator2, num3));
	}

	/**
	 * Opens a fresh mistakes screen on each call, so a count read afterwards reflects the rows
	 * stored at that moment.
	 */
	static ListView list() {
		return (ListView) open(MistakesActivity.class, fromMenu(R.id.mistakes_collection_btn)).findViewById(R.id.mistake_list);
	}

	@Test
	public void listsEachMistakeWithItsColourAndATapOpensIt() {
		storeTwoMistakes();
		store(60, 1, 25, -1, 0);
		ListView list = list();
		Context context = RuntimeEnvironment.getApplication();
		String[] colors = context.getResources().getStringArray(R.array.ex_type_color);
		// Rows come back newest first: the third insert is row 0 and the first insert is row 1.
		String[] texts = { "52 - 27 + 16 = ?", "45 + 23 = ?", "60 - 25 = ?" };
		// Expected colour index per row: the three-number question uses 2, the two-number sum 0,
		// the two-number difference 1.
		int[] colorIndexes = { 2, 0, 1 };
		assertEquals(3, list.getAdapter().getCount());
		for (int i = 0; i < 3; i++) {
			View row = list.getAdapter().getView(i, null, list);
			assertEquals(texts[i], ((TextView) row.findViewById(R.id.expression_info)).getText().toString());
			assertEquals(Color.parseColor(colors[colorIndexes[i]]),
					((ColorDrawable) row.findViewById(R.id.expression_type).getBackground()).getColor());
		}

		// Clicking position 1 (45 + 23) must pass that list position as curIndex.
		list.performItemClick(null, 1, 0);
		Intent intent = next();
		assertEquals(MistakesItemActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals(1, intent.getIntExtra("curIndex", -1));
	}
}
