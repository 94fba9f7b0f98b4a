/*
 * Shows a worked, step-by-step solution for an addition and subtraction exercise with one or two
 * operators. onCreate reads an ExpressionInfo from the launching Intent and uses its two operator
 * codes to pick one of six private builders. It passes the operands in their original order and
 * puts the returned text into the content TextView. Each builder splits the operands into a
 * whole-tens part and a unit digit, then appends one or more titled solution methods to a
 * StringBuffer as "= ..." lines separated by ASCII commas. At the end every ASCII comma becomes a
 * CRLF break, so ",," yields a blank line between methods, while the full-width "，" in the Chinese
 * notes is left intact. The builders share no state and each works only on its own arguments and
 * locals.
 */
package com.android.jingai.math.addandsub.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import com.android.jingai.math.addandsub.R;
import com.android.jingai.math.addandsub.database.ExpressionInfo;

/**
 * The class holds no fields, so the displayed text depends only on the Intent that onCreate reads.
 */
public class AnalyticalActivity extends Activity {

	/**
	 * 构建连减法（a - b - c）的解析步骤
	 */
	private String buildDoubleSubtractionSteps(int minuend, int subtrahend1,
			int subtrahend2) {
		// Builds up to three methods for a - b - c. The first is a digit split, and the second
		// subtracts the sum of the two subtracted numbers. The third appears only when one
		// subtracted number has the same unit digit as the minuend, and it removes that number
		// first. Each method closes by appending the exact result computed from the operands.
		StringBuffer sb = new StringBuffer();
		// For non-negative operands, % 10 yields the unit digit 0..9 and subtracting it leaves a
		// whole multiple of ten, e.g. 85 gives 5 and 80. Every operand below is split the same
		// way.
		int minuendUnit = minuend % 10; // 被减数个位
		int subtrahend1Unit = subtrahend1 % 10; // 减数1的个位
		int minuendTen = minuend - minuendUnit; // 被减数的十位
		int subtrahend1Ten = subtrahend1 - subtrahend1Unit; // 减数1的十位
		int subtrahend2Unit = subtrahend2 % 10; // 减数2的个位
		int subtrahend2Ten = subtrahend2 - subtrahend2Unit; // 减数2的十位
		int unitResult;

		// The leading comma becomes a line break, so the text opens with an empty line before the
		// first method title.
		sb.append(",解法：拆分法,,");
		sb.append("  ").append(minuend).append(" - ").append(subtrahend1)
				.append(" - ").append(subtrahend2).append(",");
		sb.append("= ");
		sb.append(minuendTen).append(" + ").append(minuendUnit).append(" - ")
				.append("(").append(subtrahend1Ten).append(" + ")
				.append(subtrahend1Unit).append(")").append(" - ")
				.append("(").append(subtrahend2Ten).append(" + ")
				.append(subtrahend2Unit).append(")").append(",");
		sb.append("= ");
		sb.append("(").append(minuendTen).append(" - ").append(subtrahend1Ten)
				.append(" - ").append(subtrahend2Ten).append(")").append(" + ")
				.append("(")
				.append(minuendUnit).append(" - ").append(subtrahend1Unit)
				.append(" - ").append(subtrahend2Unit).append(")").append(",");
		// With single digits this lies between -18 and 9, and its sign decides whether the tens
		// must lend ten to the units.
		unitResult = minuendUnit - subtrahend1Unit - subtrahend2Unit;
		sb.append("= ");
		// Example 85 - 23 - 17: units 5 - 3 - 7 = -5 and tens 80 - 20 - 10 = 50. It prints 50 +
		// (-5), 50 - 5, 40 + (10 - 5), 40 + 5 and then 45.
		if (unitResult < 0) {
			sb.append(minuendTen - subtrahend1Ten - subtrahend2Ten)
					.append(" + ").append("(").append(unitResult).append(")")
					.append(",");
			sb.append("= ")
					.append(minuendTen - subtrahend1Ten - subtrahend2Ten)
					.append(" - ").append(-unitResult).append(",");
			sb.append("= ");

			// The two borrowing lines are added only when unitResult is not -10 and more than one
			// ten remains. With tens of exactly 10 the text goes from 10 - n straight to the
			// result.
			if (unitResult != -10) {
				if (minuendTen - subtrahend1Ten - subtrahend2Ten > 10) {
					sb.append(minuendTen - subtrahend1Ten - subtrahend2Ten - 10)
							.append(" + ").append("(").append(10).append(" - ")
							.append(-unitResult).append(")").append(",");
					sb.append("= ")
							.append(minuendTen - subtrahend1Ten - subtrahend2Ten - 10)
							.append(" + ").append(10 + unitResult).append(",");
					sb.append("= ");
				}
			}
		} else {
			// A units result of 0..9 needs no borrowing, e.g. 86 - 23 - 12 gives units 1 and tens
			// 50, printing 50 + 1 and then 51.
			sb.append(minuendTen - subtrahend1Ten - subtrahend2Ten)
					.append(" + ")
					.append(minuendUnit - subtrahend1Unit - subtrahend2Unit)
					.append(",");
			sb.append("= ");
		}
		// The closing value is computed from the whole operands, not from the printed parts, so it
		// stays correct when intermediate lines are skipped.
		sb.append(minuend - subtrahend1 - subtrahend2);
		// The second method rewrites a - b - c as a - (b + c) and then works with the summed tens
		// and the summed units of the two subtracted numbers.
		sb.append(",,解法：先算两个减法相加,,");
		sb.append("  ").append(minuend).append(" - ").append(subtrahend1)
				.append(" - ").append(subtrahend2).append(",");
		sb.append("= ");
		sb.append(minuend).append(" - ").append("(").append(subtrahend1)
				.append(" + ").append(subtrahend2).append(")").append(",");
		sb.append("= ");
		sb.append(minuend).append(" - ").append("(").append(subtrahend1Ten)
				.append(" + ").append(subtrahend1Unit).append(" + ")
				.append(subtrahend2Ten).append(" + ").append(subtrahend2Unit)
				.append(")").append(",");
		sb.append("= ");
		sb.append(minuend).append(" - ").append("(").append(subtrahend1Ten)
				.append(" + ").append(subtrahend2Ten).append(" + ")
				.append(subtrahend1Unit).append(" + ").append(subtrahend2Unit)
				.append(")").append(",");
		sb.append("= ");
		sb.append(minuend).append(" - ").append("(")
				.append((subtrahend1Ten + subtrahend2Ten)).append(" + ")
				.append((subtrahend1Unit + subtrahend2Unit)).append(")")
				.append(",");
		sb.append("= ");

		// A unit sum of 10 or more is split into a ten and a remainder, e.g. 6 + 7 = 13 becomes 10
		// + 3. Sums below 10 go to the else branch further down.
		if ((subtrahend1Unit + subtrahend2Unit) >= 10) {
			// diffUnit is the unit digit of the sum and sumTemp is its ten, which is 10 for any
			// two digits whose sum is 10..18.
			int diffUnit = (subtrahend1Unit + subtrahend2Unit) % 10;
			int sumTemp = subtrahend1Unit + subtrahend2Unit - diffUnit;

			// A remainder of 0 means b + c is a whole number of tens. Example 75 - 23 - 17 prints
			// 75 - 40, 70 + 5 - 40, 70 - 40 + 5, 30 + 5 and then 35.
			if (diffUnit == 0) {
				sb.append(minuend).append(" - ").append(subtrahend1 + subtrahend2)
				.append(",");
				sb.append("= ");

				sb.append(minuendTen).append(" + ").append(minuendUnit)
						.append(" - ").append(subtrahend1 + subtrahend2)
						.append(",");
				sb.append("= ");

				sb.append(minuendTen).append(" - ")
						.append(subtrahend1 + subtrahend2).append(" + ")
						.append(minuendUnit).append(",");
				sb.append("= ");

				sb.append(minuendTen - (subtrahend1 + subtrahend2)).append(" + ")
						.append(minuendUnit).append(",");
				sb.append("= ");
			} else {
				// Example 82 - 26 - 17: 82 - (30 + 10 + 3), 82 - (40 + 3), 80 + 2 - 40 - 3 and 80
				// - 40 + 2 - 3. Since 2 - 3 is negative, it then prints 40 + (-1), 40 - 1 and 39.
				sb.append(minuend).append(" - ").append("(")
						.append(subtrahend1Ten + subtrahend2Ten).append(" + ")
						.append(sumTemp).append(" + ").append(diffUnit)
						.append(")").append(",");
				sb.append("= ");

				sb.append(minuend)
						.append(" - ")
						.append("(")
						.append((subtrahend1Ten + subtrahend2Ten + sumTemp))
						.append(" + ").append(diffUnit).append(")")
						.append(",");
				sb.append("= ");

				sb.append(minuendTen).append(" + ").append(minuendUnit)
						.append(" - ")
						.append((subtrahend1Ten + subtrahend2Ten + sumTemp))
						.append(" - ").append(diffUnit).append(",");
				sb.append("= ");

				sb.append(minuendTen)
						.append(" - ")
						.append((subtrahend1Ten + subtrahend2Ten + sumTemp))
						.append(" + ").append(minuendUnit).append(" - ")
						.append(diffUnit).append(",");
				sb.append("= ");

				// When the minuend's unit covers diffUnit, the two extra lines are skipped. For 85
				// - 26 - 17, 5 - 3 is positive, so 42 follows right after 80 - 40 + 5 - 3.
				if (minuendUnit - diffUnit < 0) {
					sb.append(minuendTen - (subtrahend1Ten + subtrahend2Ten + sumTemp))
							.append(" + ").append("(").append(minuendUnit - diffUnit).append(")")
							.append(",");
					sb.append("= ");

					sb.append(minuendTen - (sumTemp + (subtrahend1Ten + subtrahend2Ten)))
					.append(" - ").append(diffUnit - minuendUnit).append(",");
					sb.append("= ");
				}
			}
		} else {
			// For a unit sum below 10, example 85 - 23 - 14 prints 80 + 5 - 30 - 7, 80 - 30 + 5 -
			// 7, 50 + (-2), 50 - 2, 40 + 10 - 2, 40 + 8 and 48.
			sb.append(minuendTen).append(" + ").append(minuendUnit)
					.append(" - ").append(subtrahend1Ten + subtrahend2Ten)
					.append(" - ")
					.append(subtrahend1Unit + subtrahend2Unit).append(",");
			sb.append("= ");
			
			sb.append(minuendTen)
					.append(" - ").append(subtrahend1Ten + subtrahend2Ten)
					.append(" + ")
					.append(minuendUnit)
					.append(" - ")
					.append(subtrahend1Unit + subtrahend2Unit).append(",");
			sb.append("= ");
			
			if (minuendUnit - (subtrahend1Unit + subtrahend2Unit) < 0) {
				sb.append(minuendTen - (subtrahend1Ten + subtrahend2Ten))
						.append(" + ").append("(")
						.append(minuendUnit - (subtrahend1Unit + subtrahend2Unit)).append(")")
						.append(",");
				sb.append("= ");
				
				sb.append(minuendTen - (subtrahend1Ten + subtrahend2Ten))
						.append(" - ").append((subtrahend1Unit + subtrahend2Unit - minuendUnit))
						.append(",");
				sb.append("= ");

				// Borrowing ten is shown only when more than one ten remains. With exactly 10
				// left, the text goes from 10 - n directly to the result.
				if (minuendTen - (subtrahend1Ten + subtrahend2Ten) > 10) {
					sb.append(minuendTen
							- (subtrahend1Ten + subtrahend2Ten) - 10)
							.append(" + ")
							.append(10)
							.append(" - ")
							.append((subtrahend1Unit + subtrahend2Unit
									- minuendUnit)).append(",");
					sb.append("= ");
					
					sb.append(minuendTen
							- (subtrahend1Ten + subtrahend2Ten) - 10)
							.append(" + ")
							.append(10 +minuendUnit - (subtrahend1Unit + subtrahend2Unit))
							.append(",");
					sb.append("= ");

				}
			} else {
				sb.append(minuendTen - (subtrahend1Ten + subtrahend2Ten))
						.append(" + ")
						.append(minuendUnit
								- (subtrahend1Unit + subtrahend2Unit))
						.append(",");
				sb.append("= ");

			}
		}
		sb.append(minuend - subtrahend1 - subtrahend2);

		// 被减数与某个减数个位相同时，可以先算这两个数的减法
		int unitDiff1 = (minuendUnit - subtrahend1Unit);
		int unitDiff2 = (minuendUnit - subtrahend2Unit);
		// When both unit differences are nonzero, neither subtracted number can be taken out
		// first, so the text ends after two methods. This return and the final one apply the same
		// comma-to-CRLF conversion.
		if (unitDiff1 != 0 && unitDiff2 != 0) {
			return sb.toString().replace(",", "\r\n");
		}
		sb.append(",,解法：先算减法,,");
		sb.append("  ").append(minuend).append(" - ").append(subtrahend1)
				.append(" - ").append(subtrahend2).append(",");
		sb.append("= ");
		// When both differences are zero this branch wins, so c is removed first. Afterwards, in
		// either branch, subtrahend1Ten/Unit and the int subtrahend2 describe the number with the
		// matching unit. The int subtrahend1 and subtrahend2Ten/Unit describe the other number.
		// This branch exchanges only the digit variables and prints the reordered expression.
		if (unitDiff2 == 0) {// 被减数与减数2个位相同，先减减数2
			subtrahend1Unit = subtrahend2 % 10;
			subtrahend2Unit = subtrahend1 % 10;
			subtrahend1Ten = subtrahend2 - subtrahend1Unit;
			subtrahend2Ten = subtrahend1 - subtrahend2Unit;
			sb.append(minuend).append(" - ").append(subtrahend2)
					.append(" - ").append(subtrahend1).append(",");
			sb.append("= ");
		} else {
			// 交换两个减数
			int temp = subtrahend2;
			subtrahend2 = subtrahend1;
			subtrahend1 = temp;
		}
		// Example 85 - 23 - 45, where c matches: 80 + 5 - (40 + 5) - 23, 80 + 5 - 40 - 5 - 23, 80
		// - 40 + 5 - 5 - 23, and then 40 + 0 - 23 once the units cancel.
		sb.append(minuendTen).append(" + ").append(minuendUnit)
				.append(" - ").append("(").append(subtrahend1Ten).append(" + ")
				.append(subtrahend1Unit).append(")").append(" - ")
				.append(subtrahend1).append(",");
		sb.append("= ");

		sb.append(minuendTen).append(" + ").append(minuendUnit)
				.append(" - ").append(subtrahend1Ten).append(" - ")
				.append(subtrahend1Unit).append(" - ").append(subtrahend1)
				.append(",");
		sb.append("= ");

		sb.append(minuendTen).append(" - ").append(subtrahend1Ten).append(" + ")
				.append(minuendUnit).append(" - ").append(subtrahend1Unit)
				.append(" - ").append(subtrahend1).append(",");
		sb.append("= ");
		// 个位抵消了
		sb.append(minuendTen - subtrahend1Ten)
				.append(" + ").append(0).append(" - ").append(subtrahend1)
				.append(",");
		sb.append("= ");

		sb.append(minuendTen - subtrahend1Ten)
				.append(" - ").append("(").append(subtrahend2Ten).append(" + ")
				.append(subtrahend2Unit).append(")").append(",");
		sb.append("= ");

		sb.append(minuendTen - subtrahend1Ten).append(" - ")
				.append(subtrahend2Ten).append(" - ").append(subtrahend2Unit)
				.append(",");
		sb.append("= ");

		// For 85 - 23 - 45 the other number's unit 3 is positive, so the text shows 30 - 20 + 10 -
		// 3 and 10 + 7 before 17. A unit of 0 skips both lines.
		if (subtrahend2Unit > 0) {// 从整十中借10再减个位
			sb.append(minuendTen - subtrahend1Ten - 10).append(" - ")
					.append(subtrahend2Ten).append(" + ").append(10)
					.append(" - ").append(subtrahend2Unit).append(",");
			sb.append("= ");
			
			sb.append(minuendTen - subtrahend1Ten - 10 - subtrahend2Ten)
					.append(" + ").append(10 - subtrahend2Unit).append(",");
			sb.append("= ");
			
		}
		sb.append(minuend - subtrahend2 - subtrahend1);
		// The int subtrahend2 is the number with the matching unit after the exchange above, so
		// the note shows a whole number of tens, e.g. 85 - 45 = 40.
		sb.append(",,说明：因为").append(minuend).append(" - ").append(subtrahend2)
			.append("= ").append(minuend - subtrahend2).append("为整十（即个位数相减为0），所以可以先算。");
		return sb.toString().replace(",", "\r\n");
	}

