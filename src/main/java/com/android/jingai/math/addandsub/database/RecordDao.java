/*
 * Keeps the daily practice tally in record_info, one row per calendar day keyed by a yyyy-MM-dd
 * date string. saveRecord relies on getTodayRecord to choose between adding to today's row and
 * inserting a new one. getRecords returns the whole history, newest first. Read errors are
 * printed, and the method returns whatever it had built.
 */
package com.android.jingai.math.addandsub.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 本类专用于操作详细信息表，包括：插入记录；获取当前所有记录
 */
public class RecordDao {
	private Context context;
	
	public RecordDao(Context context) {
		this.context = context.getApplicationContext();
	}
	
	/**
	 * 获取当天的记录信息
	 * @return
	 */
	public RecordInfo getTodayRecord() {
		RecordInfo recordInfo = null; 
		Date today = new Date();
		// The date is formatted in the device's default time zone, so "today" follows the local
		// clock.
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		
		String [] columns = {
				"record_id",
				"record_total_num",
				"record_num",
				"record_date"
		};
		
		SQLiteDatabase db = DatabaseManager.getInstance(context).getDatabaseHelper().getReadableDatabase();
		Cursor cursor = db.query("record_info", columns, "record_date = ?1", new String[] { format.format(today) }, null, null, null);
		
		if (cursor != null) {
			 try {
				 // If several rows share today's date, the loop keeps the last one. With no row
				 // the method returns null. The date is set from the current time instead of being
				 // read from the row.
				 while (cursor.moveToNext()) {
					 recordInfo = new RecordInfo();
					 recordInfo.setId(cursor.getInt(cursor.getColumnIndex("record_id")));
					 recordInfo.setTotalNum(cursor.getInt(cursor.getColumnIndex("record_total_num")));
					 recordInfo.setNum(cursor.getInt(cursor.getColumnIndex("record_num")));
					 recordInfo.setDate(today);
				 }
			 } catch (Exception e) {
				 e.printStackTrace();
			 } finally {
				 if (cursor != null) {
					 cursor.close();
				 }
			 }
		}
		return recordInfo;
	}
	
	/**
	 * 当一轮测试结束后，将结果保存到结果表中
	 * @param recordInfo
	 */
	public void saveRecord(RecordInfo recordInfo) {
		
		try {
			RecordInfo todayRecordInfo = getTodayRecord();
			
			SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
			SQLiteDatabase db = DatabaseManager.getInstance(context).getDatabaseHelper().getWritableDatabase();
			
			ContentValues values = new ContentValues();			 
			// Example: today's row holds total 10 and num 8, and this round brings 5 and 4, so the
			// row is rewritten as 15 and 12 and its date is left alone.
			if (todayRecordInfo != null) { //如果记录存在此日期的记录, 则将最近的记录更新到记录上
				 Log.i("test", "update record..........");
				values.put("record_total_num", todayRecordInfo.getTotalNum() + recordInfo.getTotalNum());
		        values.put("record_num", todayRecordInfo.getNum() + recordInfo.getNum());
				db.update("record_info", values, "record_id = ?", new String[]{ todayRecordInfo.getId() + "" });
			} else { //插入一条新的记录到数据库中
				Log.i("test", "insert record..........");
				values.put("record_total_num", recordInfo.getTotalNum());
		        values.put("record_num", recordInfo.getNum());
				values.put("record_date", format.format(new Date()));
				db.insert("record_info", null, values);
			}	
        } catch (Exception e) {
        	e.printStackTrace();
        }		
	}
	
	/**
	 * 获取历史做题记录，包括做题中等信息
	 * @return
	 */
	public List getRecords() {
		List recordInfos = new ArrayList();
		String [] columns = {
				"record_id",
				"record_total_num",
				"record_num",
				"record_date"
		};
		
		SQLiteDatabase db = DatabaseManager.getInstance(context).getDatabaseHelper().getReadableDatabase();
		// Dates are stored as zero-padded yyyy-MM-dd text, so sorting the strings in descending
		// order also sorts the days newest first.
		Cursor cursor = db.query("record_info", columns, null, null, null, null, "record_date desc");
		if (cursor != null) {
			try {
				while (cursor.moveToNext()) {
					RecordInfo recordInfo = new RecordInfo();
					recordInfo.setId(cursor.getInt(cursor.getColumnIndex("record_id")));
					recordInfo.setTotalNum(cursor.getInt(cursor.getColumnIndex("record_total_num")));
					recordInfo.setNum(cursor.getInt(cursor.getColumnIndex("record_num")));
					String date = cursor.getString(cursor.getColumnIndex("record_date"));
					SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
					// If a stored date fails to parse, the exception ends the loop and only the
					// records read before it are returned.
					recordInfo.setDate(format.parse(date));
					recordInfos.add(recordInfo);
				}
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				if (cursor != null) {
					cursor.close();
				}
			}		
		}
		return recordInfos;
	}

}
