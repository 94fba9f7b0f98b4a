/*
 * One day of practice from record_info: its row id, two counts and the date, which RecordDao fills
 * either with the current time or with the parsed stored date.
 */
package com.android.jingai.math.addandsub.database;

import java.util.Date;

public class RecordInfo {
	private int id;
	private int totalNum;
	private int num;
	private Date date;
	
	public int getId() {
		return id;
	}
	
	public void setId(int id) {
		this.id = id;
	}
	
	public void setDate(Date date) {
		this.date = date;
	}
	
	public int getTotalNum() {
		return totalNum;
	}

	public void setTotalNum(int totalNum) {
		this.totalNum = totalNum;
	}
	
	public int getNum() {
		return num;
	}
	
	public void setNum(int num) {
		this.num = num;
	}

	public Date getDate() {
		return date;
	}
}
