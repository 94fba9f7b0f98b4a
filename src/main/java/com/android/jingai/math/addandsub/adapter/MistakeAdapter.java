/*
 * Adapts a list of ExpressionInfo rows for a ListView, giving each row a coloured bar and the
 * expression as text; recycled rows keep their views in a MistakeViewHolder stored as the tag.
 */
package com.android.jingai.math.addandsub.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.jingai.math.addandsub.R;
import com.android.jingai.math.addandsub.database.ExpressionInfo;

import java.util.ArrayList;
import java.util.List;

public class MistakeAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private List items = new ArrayList();
	private String[] colors = null;
	
	public MistakeAdapter(Context context, List infos) {
		this.inflater = LayoutInflater.from(context);
		this.items = infos;
		colors = context.getResources().getStringArray(R.array.ex_type_color);
	}
	
	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		MistakeViewHolder holder = null;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.expression_item, null);
			holder = new MistakeViewHolder();
			holder.colorBar = convertView.findViewById(R.id.expression_type);
			holder.expressionText = (TextView) convertView.findViewById(R.id.expression_info);
			convertView.setTag(holder);
		} else {
			holder = (MistakeViewHolder) convertView.getTag();
		}
		
		ExpressionInfo info = (ExpressionInfo) this.getItem(position);
		// Single-operator rows take the colour at index operator1, 0 or 1; rows with a second
		// operator take colour 2, so ex_type_color needs at least three entries.
		int colorIndex = 2;
		if (info.getOperator2() == -1) {
			colorIndex = info.getOperator1();
		}
		holder.colorBar.setBackgroundColor(Color.parseColor(colors[colorIndex]));
		// operator 0 is addition, 1 is subtraction
		String expressionText = info.getNum1() + ((info.getOperator1() == 0) ? " + " : " - ") + info.getNum2();
		// For num1 7, operator1 1 and num2 3 this gives "7 - 3", and with operator2 0 and num3 2
		// it becomes "7 - 3 + 2 = ?"; any operator code other than 0 prints as a minus.
		if (info.getOperator2() != -1) {
			expressionText += ((info.getOperator2() == 0) ? " + " : " - ") + info.getNum3() + " = ?";
		} else {
			expressionText += " = ?";
		}
		holder.expressionText.setText(expressionText);
		return convertView;
	}

}
