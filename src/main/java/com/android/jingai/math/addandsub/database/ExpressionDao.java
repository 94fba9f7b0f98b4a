/*
 * Reads, adds and deletes rows of expression_info, converting each row to and from an
 * ExpressionInfo. Every method gets the database from the helper held by DatabaseManager, opening
 * it readable for queries and writable for changes. A failure while reading or inserting is
 * printed and swallowed rather than thrown.
 */
package com.android.jingai.math.addandsub.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class ExpressionDao {
	private Context context;
	
	public ExpressionDao(Context context) {
		// The application context is kept so that the DAO does not hold an Activity alive.
		this.context = context.getApplicationContext();
	}
	
	/**
	 * 得到所有表达式的信息，以列表形式返回
	 */
	public List getExpressions() {
		List expressions = new ArrayList();
		
		//创建一个可读的SQLiteDatabase实例
		SQLiteDatabase db = DatabaseManager.getInstance(context).getDatabaseHelper().getReadableDatabase();
		String [] columns = {
				"expression_id",
				"expression_num1",
				"expression_operator1",
				"expression_num3",
				"expression_num2",
				"expression_operator2"
		};
		// Rows come back sorted by expression_operator2, largest first. Columns are read by name
		// below, so their order in the array does not matter.
		Cursor cursor = db.query("expression_info", columns, null, null, null, null, "expression_operator2 desc");
		if (cursor != null) {
			try {
				// An exception partway through stops reading, and the list keeps the rows added so
				// far. With no rows an empty list is returned, never null.
				while (cursor.moveToNext()) {
					ExpressionInfo expressionInfo = new ExpressionInfo();
					expressionInfo.setId(cursor.getInt(cursor.getColumnIndex("expression_id")));
					expressionInfo.setNum1(cursor.getInt(cursor.getColumnIndex("expression_num1")));
					expressionInfo.setNum2(cursor.getInt(cursor.getColumnIndex("expression_num2")));
					expressionInfo.setNum3(cursor.getInt(cursor.getColumnIndex("expression_num3")));
					expressionInfo.setOperator1(cursor.getInt(cursor.getColumnIndex("expression_operator1")));
					expressionInfo.setOperator2(cursor.getInt(cursor.getColumnIndex("expression_operator2")));
					expressions.add(expressionInfo);
				}
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				if (cursor != null) {
					cursor.close();
				}
			}
		}
		return expressions;
	}
	
	/**
	 * 删除指定表达式
	 * @param expressionId
	 */
	public void deleteExpression(int expressionId) {
       SQLiteDatabase db = DatabaseManager.getInstance(context).getDatabaseHelper().getWritableDatabase();
       Log.i("test", "delete id : " + expressionId);
       // ?1 binds the id given as text. Deleting an id that does not exist removes nothing and
       // raises no error.
       db.delete("expression_info", "expression_id = ?1", new String[] { expressionId + "" });
	}
	
	/**
	 * 插入一个指定表达式
	 * @param expressionInfo
	 */
	public void insertExpression(ExpressionInfo expressionInfo) {

		try {
            SQLiteDatabase db = DatabaseManager.getInstance(context).getDatabaseHelper().getWritableDatabase();
            
            // expression_id is left to SQLite, which gives one past the largest id in the table.
            ContentValues values = new ContentValues();
            values.put("expression_num1", expressionInfo.getNum1());
            values.put("expression_num2", expressionInfo.getNum2());
            values.put("expression_num3", expressionInfo.getNum3());
            values.put("expression_operator1", expressionInfo.getOperator1());
            values.put("expression_operator2", expressionInfo.getOperator2());

            // db.insert reports failure by returning -1, not by throwing, so the catch only sees
            // errors from opening.
            db.insert("expression_info", null, values);
        } catch (Exception e) {
            e.printStackTrace();
        }
	}
}
