/*
 * Runs the arithmetic practice screen. onCreate reads "operation_type" and binds the digit,
 * operator and answer views, and onStart zeroes the score and calls generateQuestion. buttonClick
 * feeds keypad digits into the answer and drives checking, moving to the next question, saving to
 * the mistakes database and opening the analysis screen. checkAnswer recomputes the expression
 * from the displayed digits and counts each question once. onStop saves the counts as a
 * RecordInfo.
 */
package com.android.jingai.math.addandsub.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.jingai.math.addandsub.R;
import com.android.jingai.math.addandsub.database.ExpressionDao;
import com.android.jingai.math.addandsub.database.ExpressionInfo;
import com.android.jingai.math.addandsub.database.RecordDao;
import com.android.jingai.math.addandsub.database.RecordInfo;
import com.android.jingai.math.addandsub.ui.DigitalItem;
import com.android.jingai.math.addandsub.images.ImageResources;

/**
 * 运算界面
 * */
public class OperationActivity extends Activity {
	
	/**
	 * Upper bound for two-operand and mixed operands; randomOperand(99) returns a value from 10 to
	 * 98.
	 */
	private static int maxValue = 99;
	
	private DigitalItem firstDigit;		//第一个数位操作位
	private DigitalItem secondDigit;	//第二个数位操作位
	private DigitalItem thirdDigit;		//第三个数位操作位
	private ImageView operator1View;	//第一个运算符的引用
	private ImageView operator2View;	//第二个运算符的引用
	private ImageView questionMarkView;	//问号图标（未做答前显示）
	private DigitalItem answerItem;		//答案数位操作位
	private TextView resultText;		//结果提示
	
	private int operationType;			//运算类型，0-加法，1-减法，2-混合运算
	/**
	 * Operator indexes pick both the arithmetic in calculate and the image in
	 * ImageResources.operatorImages: 0 adds and 1 subtracts. They are assigned only for mixed
	 * questions, so addition and subtraction keep -1.
	 */
	private int operator1Index = -1;	//第一个运算符的索引
	private int operator2Index = -1;
	private int mode;					//模式
	
	private ExpressionDao mistakesDatabase;
	
	/**
	 * Set by the first real check of a question and cleared by generateQuestion. It stops later
	 * checks from counting again, and it lets next, add-to-mistakes and analysis go ahead after a
	 * wrong answer.
	 */
	private boolean answered;			//作答完毕标志
	
	private int totalCount = 0;			//答题总量，进到界面开始计数
	private int correctCount = 0;		//正确答案总数
	
	/**
	 * 随机产生一个数字
	 * */
	private int randomOperand(int max){
		// Draws a value from 10 up to max-1, then moves a multiple of ten by 1 to 5: up, unless
		// that would reach max. With max 99, a draw of 90 and offset 4 gives 94. With max 42, a
		// draw of 40 and offset 3 would reach 43, so the result becomes 37.
		int result = 10 + (int)(Math.random()*(max - 10));
		if(result % 10 == 0){
			int off = (int)(Math.random()*5) + 1;
			if((result + off) >= max)
				result -= off;
			else
				result += off;
		}
		return result;
	}
	
	/**
	 * 计算（加法、减法）
	 * */
	private int calculate(int a, int b, int operatorIndex){
		int result = 0;
		switch(operatorIndex){
			case 0:
				result = a + b;
				break;
			case 1:
				result = a - b;
				break;
		}
		return result;
	}
	
	/**
	 * 对答案，返回是否答对
	 * */
	private boolean checkAnswer(){
		boolean correct = true;
		boolean counted = answered;		//本题已计数
		// While the placeholder still shows, no digit has been entered, so the check fails without
		// setting answered or counting.
		if(questionMarkView.getVisibility() == View.VISIBLE){
			resultText.setText("请作答");
			return false;
		}else{
			answered = true;
			int valueA = firstDigit.getValue();
			int valueB = secondDigit.getValue();
			int answer = answerItem.getValue();
			if(operationType < 2){
				if(answer != calculate(valueA, valueB, operationType))
					correct = false;
			}else{
				// Mixed questions are evaluated left to right: 45 - 30 + 20 becomes calculate(15,
				// 20, 0) = 35.
				if(answer != calculate(calculate(valueA, valueB, operator1Index), thirdDigit.getValue(), operator2Index))
					correct = false;
			}
			resultText.setText((correct ? "恭喜你，答对了！" : "答错了，再接再厉！可点击解析学习！"));
		}
		// Only a question's first check is counted.
		if(!counted){
			totalCount++;
			correctCount = (correct ? correctCount + 1 : correctCount);
		}
		return correct;
	}
	