	/**
	 * 构建减法（a - b）的解析步骤
	 * @param minuend 被减数
	 * @param subtrahend 减数
	 * @return 解析文本
	 */
	private String buildSubtractionSteps(int minuend, int subtrahend) {
		// 拆分法（按个位、整十数拆分）
		int minuendUnit = minuend % 10; // 被减数个位
		int subtrahendUnit = subtrahend % 10; // 减数个位
		int minuendTen = minuend - minuendUnit; // 被减数的十位
		int subtrahendTen = subtrahend - subtrahendUnit;// 减数的十位

		// Produces the digit-split method for a - b. A second method that borrows ten before
		// splitting is added only when b's unit exceeds a's.
		StringBuffer sb = new StringBuffer();
		sb.append(",解法：拆分法,,");
		sb.append("   ").append(minuend).append(" - ").append(subtrahend)
				.append(",");
		sb.append("= ");
		sb.append("(").append(minuendTen).append(" + ").append(minuendUnit)
				.append(")").append(" - ").append("(").append(subtrahendTen)
				.append(" + ").append(subtrahendUnit).append(")").append(",");
		sb.append("= ");
		sb.append(minuendTen).append(" + ").append(minuendUnit).append(" - ")
				.append(subtrahendTen).append(" - ").append(subtrahendUnit)
				.append(",");
		sb.append("= ");
		sb.append("(").append(minuendTen).append(" - ").append(subtrahendTen)
				.append(")").append(" + ").append("(").append(minuendUnit)
				.append(" - ").append(subtrahendUnit).append(")").append(",");

		sb.append("= ");
		// Example 52 - 27: (50 + 2) - (20 + 7), 50 + 2 - 20 - 7, (50 - 20) + (2 - 7), 30 + (-5),
		// 30 - 5, 20 + 10 - 5, 20 + (10 - 5), 20 + 5 and 25.
		if (minuendUnit - subtrahendUnit < 0) {
			sb.append(minuendTen - subtrahendTen).append(" + ").append("(")
					.append(minuendUnit - subtrahendUnit).append(")").append(",");
			sb.append("= ");
			sb.append(minuendTen - subtrahendTen).append(" - ")
					.append(subtrahendUnit - minuendUnit).append(",");
			sb.append("= ");
			// The borrow lines need more than one ten left. For 32 - 27 the tens give exactly 10,
			// so the text runs 10 + (-5), 10 - 5 and then 5.
			if (minuendTen - subtrahendTen > 10) {
				sb.append(minuendTen - subtrahendTen - 10).append(" + ")
						.append(10).append(" - ")
						.append(subtrahendUnit - minuendUnit).append(",");
				sb.append("= ");
				sb.append(minuendTen - subtrahendTen - 10)
						.append(" + ")
						.append("(")
						.append(10)
						.append(" - ")
						.append((subtrahendUnit - minuendUnit))
						.append(")")
						.append(",");
				sb.append("= ");
				sb.append(minuendTen - subtrahendTen - 10).append(" + ")
						.append(minuendUnit + 10 - subtrahendUnit).append(",");
				sb.append("= ");
			}
		} else {
			// Non-negative unit difference, e.g. 57 - 23 prints 30 + 4 and then 34.
			sb.append(minuendTen - subtrahendTen).append(" + ")
					.append(minuendUnit - subtrahendUnit).append(",");
			sb.append("= ");
		}

		// Ends the first method with the exact difference before the optional second method is
		// appended.
		sb.append(minuend - subtrahend);
		// minuendUnit becomes 10..18 and borrowedTen is the tens part minus 10. For 52 - 27 this
		// prints (40 + 12) - (20 + 7), (40 - 20) + (12 - 7), 20 + 5, 25.
		if (subtrahendUnit > minuendUnit) {
			// 从被减数的十位借10给个位
			minuendUnit += 10;
			int borrowedTen = minuend - minuendUnit;

			sb.append(",,解法2：拆分法,,");
			sb.append("   ").append(minuend).append(" - ")
					.append(subtrahend).append(",");
			sb.append("= ");

			sb.append("(").append(borrowedTen).append(" + ").append(minuendUnit)
					.append(")").append(" - ").append("(").append(subtrahendTen)
					.append(" + ").append(subtrahendUnit).append(")").append(",");
			sb.append("= ");
			sb.append(borrowedTen).append(" + ").append(minuendUnit).append(" - ")
					.append(subtrahendTen).append(" - ").append(subtrahendUnit)
					.append(",");
			sb.append("= ");

			sb.append("(").append(borrowedTen).append(" - ").append(subtrahendTen)
					.append(")").append(" + ").append("(").append(minuendUnit)
					.append(" - ").append(subtrahendUnit).append(")").append(",");
			sb.append("= ");
			sb.append(borrowedTen - subtrahendTen).append(" + ")
					.append(minuendUnit - subtrahendUnit).append(",");
			sb.append("= ");
			sb.append(minuend - subtrahend);
		}
		return sb.toString().replace(",", "\r\n");
	}

