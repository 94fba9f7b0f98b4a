/*
 * Adapts a list of RecordInfo rows for a ListView, showing a coloured bar, a summary of questions
 * done and answered right, and the record date; row views are reused through a RecordViewHolder
 * tag.
 */
package com.android.jingai.math.addandsub.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.jingai.math.addandsub.R;
import com.android.jingai.math.addandsub.database.RecordInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class RecordAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private List items = new ArrayList();
	private String[] colors = null;
	
	public RecordAdapter(Context context, List items) {
		this.inflater = LayoutInflater.from(context);
		this.colors = context.getResources().getStringArray(R.array.ex_type_color);
		this.items = items;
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
		return 0;
	}

	@SuppressLint("SimpleDateFormat")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		RecordViewHolder holder = null;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.record_item, null);
			holder = new RecordViewHolder();
			holder.colorBar = convertView.findViewById(R.id.record_important);
			holder.summaryText = (TextView) convertView.findViewById(R.id.record_content);
			holder.dateText = (TextView) convertView.findViewById(R.id.record_time);
			convertView.setTag(holder);
		} else {
			holder = (RecordViewHolder) convertView.getTag();
		}
		
		RecordInfo recordInfo = (RecordInfo) getItem(position);
		// The colour is picked by record id counting from 1, going round the colours again past
		// the last one.
		holder.colorBar.setBackgroundColor(Color.parseColor(colors[(recordInfo.getId() - 1) % colors.length]));
		String summaryText = "";
		// A total of 0 gets its own text, which also keeps the percentage from dividing by zero.
		if (recordInfo.getTotalNum() == 0) {
			summaryText = "今天尚未做题";
		} else {
			// The percentage uses integer division and is cut off, not rounded: 7 right out of 9
			// gives 700 / 9 = 77%.
			summaryText = "总共做了" + recordInfo.getTotalNum() + "题" + "，做对" + recordInfo.getNum() +
					"题，正确率：" + (recordInfo.getNum() * 100 / recordInfo.getTotalNum()) + "%";
		}
		holder.summaryText.setText(summaryText);
		// A new formatter is built for each row and prints the date as year-month-day in the
		// default time zone.
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
		holder.dateText.setText("时间：" + formatter.format(recordInfo.getDate()));
		return convertView;
	}

}
