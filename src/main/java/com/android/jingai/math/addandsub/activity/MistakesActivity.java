/*
 * Lists the stored mistake expressions, with a white one-pixel divider between rows.
 */
package com.android.jingai.math.addandsub.activity;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.widget.ListView;

import com.android.jingai.math.addandsub.R;
import com.android.jingai.math.addandsub.adapter.MistakeAdapter;
import com.android.jingai.math.addandsub.database.ExpressionDao;

import java.util.List;

public class MistakesActivity extends Activity {

	private MistakeAdapter adapter;
	
	private ListView listView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mistake_layout);
		listView = (ListView)this.findViewById(R.id.mistake_list);
		listView.setDivider(new ColorDrawable(Color.WHITE));
		listView.setDividerHeight(1);
	}
	
	@Override
	protected void onStart() {
		// The list is loaded again from the store each time the screen starts, so it picks up
		// changes made while another screen was in front; a new adapter and item click listener
		// are set each time, and the row count is logged.
		super.onStart();
		ExpressionDao store = new ExpressionDao(this.getApplicationContext());
		List infos = store.getExpressions();
		Log.i("test", "infos : " + infos.size());
		adapter = new MistakeAdapter(this, infos);
		this.listView.setAdapter(adapter);
		this.listView.setOnItemClickListener(new MistakesItemClickListener(this));
	}

}
