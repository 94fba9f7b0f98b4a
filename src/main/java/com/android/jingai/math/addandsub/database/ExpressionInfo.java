/*
 * Plain holder for one expression_info row: an id, three numbers and two operator codes, each an
 * int with no checks in the setters. ExpressionDao fills it from the database and reads it back on
 * insert, where the id is ignored.
 */
package com.android.jingai.math.addandsub.database;

import java.io.Serializable;

public class ExpressionInfo implements Serializable {
	private int id;
	private int num1;
	private int num2;
	private int num3;
	private int operator1;
	private int operator2;
	
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	
	public int getNum1() {
		return num1;
	}
	
	public void setNum1(int num1) {
		this.num1 = num1;
	}
	
	public int getNum2() {
		return num2;
	}
	
	public void setNum2(int num2) {
		this.num2 = num2;
	}
	
	public int getNum3() {
		return num3;
	}
	
	public void setNum3(int num3) {
		this.num3 = num3;
	}
	
	public int getOperator1() {
		return operator1;
	}
	
	public void setOperator1(int operator1) {
		this.operator1 = operator1;
	}
	
	public int getOperator2() {
		return operator2;
	}
	
	public void setOperator2(int operator2) {
		this.operator2 = operator2;
	}
}