	/**
	 * 构建减加法（a - b + c）的解析步骤
	 * @param addend1 被减数
	 * @param subtrahend 减数
	 * @param addend2 加数
	 * @return 解析文本
	 */
	private String buildSubtractAddSteps(int addend1, int subtrahend, int addend2) {
		// Builds up to three methods for a - b + c. They are a digit split, a regrouping as a + c
		// - b, and, only when a and b have the same unit digit, a method that subtracts b from a
		// first.
		StringBuffer sb = new StringBuffer();
		// 拆分法（按个位、整十数拆分）
		int addend1Unit = addend1 % 10; // 被减数个位
		int subtrahendUnit = subtrahend % 10; // 减数个位
		int addend1Ten = addend1 - addend1Unit; // 被减数的十位
		int subtrahendTen = subtrahend - subtrahendUnit;// 减数的十位

		int addend2Unit = addend2 % 10; // 加数个位
		int addend2Ten = addend2 - addend2Unit; // 加数的十位

		sb.append(",解法：拆分法,,");
		sb.append("   ").append(addend1).append(" - ").append(subtrahend)
				.append(" + ").append(addend2).append(",");
		sb.append("= ");
		sb.append(addend1Ten).append(" + ").append(addend1Unit).append(" - ")
				.append("(").append(subtrahendTen).append(" + ")
				.append(subtrahendUnit).append(")").append(" + ")
				.append(addend2Ten).append(" + ").append(addend2Unit)
				.append(",");

		sb.append("= ");
		sb.append("(").append(addend1Ten).append(" - ").append(subtrahendTen)
				.append(" + ").append(addend2Ten).append(")").append(" + ")
				.append("(").append(addend1Unit).append(" - ")
				.append(subtrahendUnit).append(" + ").append(addend2Unit)
				.append(")").append(",");
		sb.append("= ");

		// The units result lies in -9..18. On the negative side 10 + unitResult is 1..9, and
		// exactly 10 falls to the final else as an unsplit "+ 10". Example 52 - 27 + 16 has units
		// 2 - 7 + 6 = 1 and tens 40, printing 40 + 1, 41.
		int unitResult = addend1Unit - subtrahendUnit + addend2Unit; // 个位运算结果
		// Example 52 - 27 + 4: units 2 - 7 + 4 = -1 and tens 30. It prints 30 + (-1), 30 - 1, 20 +
		// (10 - 1), 20 + 9 and 29.
		if (unitResult < 0) {
			sb.append(addend1Ten - subtrahendTen + addend2Ten).append(" + ")
					.append("(").append((addend1Unit - subtrahendUnit + addend2Unit)).append(")")
					.append(",");
			sb.append("= ");
			sb.append(addend1Ten - subtrahendTen + addend2Ten).append(" - ")
					.append(subtrahendUnit - addend1Unit - addend2Unit).append(",");
			sb.append("= ");

			if (addend1Ten - subtrahendTen + addend2Ten > 10) {
				sb.append(addend1Ten - subtrahendTen + addend2Ten - 10)
						.append(" + ").append("(").append(10).append(" - ")
						.append((subtrahendUnit - addend1Unit - addend2Unit)).append(")").append(",");
				sb.append("= ");
				sb.append(addend1Ten - subtrahendTen + addend2Ten - 10)
						.append(" + ").append(10 + unitResult).append(",");
				sb.append("= ");

			}
		} else if (unitResult > 10) {
			// Units above 10 are split into a ten and a unit. Example 45 - 21 + 17 has units 11
			// and tens 30, printing 30 + 11, 30 + 10 + 1, 40 + 1 and 41.
			sb.append(addend1Ten - subtrahendTen + addend2Ten).append(" + ")
					.append((addend1Unit - subtrahendUnit + addend2Unit)).append(",");
			sb.append("= ");
			// In this branch unitResult is 11..18, so the unit is unitResult - 10 and
			// unitResultTen is 10.
			int unitResultUnit = unitResult % 10;
			int unitResultTen = unitResult - unitResultUnit;
			sb.append(addend1Ten - subtrahendTen + addend2Ten).append(" + ")
					.append(unitResultTen).append(" + ")
					.append(unitResultUnit).append(",");
			sb.append("= ");

			sb.append(unitResultTen + addend1Ten - subtrahendTen + addend2Ten)
					.append(" + ").append(unitResultUnit).append(",");
			sb.append("= ");
		} else {
			sb.append(addend1Ten - subtrahendTen + addend2Ten).append(" + ")
					.append((addend1Unit - subtrahendUnit + addend2Unit)).append(",");
			sb.append("= ");
		}
		// Closes the first method with the exact value computed from the whole operands.
		sb.append(addend1 - subtrahend + addend2);

		// 解法2:
		sb.append(",,解法：先算加法,,");
		sb.append("   ").append(addend1).append(" - ").append(subtrahend)
				.append(" + ").append(addend2).append(",");
		sb.append("= ");

		// a + c - b is printed as a regrouping of the same value. The lines that follow combine
		// a's and c's tens and units before b is split.
		sb.append(addend1).append(" + ").append(addend2).append(" - ")
				.append(subtrahend).append(",");
		sb.append("= ");

		sb.append(addend1Ten).append(" + ").append(addend1Unit).append(" + ")
				.append(addend2Ten).append(" + ").append(addend2Unit).append(" - ")
				.append(subtrahend).append(",");
		sb.append("= ");
		sb.append("(").append(addend1Ten).append(" + ").append(addend2Ten)
				.append(")").append(" + ").append("(").append(addend1Unit)
				.append(" + ").append(addend2Unit).append(")").append(" - ")
				.append(subtrahend).append(",");
		sb.append("= ");
		sb.append(addend1Ten + addend2Ten).append(" + ")
				.append(addend1Unit + addend2Unit).append(" - ").append("(")
				.append(subtrahendTen).append(" + ").append(subtrahendUnit)
				.append(")").append(",");
		sb.append("= ");

		sb.append(addend1Ten + addend2Ten).append(" - ").append(subtrahendTen)
				.append(" + ").append(addend1Unit + addend2Unit).append(" - ")
				.append(subtrahendUnit).append(",");
		sb.append("= ");

		// Same value as unitResult, reached through a + c - b.
		int unitResult2 = addend1Unit + addend2Unit - subtrahendUnit; // 个位运算结果
		if (unitResult2 < 0) {
			sb.append(addend1Ten - subtrahendTen + addend2Ten).append(" + ")
					.append("(").append(unitResult2).append(")")
					.append(",");
			sb.append("= ");
			sb.append(addend1Ten - subtrahendTen + addend2Ten).append(" - ")
					.append(subtrahendUnit - addend1Unit - addend2Unit).append(",");
			sb.append("= ");

			if (addend1Ten - subtrahendTen + addend2Ten > 10) {
				sb.append(addend1Ten - subtrahendTen + addend2Ten - 10)
						.append(" + ").append("(").append(10).append(" - ")
						.append((subtrahendUnit - addend1Unit - addend2Unit))
						.append(")").append(",");
				sb.append("= ");
				sb.append(addend1Ten - subtrahendTen + addend2Ten - 10).append(" + ")
						.append(10 + unitResult2).append(",");
				sb.append("= ");
			}
		} else if (unitResult2 > 10) {
			// Here a's and c's units add up to 11..18, so unitSumTen is 10 and unitSumUnit -
			// subtrahendUnit equals unitResult2 - 10, which is at least 1. Example 45 - 21 + 17
			// prints 30 + 10 + 2 - 1, 30 + 10 + 1, 40 + 1 and 41.
			int unitSumUnit = (addend1Unit + addend2Unit) % 10;
			int unitSumTen = addend1Unit + addend2Unit - unitSumUnit;
			sb.append(addend1Ten - subtrahendTen + addend2Ten).append(" + ")
					.append(unitSumTen).append(" + ").append(unitSumUnit)
					.append(" - ").append(subtrahendUnit).append(",");
			sb.append("= ");
			sb.append(addend1Ten - subtrahendTen + addend2Ten).append(" + ")
					.append(unitSumTen).append(" + ")
					.append(unitSumUnit - subtrahendUnit).append(",");
			sb.append("= ");
			sb.append(unitSumTen + (addend1Ten - subtrahendTen + addend2Ten))
					.append(" + ").append(unitSumUnit - subtrahendUnit)
					.append(",");
			sb.append("= ");
		} else {
			// A units result of 0..10 is added without splitting, so exactly 10 prints as "+ 10"
			// before the result.
			sb.append(addend1Ten - subtrahendTen + addend2Ten).append(" + ")
					.append((addend1Unit - subtrahendUnit + addend2Unit)).append(",");
			sb.append("= ");
		}
		sb.append(addend1 - subtrahend + addend2);

		// Equal unit digits make a - b a whole number of tens, which the third method computes
		// first.
		if (addend1Unit == subtrahendUnit) {
			sb.append(",,解法：先算减法,,");
			sb.append("   ").append(addend1).append(" - ").append(subtrahend)
					.append(" + ").append(addend2).append(",");
			sb.append("= ");
			sb.append(addend1Ten).append(" + ").append(addend1Unit)
					.append(" - ").append("(").append(subtrahendTen)
					.append(" + ").append(subtrahendUnit).append(")")
					.append(" + ").append(addend2).append(",");
			sb.append("= ");

			sb.append("(").append(addend1Ten).append(" - ")
					.append(subtrahendTen).append(")").append(" + ")
					.append("(").append(addend1Unit).append(" - ")
					.append(subtrahendUnit).append(")").append(" + ")
					.append(addend2).append(",");
			sb.append("= ");

			// a's tens can be smaller than b's. For 25 - 45 + 37 the text shows (-20) + 0 + 37, 37
			// - 20, 30 + 7 - 20 and 30 - 20 + 7. The shared line below then gives 10 + 7 and the
			// result is 17.
			if (addend1Ten - subtrahendTen < 0) {
				sb.append("(").append(addend1Ten - subtrahendTen).append(")")
						.append(" + ").append(0).append(" + ").append(addend2)
						.append(",");
				sb.append("= ");
				sb.append(addend2).append(" - ")
						.append(subtrahendTen - addend1Ten).append(",");
				sb.append("= ");
				sb.append(addend2Ten).append(" + ").append(addend2Unit)
						.append(" - ").append(subtrahendTen - addend1Ten)
						.append(",");
				sb.append("= ");
				sb.append(addend2Ten).append(" - ")
						.append(subtrahendTen - addend1Ten).append(" + ")
						.append(addend2Unit).append(",");
				sb.append("= ");
			} else {
				// Example 45 - 25 + 37: 20 + 0 + 37 and 20 + 30 + 7, then the shared line gives 50
				// + 7 and the result is 57.
				sb.append(addend1Ten - subtrahendTen).append(" + ").append(0)
						.append(" + ").append(addend2).append(",");
				sb.append("= ");
				sb.append(addend1Ten - subtrahendTen).append(" + ")
						.append(addend2Ten).append(" + ").append(addend2Unit)
						.append(",");
				sb.append("= ");
			}

			// Both branches reach this line. It prints the combined tens of a, c and -b plus c's
			// unit, which equals the final value because a's and b's units cancel.
			sb.append((addend2Ten - subtrahendTen + addend1Ten)).append(" + ")
					.append(addend2Unit).append(",");
			sb.append("= ");
			sb.append(addend1 - subtrahend + addend2);

			// The note prints a - b, which this method only reaches with equal units, so the value
			// is a whole number of tens.
			sb.append(",,说明：因为").append(addend1).append(" - ").append(subtrahend)
				.append("= ").append(addend1 - subtrahend).append("为整十（即个位数相减为0），所以可以先算。");
		}
		return sb.toString().replace(",", "\r\n");
	}

