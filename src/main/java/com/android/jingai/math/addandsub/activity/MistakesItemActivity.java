/*
 * Lets the user redo stored mistake expressions one at a time, starting at the index passed as
 * curIndex. onCreate loads the expressions, finds the views and calls refreshProblem to show the
 * current one; buttonClick then handles every keypad and action press. The question-mark image
 * doubles as a marker that no answer has been typed yet. The answered flag, cleared by
 * refreshProblem and set by checkAnswer, lets the action buttons skip a second check once an
 * answer has been judged.
 */
package com.android.jingai.math.addandsub.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.jingai.math.addandsub.R;
import com.android.jingai.math.addandsub.database.ExpressionDao;
import com.android.jingai.math.addandsub.database.ExpressionInfo;
import com.android.jingai.math.addandsub.ui.DigitalItem;
import com.android.jingai.math.addandsub.images.ImageResources;

import java.util.List;

public class MistakesItemActivity extends Activity {

	private DigitalItem firstNumber;
	private DigitalItem secondNumber;
	private DigitalItem thirdNumber;
	private ImageView operatorImage;
	private ImageView secondOperatorImage;
	private ImageView hintImage;
	private DigitalItem answerInput;
	private TextView resultText;
	private int currentIndex;
	private ExpressionDao store;
	private List expressions;
	private boolean answered;

	/**
	 * 得到计算结果
	 * @param first 被运算数
	 * @param second 运算数
	 * @param operator 运算符（0 加法，1 减法）
	 * @return 计算结果
	 */
	private int calculate(int first, int second, int operator) {
		// Operator 0 adds and 1 subtracts; any other value leaves the result at 0, for example
		// calculate(7, 3, 1) gives 4.
		int result = 0;
		switch (operator) {
		case 0:
			result = first + second;
			break;
		case 1:
			result = first - second;
			break;
		default:
			break;
		}
		return result;
	}
	
	/**
	 * 设置可视
	 * @param destView 目标视图
	 * @param newVisibility 值
	 */
	private void setVisibilityIfChanged(View destView, int newVisibility) {
		// Calls setVisibility only when the value would change.
		if (destView.getVisibility() != newVisibility) {
			destView.setVisibility(newVisibility);
		}
	}
	
	
	public void buttonClick(View view) {
		
		// Keys num_iv0..num_iv9 map to the values 0..9 in that order. -1 marks a key that is
		// not a digit.
		int answer = -1;
		
		// view is the clicked control; only the ten digit keys set answer, and every other key
		// does its work inside its own case.
		switch (view.getId()) {
		case R.id.num_iv0:
			answer = 0;
			break;
		case R.id.num_iv1:
			answer = 1;
			break;
		case R.id.num_iv2:
			answer = 2;
			break;
		case R.id.num_iv3:
			answer = 3;
			break;
		case R.id.num_iv4:
			answer = 4;
			break;
		case R.id.num_iv5:
			answer = 5;
			break;
		case R.id.num_iv6:
			answer = 6;
			break;
		case R.id.num_iv7:
			answer = 7;
			break;
		case R.id.num_iv8:
			answer = 8;
			break;
		case R.id.num_iv9:
			answer = 9;
			break;
		case R.id.back_btn:
			answerInput.backspace();
			break;
		case R.id.enture_btn:
			checkAnswer();
			break;
		case R.id.analytical_btn:
			// Each action below runs only if an answer was already judged or checkAnswer now finds
			// it right. A wrong answer still sets answered, so a first press of right_ib after a
			// wrong answer only shows the message and a second press moves on.
			if (answered || checkAnswer()) {
				ExpressionInfo info = (ExpressionInfo) expressions.get(currentIndex);
				Intent intent = new Intent(this, AnalyticalActivity.class);
				// The whole ExpressionInfo is passed as an extra, so it must be Serializable or
				// Parcelable.
				intent.putExtra("expression_info", info);
				startActivity(intent);
			}
			break;
		case R.id.add_mistakes_btn:
			if (answered || checkAnswer()) {
				ExpressionInfo info = (ExpressionInfo) expressions.get(currentIndex);
				store.deleteExpression(info.getId());
				Toast.makeText(getApplicationContext(), "移出成功！", Toast.LENGTH_SHORT).show();
			}
			break;
		case R.id.left_ib:
			if (answered || checkAnswer()) {
				// Moving resets the screen to the unanswered state before refreshProblem loads the
				// neighbouring expression: the result text is cleared, the input is cleared and
				// hidden, and the question mark is shown.
				if (currentIndex > 0) {
					resultText.setText("");
					answerInput.clear();
					answerInput.setVisibility(View.GONE);
					hintImage.setVisibility(View.VISIBLE);					
					currentIndex--;
					this.refreshProblem();
				} else {
					Toast.makeText(getApplicationContext(), "已到第一项", Toast.LENGTH_SHORT).show();
				}
			}
			break;
		case R.id.right_ib:
			if (answered || checkAnswer()) {
				// Stops at the last index, size - 1, and shows a message instead of moving.
				if (currentIndex < expressions.size() - 1) {
					resultText.setText("");
					answerInput.clear();
					answerInput.setVisibility(View.GONE);
					hintImage.setVisibility(View.VISIBLE);					
					currentIndex++;
					this.refreshProblem();
				} else {
					Toast.makeText(getApplicationContext(), "已到最后一项", Toast.LENGTH_SHORT).show();
				}
			}
			break;
		default:
			break;
		}
		
		// The first digit after the question mark hides it and clears and shows the input; then
		// each digit is passed to answerInput.setValue.
		if (answer != -1) {
			if (hintImage.getVisibility() == View.VISIBLE) {
				hintImage.setVisibility(View.GONE);
				answerInput.clear();
				answerInput.setVisibility(View.VISIBLE);
			}
			answerInput.setValue(answer);
		}
		
	}
	
