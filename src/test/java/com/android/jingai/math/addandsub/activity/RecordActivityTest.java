/*
 * Saves one round of 3 questions with 2 right and checks that the record screen lists one row for
 * today, with the totals, a truncated percentage and today's date.
 */
package com.android.jingai.math.addandsub.activity;

import static com.android.jingai.math.addandsub.activity.Screens.fromMenu;
import static com.android.jingai.math.addandsub.activity.Screens.open;
import static com.android.jingai.math.addandsub.activity.Screens.text;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.android.jingai.math.addandsub.R;
import com.android.jingai.math.addandsub.database.RecordDao;
import com.android.jingai.math.addandsub.database.RecordInfo;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RecordActivityTest {

	@Test
	public void showsARowADay() {
		RecordInfo round = new RecordInfo();
		round.setTotalNum(3);
		round.setNum(2);
		// Only the counts are set; the row's date comes from saveRecord, and the time line below
		// expects today.
		new RecordDao(RuntimeEnvironment.getApplication()).saveRecord(round);

		RecordActivity screen = open(RecordActivity.class, fromMenu(R.id.record_btn));
		assertEquals("学习记录", text(screen, R.id.title));
		ListView list = (ListView) screen.findViewById(R.id.mistake_list);
		assertEquals(1, list.getAdapter().getCount());
		View row = list.getAdapter().getView(0, null, list);
		// 2 of 3 is 66.67%, shown as 66, so the rate is truncated, not rounded.
		assertEquals("总共做了3题，做对2题，正确率：66%",
				((TextView) row.findViewById(R.id.record_content)).getText().toString());
		// Today is formatted as yyyy-MM-dd in the default time zone, the form the row must show
		// after its label.
		assertEquals("时间：" + new SimpleDateFormat("yyyy-MM-dd").format(new Date()),
				((TextView) row.findViewById(R.id.record_time)).getText().toString());
	}
}
