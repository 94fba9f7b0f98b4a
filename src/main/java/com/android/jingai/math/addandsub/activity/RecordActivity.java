/*
 * Lists saved practice records. onCreate reuses the mistakes list layout, retitles it and sets
 * white dividers, and onStart builds a new RecordAdapter from RecordDao.getRecords each time the
 * screen becomes visible.
 */
package com.android.jingai.math.addandsub.activity;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.android.jingai.math.addandsub.R;
import com.android.jingai.math.addandsub.adapter.RecordAdapter;
import com.android.jingai.math.addandsub.database.RecordDao;
import com.android.jingai.math.addandsub.database.RecordInfo;

import java.util.List;

/**
 * for the record list
 * 
 * */

public class RecordActivity extends Activity {

	private ListView listView;
	private RecordAdapter adapter;
		
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mistake_layout);
		
		((TextView)findViewById(R.id.title)).setText("学习记录");
		this.listView = (ListView)findViewById(R.id.mistake_list);
		this.listView.setDivider(new ColorDrawable(Color.WHITE));
		// The divider height is in pixels, so the white line is one pixel thick.
		this.listView.setDividerHeight(1);
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		
		//获取记录
		RecordDao recordDao = new RecordDao(getApplicationContext());
		List<RecordInfo> list = recordDao.getRecords();
		this.adapter = new RecordAdapter(getApplicationContext(), list);
		this.listView.setAdapter(adapter);
	}
	
}
