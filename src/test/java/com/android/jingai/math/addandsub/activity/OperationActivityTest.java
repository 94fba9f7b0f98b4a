/*
 * Drives the practice screen for each of the three question types, opened from the menu. Expected
 * answers come from Screens.answer, which reads the shown numbers and operator images, so the
 * tests hold for any generated question. They check judging, the empty-answer prompt, storing the
 * shown question as a mistake, sending it to the analysis screen, and that pausing and stopping
 * the screen writes today's counts through RecordDao. A long loop checks that generated questions
 * keep their bounds.
 */
package com.android.jingai.math.addandsub.activity;

import static com.android.jingai.math.addandsub.activity.Screens.answer;
import static com.android.jingai.math.addandsub.activity.Screens.click;
import static com.android.jingai.math.addandsub.activity.Screens.fromMenu;
import static com.android.jingai.math.addandsub.activity.Screens.isShown;
import static com.android.jingai.math.addandsub.activity.Screens.next;
import static com.android.jingai.math.addandsub.activity.Screens.text;
import static com.android.jingai.math.addandsub.activity.Screens.type;
import static com.android.jingai.math.addandsub.activity.Screens.value;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.android.jingai.math.addandsub.R;
import com.android.jingai.math.addandsub.database.ExpressionDao;
import com.android.jingai.math.addandsub.database.ExpressionInfo;
import com.android.jingai.math.addandsub.database.RecordDao;
import com.android.jingai.math.addandsub.database.RecordInfo;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OperationActivityTest {

	private static final String RIGHT = "恭喜你，答对了！";
	private static final String WRONG = "答错了，再接再厉！可点击解析学习！";

	/**
	 * The index is the operation type: 0 addition, 1 subtraction, 2 mixed, in the order the menu
	 * test checks.
	 */
	private static final int[] MENU_BUTTONS = { R.id.add_btn, R.id.subtraction_btn, R.id.comprehensive_btn };

	/**
	 * Builds the screen from the intent the menu really sends and runs it through setup, so a
	 * question is already shown.
	 */
	private ActivityController<OperationActivity> practice(int type) {
		return Robolectric.buildActivity(OperationActivity.class, fromMenu(MENU_BUTTONS[type])).setup();
	}

	/**
	 * Null when there is no row for today, which the no-answer test relies on.
	 */
	private RecordInfo todayRecord() {
		return new RecordDao(RuntimeEnvironment.getApplication()).getTodayRecord();
	}

	@Test
	public void checkedAnswerIsJudgedAndLeavingSavesTodaysRecord() {
		ActivityController<OperationActivity> controller = practice(0);
		OperationActivity screen = controller.get();
		click(screen, R.id.enture_btn);
		// Checking with nothing typed only prompts.
		assertEquals("请作答", text(screen, R.id.result));

		// Types the full answer, removes its last digit and types that digit again, so back must
		// drop exactly one digit; e.g. 65, back, 5 leaves 65.
		type(screen, answer(screen));
		click(screen, R.id.back_btn);
		type(screen, answer(screen) % 10);
		click(screen, R.id.enture_btn);
		assertEquals(RIGHT, text(screen, R.id.result));
		// A second check of the same answer; the counts below show it is not counted again (total
		// 1).
		click(screen, R.id.enture_btn);

		click(screen, R.id.right_ib);
		// Next clears the verdict and shows the question-mark placeholder for the new question.
		assertEquals("", text(screen, R.id.result));
		assertTrue(isShown(screen, R.id.question_mark));

		// Counts are written once the screen leaves: one checked question, one right.
		controller.pause().stop();
		assertEquals(1, todayRecord().getTotalNum());
		assertEquals(1, todayRecord().getNum());
	}

	@Test
	public void addButtonStoresTheShownQuestion() {
		OperationActivity screen = practice(1).get();
		int num1 = value(screen, R.id.num1);
		type(screen, answer(screen));
		click(screen, R.id.enture_btn);
		// The add comes after a check; the stored row must match the shown question, with
		// operator1 1 for subtraction and operator2 -1 for no third number.
		click(screen, R.id.add_mistakes_btn);
		assertEquals("加入成功！", ShadowToast.getTextOfLatestToast());

		List mistakes = new ExpressionDao(screen).getExpressions();
		assertEquals(1, mistakes.size());
		ExpressionInfo stored = (ExpressionInfo) mistakes.get(0);
		assertEquals(num1, stored.getNum1());
		assertEquals(value(screen, R.id.num2), stored.getNum2());
		assertEquals(1, stored.getOperator1());
		assertEquals(-1, stored.getOperator2());
	}

	@Test
	public void analysisButtonSendsTheShownQuestion() {
		OperationActivity screen = practice(2).get();
		type(screen, answer(screen));
		click(screen, R.id.analytical_btn);
		Intent intent = next();
		assertEquals(AnalyticalActivity.class.getName(), intent.getComponent().getClassName());
		ExpressionInfo sent = (ExpressionInfo) intent.getSerializableExtra("expression_info");
		assertEquals(value(screen, R.id.num3), sent.getNum3());
		AnalyticalActivity analysis = Robolectric.buildActivity(AnalyticalActivity.class, intent).setup().get();
		// The analysis must hold a line "= answer" after a CRLF, matching the screen's own
		// question.
		assertTrue(text(analysis, R.id.content).contains("\r\n= " + answer(screen)));
	}

	@Test
	public void noAnswerIsNotCounted() {
		ActivityController<OperationActivity> controller = practice(0);
		click(controller.get(), R.id.enture_btn);
		click(controller.get(), R.id.right_ib);
		assertEquals("请作答", text(controller.get(), R.id.result));
		controller.pause().stop();
		assertNull(todayRecord());
	}

	@Test
	public void eachTypeJudgesWrongAndRightAnswersAndNextMovesOnAfterAWrongCheck() {
		for (int type = 0; type < 3; type++) {
			ActivityController<OperationActivity> controller = practice(type);
			OperationActivity screen = controller.get();
			// One more than the answer is always wrong; after that wrong check, next must still
			// move on, shown by the question mark.
			type(screen, answer(screen) + 1);
			click(screen, R.id.enture_btn);
			assertEquals(WRONG, text(screen, R.id.result));
			click(screen, R.id.right_ib);
			assertTrue(isShown(screen, R.id.question_mark));

			type(screen, answer(screen));
			click(screen, R.id.enture_btn);
			assertEquals(RIGHT, text(screen, R.id.result));
			controller.pause().stop();
		}
		// Each type adds two checked answers and one right one, so 3 types give 6 and 3; the
		// counts add up across the three controllers into today's single record.
		assertEquals(6, todayRecord().getTotalNum());
		assertEquals(3, todayRecord().getNum());
	}

	@Test
	public void generatedQuestionsKeepTheirBoundsAndMixedOnesAreJudgedLeftToRight() {
		// Both screens live side by side for 300 rounds each. Subtraction answers must be at least
		// 10 and mixed answers non-negative when worked left to right, and the screen must accept
		// that left-to-right result every time.
		OperationActivity subtraction = practice(1).get();
		OperationActivity mixed = practice(2).get();
		for (int i = 0; i < 300; i++) {
			assertTrue(answer(subtraction) >= 10);
			assertTrue(answer(mixed) >= 0);
			for (OperationActivity screen : new OperationActivity[] { subtraction, mixed }) {
				type(screen, answer(screen));
				click(screen, R.id.enture_btn);
				assertEquals(RIGHT, text(screen, R.id.result));
				click(screen, R.id.right_ib);
			}
		}
	}
}