	/**
	 * 构建加减法（a + b - c）的解析步骤
	 * @param addend1 加数1
	 * @param addend2 加数2
	 * @param subtrahend 减数
	 * @return 解析文本
	 */
	private String buildAddSubtractSteps(int addend1, int addend2, int subtrahend) {
		// Builds up to three methods for a + b - c. They are a digit split, a method that adds the
		// two addends first, and, only when an addend has the same unit digit as c, a method that
		// subtracts c from that addend first.
		StringBuffer sb = new StringBuffer();
		// 拆分法（按个位、整十数拆分）
		int addend1Unit = addend1 % 10; // 加数1个位
		int addend2Unit = addend2 % 10; // 加数2个位
		int addend1Ten = addend1 - addend1Unit; // 加数1的十位
		int addend2Ten = addend2 - addend2Unit;// 加数2的十位

		int subtrahendUnit = subtrahend % 10; // 减数个位
		int subtrahendTen = subtrahend - subtrahendUnit; // 减数的十位

		sb.append(",解法：拆分法,,");
		sb.append("  ").append(addend1).append(" + ").append(addend2)
				.append(" - ").append(subtrahend).append(",");
		sb.append("= ");
		sb.append(addend1Ten).append(" + ").append(addend1Unit).append(" + ")
				.append(addend2Ten).append(" + ").append(addend2Unit)
				.append(" - ").append("(").append(subtrahendTen)
				.append(" + ").append(subtrahendUnit).append(")").append(",");
		sb.append("= ");
		sb.append("(").append(addend1Ten).append(" + ").append(addend2Ten)
				.append(" - ").append(subtrahendTen).append(")").append(" + ")
				.append("(").append(addend1Unit).append(" + ")
				.append(addend2Unit).append(" - ").append(subtrahendUnit)
				.append(")").append(",");
		sb.append("= ");
		int unitResult = addend1Unit + addend2Unit - subtrahendUnit; // 个位运算结果
		// Example 31 + 22 - 19: units 1 + 2 - 9 = -6 and tens 40. It prints 40 + (-6), 40 - 6, 30
		// + (10 - 6), 30 + 4 and 34.
		if (unitResult < 0) {
			sb.append(addend1Ten + addend2Ten - subtrahendTen).append(" + ")
					.append("(").append((addend1Unit + addend2Unit - subtrahendUnit)).append(")")
					.append(",");
			sb.append("= ");
			sb.append(addend1Ten + addend2Ten - subtrahendTen).append(" - ")
					.append(subtrahendUnit - addend1Unit - addend2Unit).append(",");
			sb.append("= ");

			if (addend1Ten + addend2Ten - subtrahendTen > 10) {
				sb.append(addend1Ten + addend2Ten - subtrahendTen - 10)
						.append(" + ").append("(").append(10).append(" - ")
						.append(subtrahendUnit - addend1Unit - addend2Unit).append(")")
						.append(",");
				sb.append("= ");

				sb.append(addend1Ten + addend2Ten - subtrahendTen - 10)
						.append(" + ").append(10 + unitResult).append(",");
				sb.append("= ");
			}
		} else if (unitResult > 10) {
			// Units of 11..18 are split into 10 plus a unit. Example 38 + 27 - 4 prints 50 + 11,
			// 50 + 10 + 1, 60 + 1 and 61.
			sb.append(addend1Ten + addend2Ten - subtrahendTen).append(" + ")
					.append((addend1Unit + addend2Unit - subtrahendUnit)).append(",");
			sb.append("= ");
			int unitResultUnit = unitResult % 10;
			int unitResultTen = unitResult - unitResultUnit;
			sb.append(addend1Ten + addend2Ten - subtrahendTen).append(" + ")
					.append(unitResultTen).append(" + ")
					.append(unitResultUnit).append(",");
			sb.append("= ");

			sb.append(unitResultTen + addend1Ten + addend2Ten - subtrahendTen)
					.append(" + ").append(unitResultUnit).append(",");
			sb.append("= ");
		} else {
			// Units of 0..10 stay whole, e.g. 38 + 27 - 19 gives 40 + 6 and then 46.
			sb.append(addend1Ten + addend2Ten - subtrahendTen).append(" + ")
					.append((addend1Unit + addend2Unit - subtrahendUnit)).append(",");
			sb.append("= ");
		}
		sb.append(addend1 + addend2 - subtrahend);

		// 解法2:
		sb.append(",,解法：先算加法,,");
		// The second method groups the two addends' tens and units first and splits c only
		// afterwards.
		sb.append("  ").append(addend1).append(" + ").append(addend2)
				.append(" - ").append(subtrahend).append(",");
		sb.append("= ");

		sb.append(addend1Ten).append(" + ").append(addend1Unit).append(" + ")
				.append(addend2Ten).append(" + ").append(addend2Unit)
				.append(" - ").append(subtrahend).append(",");
		sb.append("= ");
		sb.append("(").append(addend1Ten).append(" + ").append(addend2Ten)
				.append(")").append(" + ").append("(").append(addend1Unit)
				.append(" + ").append(addend2Unit).append(")").append(" - ")
				.append(subtrahend).append(",");
		sb.append("= ");
		sb.append(addend1Ten + addend2Ten).append(" + ")
				.append(addend1Unit + addend2Unit).append(" - ").append("(")
				.append(subtrahendTen).append(" + ").append(subtrahendUnit)
				.append(")").append(",");
		sb.append("= ");

		sb.append(addend1Ten + addend2Ten).append(" - ").append(subtrahendTen)
				.append(" + ").append(addend1Unit + addend2Unit).append(" - ")
				.append(subtrahendUnit).append(",");
		sb.append("= ");

		// This is the same sum as unitResult. This chain has no branch for values above 10, so 38
		// + 27 - 4 prints 50 + 11 and then 61 without splitting 11.
		int unitResult2 = addend1Unit + addend2Unit - subtrahendUnit; // 个位运算结果
		if (unitResult2 < 0) {
			sb.append(addend1Ten + addend2Ten - subtrahendTen).append(" + ")
					.append("(").append(unitResult2).append(")")
					.append(",");
			sb.append("= ");
			sb.append(addend1Ten + addend2Ten - subtrahendTen).append(" - ")
					.append(subtrahendUnit - addend1Unit - addend2Unit).append(",");
			sb.append("= ");

			if (addend1Ten + addend2Ten - subtrahendTen > 10) {
				sb.append(addend1Ten + addend2Ten - subtrahendTen - 10)
						.append(" + ").append("(").append(10).append(" - ")
						.append((subtrahendUnit - addend1Unit - addend2Unit))
						.append(")").append(",");
				sb.append("= ");
				sb.append(addend1Ten + addend2Ten - subtrahendTen - 10).append(" + ")
						.append(10 + unitResult2).append(",");
				sb.append("= ");

			}
		} else {
			sb.append(addend1Ten + addend2Ten - subtrahendTen).append(" + ")
					.append((addend1Unit + addend2Unit - subtrahendUnit)).append(",");
			sb.append("= ");
		}
		sb.append(addend1 + addend2 - subtrahend);

		// 解法3: 某个加数与减数个位相同时，可以先算减法
		if ((addend1Unit - subtrahendUnit) % 10 == 0
				|| (addend2Unit - subtrahendUnit) % 10 == 0) {
			// For non-negative operands the unit digits are 0..9, so a unit difference divisible
			// by 10 means the units are equal. The condition above opens this method when either
			// addend's unit equals c's.
			sb.append(",,解法：先算减法,,");
			sb.append("  ").append(addend1).append(" + ").append(addend2)
					.append(" - ").append(subtrahend).append(",");
			sb.append("= ");

			// Afterwards the int addend1 and addend2Ten/Unit describe the addend whose unit
			// equals the subtracted number's unit, and the int addend2 and addend1Ten/Unit
			// describe the other addend. The first branch swaps only the digit parts, and the else
			// branch swaps only the whole values. Example 23 + 45 - 15 swaps the values and prints
			// 23 + (45 - 15), 23 + 30 + 0, 20 + 30 + 3, 50 + 3, 53.
			if ((addend1Unit - subtrahendUnit) % 10 == 0) {// 加数1与减数个位相同
				addend1Unit = addend2 % 10;
				addend2Unit = addend1 % 10;
				addend1Ten = addend2 - addend1Unit;
				addend2Ten = addend1 - addend2Unit;
			} else {
				// 加数交换
				int temp = addend2;
				addend2 = addend1;
				addend1 = temp;
			}

			// Prints the other addend plus (matching addend - c) and then splits that difference
			// into tens and units. Its unit part addend2Unit - subtrahendUnit is 0 because those
			// digits belong to the matching addend.
			sb.append(addend2).append(" + ").append("(").append(addend1)
					.append(" - ").append(subtrahend).append(")").append(",");
			sb.append("= ");
			sb.append(addend2).append(" + ").append("((").append(addend2Ten)
					.append(" + ").append(addend2Unit).append(")")
					.append(" - ").append("(").append(subtrahendTen).append(" + ")
					.append(subtrahendUnit).append("))").append(",");
			sb.append("= ");

			sb.append(addend2).append(" + ").append("((").append(addend2Ten)
					.append(" - ").append(subtrahendTen).append(")").append(" + ")
					.append("(").append(addend2Unit).append(" - ")
					.append(subtrahendUnit).append("))").append(",");
			sb.append("= ");
			// Example 25 + 38 - 45: 38 + (25 - 45), 38 + ((20 + 5) - (40 + 5)), 38 + ((20 - 40) +
			// (5 - 5)), 38 + (-20) + 0, 38 - 20, 30 + 8 - 20, 30 - 20 + 8, 10 + 8 and then 18.
			if (addend2Ten - subtrahendTen < 0) {
				sb.append(addend2).append(" + ").append("(")
						.append(addend2Ten - subtrahendTen).append(")")
						.append(" + ").append(addend2Unit - subtrahendUnit)
						.append(",");
				sb.append("= ");

				sb.append(addend2).append(" - ")
						.append(subtrahendTen - addend2Ten).append(",");
				sb.append("= ");

				sb.append(addend1Ten).append(" + ").append(addend1Unit)
						.append(" - ").append(subtrahendTen - addend2Ten)
						.append(",");
				sb.append("= ");

				sb.append(addend1Ten).append(" - ")
						.append(subtrahendTen - addend2Ten).append(" + ")
						.append(addend1Unit).append(",");
				sb.append("= ");
				sb.append(addend2Ten + addend1Ten - subtrahendTen).append(" + ")
						.append(addend1Unit).append(",");
				sb.append("= ");

			} else {
				// Example 45 + 23 - 35: 23 + (45 - 35), 23 + ((40 + 5) - (30 + 5)), 23 + ((40 -
				// 30) + (5 - 5)), 23 + 10 + 0, 20 + 3 + 10, 20 + 10 + 3, 30 + 3 and then 33.
				sb.append(addend2).append(" + ")
						.append(addend2Ten - subtrahendTen).append(" + ")
						.append(addend2Unit - subtrahendUnit).append(",");
				sb.append("= ");

				sb.append(addend1Ten).append(" + ").append(addend1Unit)
						.append(" + ").append(addend2Ten - subtrahendTen)
						.append(",");
				sb.append("= ");

				sb.append(addend1Ten).append(" + ")
						.append(addend2Ten - subtrahendTen).append(" + ")
						.append(addend1Unit).append(",");
				sb.append("= ");
				sb.append(addend2Ten + addend1Ten - subtrahendTen).append(" + ")
						.append(addend1Unit).append(",");
				sb.append("= ");
			}
			sb.append(addend2 + addend1 - subtrahend);

			// The int addend1 is the matching addend at this point, so the note shows a whole
			// number of tens, e.g. 45 - 35 = 10.
			sb.append(",,说明：因为").append(addend1).append(" - ").append(subtrahend)
				.append("= ").append(addend1 - subtrahend).append("为整十（即个位数相减为0），所以可以移位先算。");
		}
		return sb.toString().replace(",", "\r\n");
	}