	/**
	 * 检查答案
	 */
	private boolean checkAnswer() {
		boolean result = false;
		// A visible question mark means nothing was typed, so the user is asked to answer and
		// false is returned without setting answered.
		if (this.hintImage.getVisibility() == View.VISIBLE) {
			resultText.setText("请作答");
		} else {
			answered = true;
			ExpressionInfo info = (ExpressionInfo) expressions.get(currentIndex);
			// The operands are read back from the displayed digit views, not from info; only the
			// operators come from info.
			int num1 = this.firstNumber.getValue();
			int num2 = this.secondNumber.getValue();
			int answer = this.answerInput.getValue();
			boolean answerRight = false;
			if (info.getOperator2() == -1) {
				if (answer == calculate(num1, num2, info.getOperator1())) {
					answerRight = true;
				}
				result = answerRight;
			} else {
				// Two operators are applied left to right: for 5 + 3 - 2 the inner call gives 8
				// and the outer call gives 6.
				if (answer == calculate(calculate(num1, num2, info.getOperator1()), 
						this.thirdNumber.getValue(), info.getOperator2())) {
					answerRight = true;
				}
				result = answerRight;
			}
			resultText.setText(answerRight ? "恭喜你，答对了！" : "答错了，再接再厉！可点击解析学习！");
		}
		return result;
	}
	
	/**
	 * 更新题目显示
	 */
	private void refreshProblem() {
		answered = false;
		ExpressionInfo info = (ExpressionInfo) expressions.get(currentIndex);
		this.firstNumber.setDigital(info.getNum1());
		this.secondNumber.setDigital(info.getNum2());
		// operatorImages is indexed by the operator code, so the codes must stay within that
		// array.
		this.operatorImage.setImageResource(ImageResources.operatorImages[info.getOperator1()]);
		// -1 in operator2 marks a single-operator expression, whose second operator and third
		// number are hidden.
		if (info.getOperator2() != -1) {
			setVisibilityIfChanged(this.secondOperatorImage, View.VISIBLE);
			setVisibilityIfChanged(this.thirdNumber, View.VISIBLE);
			this.secondOperatorImage.setImageResource(ImageResources.operatorImages[info.getOperator2()]);
			this.thirdNumber.setDigital(info.getNum3());
		} else {
			setVisibilityIfChanged(this.secondOperatorImage, View.GONE);
			setVisibilityIfChanged(this.thirdNumber, View.GONE);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.operation_layout);
		
		Intent intent = this.getIntent();
		// Defaults to 0 when no index was passed; refreshProblem reads expressions at this index,
		// so it must lie within the loaded list.
		this.currentIndex = intent.getIntExtra("curIndex", 0);
		store = new ExpressionDao(this.getApplicationContext());
		expressions = store.getExpressions();
		Button removeButton = (Button) this.findViewById(R.id.add_mistakes_btn);
		// In this screen the add-mistakes button carries the remove_mistakes_collection_text text.
		removeButton.setText(this.getResources().getString(R.string.remove_mistakes_collection_text));
		firstNumber = (DigitalItem) this.findViewById(R.id.num1);
		secondNumber = (DigitalItem) this.findViewById(R.id.num2);
		thirdNumber = (DigitalItem) this.findViewById(R.id.num3);
		operatorImage = (ImageView) this.findViewById(R.id.operator1);
		secondOperatorImage = (ImageView) this.findViewById(R.id.operator2);
		hintImage = (ImageView) this.findViewById(R.id.question_mark);
		answerInput = (DigitalItem) this.findViewById(R.id.value);
		answerInput.clear();
		resultText = (TextView) this.findViewById(R.id.result);
		this.refreshProblem();
	}

}
