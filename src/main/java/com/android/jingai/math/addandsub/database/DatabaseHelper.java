/*
 * Opens the SQLite file expression.db at schema version 1 and, when the file is first created,
 * builds two tables: expression_info holds a saved expression as three numbers and two operator
 * codes, and record_info holds one row of counts per practice day. ExpressionDao and RecordDao
 * reach this helper through DatabaseManager.
 */
package com.android.jingai.math.addandsub.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

class DatabaseHelper extends SQLiteOpenHelper {
	private static final String DATABASE_NAME = "expression.db";
	private static final int DATABASE_VERSION = 1;
	
	public DatabaseHelper (Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}
	
	@Override
	public void onCreate(SQLiteDatabase db) {
		Log.i("test", "create two table..........");
		//一个表专门来保存表达式信息；另一个表来存放结果信息(数量|日期)
		db.execSQL("CREATE TABLE expression_info(" +
				   "expression_id INTEGER PRIMARY KEY," +
				   "expression_num1 INTEGER," +
				   "expression_num2 INTEGER," +
				   "expression_num3 INTEGER," +
				   "expression_operator1 INTEGER," +
				   "expression_operator2 INTEGER" +
				   ");");
		
		// RecordDao writes and matches record_date as yyyy-MM-dd text.
		db.execSQL("CREATE TABLE record_info(" +
				   "record_id INTEGER PRIMARY KEY," +
				   "record_total_num INTEGER," +
				   "record_num INTEGER," +
				   "record_date DATE" +          //做题日期
				   ");");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	
	}

}