	/**
	 * 生成题目
	 * */
	private void generateQuestion(){
		answered = false;
		
		if(mode == 1 && operationType <= 1){
			int num1 = randomOperand(maxValue);
			int num2;
			if(operationType == 1){
				// A minuend under 50 is raised by another 10 to 49, and num2 is then drawn below
				// num1. The else belongs to the inner if: a difference under 10 is widened by
				// raising num1 when it is below 80, otherwise by lowering num2. For example, 60
				// and 55 become 70 and 55, answer 15.
				if(num1 < 50)
					num1 += randomOperand(50);
				num2 = randomOperand(num1);
				if(num1 - num2 < 10)
					if(num1 < 80)
						num1 += 10;
					else
						num2 -= 10;
			}else{
				num2 = randomOperand(maxValue);
			}
			
			firstDigit.setDigital(num1);
			secondDigit.setDigital(num2);
			
			// Two-operand questions hide the second operator and the third digit.
			if(operator2View.getVisibility() == View.VISIBLE){
				operator2View.setVisibility(View.GONE);
				thirdDigit.setVisibility(View.GONE);
			}
		}else if(mode == 1 && operationType == 2){
			int num1 = randomOperand(maxValue);
			// The parity of a random operand picks addition (0) or subtraction (1).
			operator1Index = randomOperand(maxValue) % 2;	//加法或者减法
			int num2 = randomOperand(maxValue);
			int result1 = 0;
			if(operator1Index == 1)
				result1 = num1 - num2;				//确定结果，用来约束第二级运算之结果
			// result1 is computed only for subtraction, so a leading addition leaves it at 0 and
			// forces a second addition. A second subtraction is allowed only when the first
			// difference is over 15, and randomOperand(result1) stays below that difference, so
			// the answer stays positive. For example, 80 - 25 = 55, then num3 comes from 10 to 54.
			if(result1 <= 15)
				operator2Index = 0;
			else
				operator2Index = randomOperand(maxValue) % 2;
			int num3 = 0;
			if(operator2Index == 1){	//减法
				num3 = randomOperand(result1);
			}else{	//加法
				// A negative first difference is offset. For 20 - 65 = -45, num3 is 45 plus
				// randomOperand(54), so the final answer equals that added part, from 10 to 53.
				if(result1 < 0){
					num3 = -result1;
					num3 += randomOperand(maxValue - num3);
				}else
					num3 = randomOperand(maxValue);
			}
			
			operator1View.setImageResource(ImageResources.operatorImages[operator1Index]);
			operator2View.setImageResource(ImageResources.operatorImages[operator2Index]);
			
			firstDigit.setDigital(num1);
			secondDigit.setDigital(num2);
			thirdDigit.setDigital(num3);
		}
		
		else if(mode == 2 && operationType != 4){
			int num1 = randomOperand(9999);
			int num2 = randomOperand(9999);
			int num3= randomOperand(9999);
			firstDigit.setDigital(num1);
			secondDigit.setDigital(num2);
			thirdDigit.setDigital(num3);
		}
	}
	
