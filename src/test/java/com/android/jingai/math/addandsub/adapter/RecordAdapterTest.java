/*
 * Builds one more record than there are colours, each dated today with no counts set, and checks
 * each row's colour strip and text. The colours cycle, so the last record reuses the first colour.
 */
package com.android.jingai.math.addandsub.adapter;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import com.android.jingai.math.addandsub.R;
import com.android.jingai.math.addandsub.database.RecordInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RecordAdapterTest {

	@Test
	public void everyRecordIdGetsAColourAndAZeroTotalHasItsOwnText() {
		Context context = RuntimeEnvironment.getApplication();
		String[] colors = context.getResources().getStringArray(R.array.ex_type_color);
		List<RecordInfo> records = new ArrayList<RecordInfo>();
		// Ids run from 1 to length + 1, so row i has id i + 1 and is expected to take colour (id -
		// 1) % length, wrapping for the last one.
		for (int id = 1; id <= colors.length + 1; id++) {
			RecordInfo record = new RecordInfo();
			record.setId(id);
			record.setDate(new Date());
			records.add(record);
		}
		RecordAdapter adapter = new RecordAdapter(context, records);
		for (int i = 0; i < records.size(); i++) {
			View row = adapter.getView(i, null, null);
			assertEquals(Color.parseColor(colors[i % colors.length]),
					((ColorDrawable) row.findViewById(R.id.record_important).getBackground()).getColor());
			// With no totals set, each row shows the not-yet-practised text instead of a rate.
			assertEquals("今天尚未做题", ((TextView) row.findViewById(R.id.record_content)).getText().toString());
		}
	}
}