	/**
	 * 构建三数相加（a + b + c）的解析步骤
	 *
	 * @param addend1 加数1
	 * @param addend2 加数2
	 * @param addend3 加数3
	 * @return 解析文本
	 */
	private String buildThreeAddendSteps(int addend1, int addend2, int addend3) {
		// Builds a digit-split method for a + b + c. It then adds at most one more method: pairing
		// a with whichever addend completes a whole ten, or, failing that, adding b and c first
		// when their units make a whole ten.
		StringBuffer sb = new StringBuffer();

		int addend1Unit = addend1 % 10;
		int addend2Unit = addend2 % 10;
		int addend1Ten = addend1 - addend1Unit; // 加数1的十位
		int addend2Ten = addend2 - addend2Unit;// 加数2的十位

		int addend3Unit = addend3 % 10; // 加数3个位
		int addend3Ten = addend3 - addend3Unit; // 加数3的十位

		sb.append(",解法：拆分法,,");
		sb.append("  ").append(addend1).append(" + ").append(addend2)
				.append(" + ").append(addend3).append(",");
		sb.append("= ");
		sb.append(addend1Ten).append(" + ").append(addend1Unit).append(" + ")
				.append(addend2Ten).append(" + ").append(addend2Unit)
				.append(" + ").append(addend3Ten).append(" + ")
				.append(addend3Unit).append(",");
		sb.append("= ");
		sb.append("(").append(addend1Ten).append(" + ").append(addend2Ten)
				.append(" + ").append(addend3Ten).append(")").append(" + ")
				.append("(").append(addend1Unit).append(" + ")
				.append(addend2Unit).append(" + ").append(addend3Unit)
				.append(")").append(",");
		sb.append("= ");
		sb.append(addend1Ten + addend2Ten + addend3Ten).append(" + ")
				.append(addend1Unit + addend2Unit + addend3Unit).append(",");
		sb.append("= ");
		// Unit sums of 11..27 are split into tens and a unit, while a sum of exactly 10 stays
		// whole. Example 18 + 27 + 9 has units 24 and tens 30, printing 30 + 24, 30 + 20 + 4, 50 +
		// 4 and 54.
		if (addend1Unit + addend2Unit + addend3Unit > 10) {
			int diff = (addend1Unit + addend2Unit + addend3Unit) % 10;
			int ten = (addend1Unit + addend2Unit + addend3Unit) - diff;
			sb.append(addend1Ten + addend2Ten + addend3Ten).append(" + ")
					.append(ten).append(" + ").append(diff).append(",");
			sb.append("= ");

			sb.append(ten + addend1Ten + addend2Ten + addend3Ten)
					.append(" + ").append(diff).append(",");
			sb.append("= ");
		}
		sb.append(addend1 + addend2 + addend3);

		// This also holds when both units are 0. a is tested with b before c, so a pair with b
		// wins when both pairs qualify.
		if ((addend1Unit + addend2Unit) % 10 == 0
				|| (addend1Unit + addend3Unit) % 10 == 0) {
			sb.append(",,解法：移位法,,");
			sb.append("  ").append(addend1).append(" + ").append(addend2)
					.append(" + ").append(addend3).append(",");
			sb.append("= ");

			// After this branch or the swap below, the int addend2 and the addend3Ten/Unit digits
			// describe the addend that pairs with a. The int addend3 and the addend2Ten/Unit
			// digits describe the remaining one. This branch exchanges only the digits, and the
			// else branch exchanges only the whole values.
			if ((addend1Unit + addend2Unit) % 10 == 0) {// 加数1与加数2凑整十
				addend2Unit = addend3 % 10;
				addend2Ten = addend3 - addend2Unit;
				addend3Unit = addend2 % 10;
				addend3Ten = addend2 - addend3Unit;
			} else {
				// 加数交换
				int temp = addend3;
				addend3 = addend2;
				addend2 = temp;
			}

			// Example 27 + 15 + 13, where a pairs with c: (27 + 13) + 15, (20 + 7 + 10 + 3) + 15,
			// (20 + 10 + 7 + 3) + 15, (30 + 10) + 10 + 5, 40 + 10 + 5, 50 + 5 and then 55.
			sb.append("(").append(addend1).append(" + ").append(addend2)
					.append(")").append(" + ").append(addend3).append(",");
			sb.append("= ");

			sb.append("(").append(addend1Ten).append(" + ")
					.append(addend1Unit).append(" + ").append(addend3Ten)
					.append(" + ").append(addend3Unit).append(")").append(" + ")
					.append(addend3).append(",");
			sb.append("= ");

			sb.append("(").append(addend1Ten).append(" + ").append(addend3Ten)
					.append(" + ").append(addend1Unit)
					.append(" + ").append(addend3Unit).append(")").append(" + ")
					.append(addend3).append(",");
			sb.append("= ");
			sb.append("(").append(addend3Ten + addend1Ten).append(" + ")
					.append(addend3Unit + addend1Unit).append(")").append(" + ")
					.append(addend2Ten).append(" + ").append(addend2Unit)
					.append(",");
			sb.append("= ");
			sb.append(addend1 + addend2).append(" + ").append(addend2Ten)
					.append(" + ").append(addend2Unit).append(",");
			sb.append("= ");

			sb.append((addend1 + addend2 + addend2Ten)).append(" + ")
					.append(addend2Unit).append(",");
			sb.append("= ");
			sb.append(addend1 + addend3 + addend2);

			// The note uses the int addend2, which is the pairing addend here, so a + addend2 is a
			// whole number of tens.
			sb.append(",,说明：因为").append(addend1).append(" + ").append(addend2)
				.append("= ").append(addend1 + addend2).append("为整十（即个位数相加为0），所以可以移位先算。");
		} else if ((addend2Unit + addend3Unit) % 10 == 0) {
			// This method is reached only when a pairs with neither b nor c. Example 27 + 14 + 16
			// prints 27 + (14 + 16), 27 + (10 + 4 + 10 + 6), 27 + ((10 + 10) + (4 + 6)), 27 + (20
			// + 10), 20 + 7 + 30, 20 + 30 + 7, 50 + 7 and 57.
			sb.append(",,解法：整数先算法,,");
			sb.append("  ").append(addend1).append(" + ").append(addend2)
					.append(" + ").append(addend3).append(",");
			sb.append("= ");

			sb.append(addend1).append(" + ").append("(").append(addend2)
					.append(" + ").append(addend3).append(")").append(",");
			sb.append("= ");
			sb.append(addend1).append(" + ").append("(").append(addend2Ten)
					.append(" + ").append(addend2Unit).append(" + ")
					.append(addend3Ten).append(" + ").append(addend3Unit)
					.append(")").append(",");
			sb.append("= ");
			sb.append(addend1).append(" + ").append("((").append(addend2Ten)
					.append(" + ").append(addend3Ten).append(")").append(" + ")
					.append("(").append(addend2Unit).append(" + ")
					.append(addend3Unit).append("))").append(",");
			sb.append("= ");
			sb.append(addend1).append(" + ").append("(")
					.append(addend3Ten + addend2Ten).append(" + ")
					.append(addend3Unit + addend2Unit).append(")").append(",");
			sb.append("= ");
			sb.append(addend1Ten).append(" + ").append(addend1Unit)
					.append(" + ").append(addend2 + addend3).append(",");
			sb.append("= ");
			sb.append(addend1Ten).append(" + ").append(addend2 + addend3)
					.append(" + ").append(addend1Unit).append(",");
			sb.append("= ");
			sb.append(addend1Ten + addend2 + addend3).append(" + ")
					.append(addend1Unit).append(",");
			sb.append("= ");
			sb.append(addend1 + addend2 + addend3);

			sb.append(",,说明：因为").append(addend2).append(" + ").append(addend3)
				.append(" ").append("= ").append(addend2 + addend3).append("为整十（即个位数相加为0），所以可以先算。");
		}

		return sb.toString().replace(",", "\r\n");
	}