	public void buttonClick(View v){
		int value = -1;
		switch(v.getId()){
			case R.id.num_iv0:
				value = 0;
				break;
			case R.id.num_iv1:
				value = 1;
				break;
			case R.id.num_iv2:
				value = 2;
				break;
			case R.id.num_iv3:
				value = 3;
				break;
			case R.id.num_iv4:
				value = 4;
				break;
			case R.id.back_btn:	//退格
				answerItem.backspace();
				break;
			case R.id.num_iv5:
				value = 5;
				break;
			case R.id.num_iv6:
				value = 6;
				break;
			case R.id.num_iv7:
				value = 7;
				break;
			case R.id.num_iv8:
				value = 8;
				break;
			case R.id.num_iv9:
				value = 9;
				break;
			case R.id.right_ib:	//下一题
				// Short-circuit: an unanswered question is checked first and advances only if
				// correct. Once answered, even wrongly, the next press moves on.
				if(answered || checkAnswer()){
					resultText.setText("");
					answerItem.clear();
					answerItem.setVisibility(View.GONE);
					questionMarkView.setVisibility(View.VISIBLE);
					generateQuestion();
				}
				break;
			case R.id.enture_btn:	//检测对错
				checkAnswer();
				break;
			case R.id.add_mistakes_btn:	//加入错题集合
				if(answered || checkAnswer()){
					
					ExpressionInfo exp = new ExpressionInfo();
					
					exp.setNum1(firstDigit.getValue());
					exp.setNum2(secondDigit.getValue());
					// Two-operand types store 0 as num3 and the operation type as operator1.
					exp.setNum3(operationType==2 ? thirdDigit.getValue() : 0);
					exp.setOperator1(operationType==2 ? operator1Index : operationType);
					exp.setOperator2(operator2Index);
					
					// The DAO is created on the first insert and reused after that.
					if(this.mistakesDatabase == null)
						this.mistakesDatabase = new ExpressionDao(getApplicationContext());
					this.mistakesDatabase.insertExpression(exp);
					Toast.makeText(getApplicationContext(), "加入成功！", Toast.LENGTH_SHORT).show();
				}
				break;
			case R.id.analytical_btn:	//解析
				if(answered || checkAnswer()){
					ExpressionInfo exp = new ExpressionInfo();
					
					exp.setNum1(firstDigit.getValue());
					exp.setNum2(secondDigit.getValue());
					exp.setNum3(operationType==2 ? thirdDigit.getValue() : 0);
					exp.setOperator1(operationType==2 ? operator1Index : operationType);
					exp.setOperator2(operator2Index);
					
					Intent intent = new Intent(this, AnalyticalActivity.class);
					intent.putExtra("expression_info", exp);
					startActivity(intent);
				}
				break;
		}
		// value stays -1 for non-digit buttons. The first digit after a new question replaces the
		// placeholder with a cleared answer view.
		if(value != -1){
			if(questionMarkView.getVisibility() == View.VISIBLE){
				questionMarkView.setVisibility(View.GONE);
				answerItem.clear();
				answerItem.setVisibility(View.VISIBLE);
			}
			answerItem.setValue(value);
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.operation_layout);
		
		//数字
		operationType = getIntent().getIntExtra("operation_type", 0);
		this.firstDigit = (DigitalItem)findViewById(R.id.num1);
		this.secondDigit = (DigitalItem)findViewById(R.id.num2);
		this.thirdDigit = (DigitalItem)findViewById(R.id.num3);
		this.operator1View = (ImageView)findViewById(R.id.operator1);
		this.operator2View = (ImageView)findViewById(R.id.operator2);
		this.questionMarkView = (ImageView)findViewById(R.id.question_mark);
		this.answerItem = (DigitalItem)findViewById(R.id.value);
		this.resultText = (TextView)findViewById(R.id.result);
		
		//隐藏左侧按钮
		findViewById(R.id.left_ib).setVisibility(View.GONE);
		
		// Mixed questions set operator images per question in generateQuestion instead.
		if(operationType <= 1){
			operator1View.setImageResource(ImageResources.operatorImages[operationType]);
		}
		
		mode = 1;
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		
		// Runs each time the screen becomes visible, including after a covering activity such as
		// the analysis screen closes. Counts restart and a fresh question replaces the one shown.
		totalCount = 0;
		correctCount = 0;
		
		resultText.setText("");
		this.answerItem.clear();
		this.answerItem.setVisibility(View.GONE);
		this.questionMarkView.setVisibility(View.VISIBLE);
		generateQuestion();
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		
		Log.i("test", "onStop..........mTotalNum : " + totalCount + " mNum : " + correctCount);
		
		// A visit with no checked answer saves nothing. Otherwise each stop stores the counts
		// since the last start as its own record.
		if(totalCount != 0){
			
			RecordInfo record = new RecordInfo();
			
			record.setTotalNum(totalCount);
			record.setNum(correctCount);
		
			RecordDao recordDao = new RecordDao(getApplicationContext());
			recordDao.saveRecord(record);
		}
	}
}
