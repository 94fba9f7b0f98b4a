/*
 * Opens MistakesItemActivity for a tapped row of the mistakes list, passing the row's list
 * position as the "curIndex" extra.
 */
package com.android.jingai.math.addandsub.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * 错题条目点击响应
 * */
class MistakesItemClickListener implements AdapterView.OnItemClickListener {

	final MistakesActivity activity;
	
	MistakesItemClickListener(MistakesActivity activity){
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent intent = new Intent(this.activity, MistakesItemActivity.class);
		intent.putExtra("curIndex", position);
		activity.startActivity(intent);
	}
}
