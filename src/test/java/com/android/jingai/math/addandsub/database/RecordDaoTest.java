/*
 * Checks RecordDao's day totals: rounds saved on the same day add into one row, the list comes
 * back newest day first, and today's record is null when only other days have rows. Earlier days
 * are inserted straight into the record_info table with their date string.
 */
package com.android.jingai.math.addandsub.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.ContentValues;
import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RecordDaoTest {

	private final Context context = RuntimeEnvironment.getApplication();
	private final RecordDao records = new RecordDao(context);

	/** A row for an earlier day, as saveRecord would have written it on that day. */
	private void storeDay(String date, int total, int right) {
		ContentValues values = new ContentValues();
		values.put("record_total_num", total);
		values.put("record_num", right);
		values.put("record_date", date);
		// Goes through the helper that DatabaseManager shares, so the DAO reads the same rows.
		DatabaseManager.getInstance(context).getDatabaseHelper().getWritableDatabase().insert("record_info", null, values);
	}

	private void saveRound(int total, int right) {
		RecordInfo round = new RecordInfo();
		round.setTotalNum(total);
		round.setNum(right);
		records.saveRecord(round);
	}

	@Test
	public void roundsOfOneDayAddUpIntoOneRow() {
		saveRound(10, 8);
		saveRound(5, 4);
		assertEquals(1, records.getRecords().size());
		// 10 + 5 questions and 8 + 4 right give 15 and 12.
		assertEquals(15, records.getTodayRecord().getTotalNum());
		assertEquals(12, records.getTodayRecord().getNum());
	}

	@Test
	public void recordsListTheNewestDayFirst() {
		// Inserted out of date order, so a list returned in insertion order fails the check;
		// yyyy-MM-dd strings sort as the dates do.
		storeDay("2026-01-05", 4, 1);
		storeDay("2026-03-01", 6, 2);
		storeDay("2025-12-31", 2, 2);
		List list = records.getRecords();
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		String[] newestFirst = { "2026-03-01", "2026-01-05", "2025-12-31" };
		for (int i = 0; i < 3; i++) {
			assertEquals(newestFirst[i], format.format(((RecordInfo) list.get(i)).getDate()));
		}
	}

	@Test
	public void noRowForTodayGivesNoTodayRecord() {
		storeDay("2020-02-02", 4, 1);
		// An older row alone must not count as today's.
		assertNull(records.getTodayRecord());
	}
}
