/*
 * Checks ExpressionDao against the shared database: every stored field comes back as written,
 * deleting by id removes the row, and a row added after a deletion is kept alongside the others.
 */
package com.android.jingai.math.addandsub.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ExpressionDaoTest {

	private final ExpressionDao store = new ExpressionDao(RuntimeEnvironment.getApplication());

	/**
	 * Only num1 varies between inserts, so it identifies each row.
	 */
	private void insert(int num1) {
		ExpressionInfo info = new ExpressionInfo();
		info.setNum1(num1);
		info.setOperator1(1);
		info.setNum2(12);
		info.setOperator2(0);
		info.setNum3(34);
		store.insertExpression(info);
	}

	private List<Integer> firstNumbers() {
		List<Integer> numbers = new ArrayList<Integer>();
		for (Object info : store.getExpressions()) {
			numbers.add(((ExpressionInfo) info).getNum1());
		}
		return numbers;
	}

	@Test
	public void insertReadBackAndDelete() {
		insert(51);
		ExpressionInfo stored = (ExpressionInfo) store.getExpressions().get(0);
		assertEquals(51, stored.getNum1());
		assertEquals(1, stored.getOperator1());
		assertEquals(12, stored.getNum2());
		assertEquals(0, stored.getOperator2());
		assertEquals(34, stored.getNum3());
		store.deleteExpression(stored.getId());
		assertEquals(0, store.getExpressions().size());
	}

	@Test
	public void addingAfterARemovalIsStored() {
		insert(51);
		insert(52);
		insert(53);
		// Deletes by the id read back from the store, the way the screens get it.
		for (Object info : store.getExpressions()) {
			if (((ExpressionInfo) info).getNum1() == 51) {
				store.deleteExpression(((ExpressionInfo) info).getId());
			}
		}
		insert(54);
		List<Integer> numbers = firstNumbers();
		assertEquals(3, numbers.size());
		// Order is not checked, only that 52, 53 and 54 remain and 51 is gone.
		assertTrue(numbers.containsAll(List.of(52, 53, 54)));
	}
}