	/**
	 * 构建加法（a + b）的解析步骤
	 * @param addend1 加数1
	 * @param addend2 加数2
	 * @return 解析文本
	 */
	private String buildAdditionSteps(int addend1, int addend2) {
		// Builds the single digit-split method for a + b and adds a carry split only when the
		// units add up to more than 10.
		int addend1Unit = addend1 % 10;
		int addend2Unit = addend2 % 10;
		int addend1Ten = addend1 - addend1Unit; // 加数1的十位
		int addend2Ten = addend2 - addend2Unit;// 加数2的十位

		StringBuffer sb = new StringBuffer();
		sb.append(",解法：拆分法,,");
		sb.append("   ").append(addend1).append(" + ").append(addend2)
				.append(",");
		sb.append("= ");
		sb.append(addend1Ten).append(" + ").append(addend1Unit).append(" + ")
				.append(addend2Ten).append(" + ").append(addend2Unit)
				.append(",");
		sb.append("= ");
		sb.append("(").append(addend1Ten).append(" + ").append(addend2Ten)
				.append(")").append(" + ").append("(").append(addend1Unit)
				.append(" + ").append(addend2Unit).append(")").append(",");
		sb.append("= ");
		sb.append(addend1Ten + addend2Ten).append(" + ")
				.append(addend1Unit + addend2Unit).append(",");
		sb.append("= ");

		// Units above 10 are rewritten as 10 plus the excess, reusing the two unit variables.
		// Example 38 + 47 prints 70 + 15, 70 + 10 + 5, 80 + 5 and 85.
		if (addend1Unit + addend2Unit > 10) {
			addend2Unit = addend2Unit + addend1Unit - 10;
			addend1Unit = 10;
		}
		// For non-negative inputs addend1Unit can equal 10 only after the rewrite above. A unit
		// sum of exactly 10, e.g. 23 + 17, therefore prints 30 + 10 and then 40 with no split.
		if (addend1Unit == 10) {
			sb.append(addend1Ten + addend2Ten).append(" + ")
					.append(addend1Unit).append(" + ").append(addend2Unit)
					.append(",");
			sb.append("= ");

			sb.append(addend1Unit + (addend1Ten + addend2Ten)).append(" + ")
					.append(addend2Unit).append(",");
			sb.append("= ");
		}
		sb.append(addend1 + addend2);

		return sb.toString().replace(",", "\r\n");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.analytical_layout);
		// The launching Intent must carry an ExpressionInfo under "expression_info". Its three
		// numbers are passed to the builders in num1, num2, num3 order, and two-operand
		// expressions use only the first two.
		Intent intent = this.getIntent();
		ExpressionInfo expressInfo = (ExpressionInfo) intent
				.getSerializableExtra("expression_info");
		int num1 = expressInfo.getNum1();
		int num2 = expressInfo.getNum2();
		int num3 = expressInfo.getNum3();
		// Any operator combination not matched below leaves this empty, and an empty text is
		// shown.
		String analysis = "";
		// op1的值：0为“+”，1为“-”
        // op2的值：-1为未赋值（无第二个运算符），0为“+”，1为“-”
		if (expressInfo.getOperator2() == -1) {
			if (expressInfo.getOperator1() == 0) {// 加法
				analysis = buildAdditionSteps(num1, num2);
			} else if (expressInfo.getOperator1() == 1) {//减法
                analysis = buildSubtractionSteps(num1, num2);
            }
		} else if (expressInfo.getOperator2() == 0) {// 第二个运算符为加
			if (expressInfo.getOperator1() == 0) {// 加加
				analysis = buildThreeAddendSteps(num1, num2, num3);
			} else if (expressInfo.getOperator1() == 1) {// 减加
				analysis = buildSubtractAddSteps(num1, num2, num3);
			}
		}else if (expressInfo.getOperator2() == 1) {// 第二个运算符为减
			if (expressInfo.getOperator1() == 0) {// 加减
				analysis = buildAddSubtractSteps(num1, num2, num3);
			} else if (expressInfo.getOperator1() == 1) {// 减减
				analysis = buildDoubleSubtractionSteps(num1, num2, num3);
			}
		}
		
		
		// The layout must contain a TextView with id content, and the whole multi-line analysis is
		// set on it in one call.
		TextView tv = (TextView) findViewById(R.id.content);
		tv.setText(analysis);
	}
}
