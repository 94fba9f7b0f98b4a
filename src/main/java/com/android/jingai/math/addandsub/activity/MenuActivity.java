/*
 * Shows the main menu and routes all six buttons to one shared click listener built with this
 * activity: the three practice modes plus mistakes, records and about. The listener receives the
 * clicked view and can tell the buttons apart by id.
 */
package com.android.jingai.math.addandsub.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.Button;

import com.android.jingai.math.addandsub.R;

public class MenuActivity extends Activity {

	/**
	 * Created with the field, before onCreate runs, and shared by every button.
	 */
	private View.OnClickListener clickListener = new MenuClickListener(this);
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.menu_layout);
		Button addButton = (Button) this.findViewById(R.id.add_btn);
		Button subtractionButton = (Button) this.findViewById(R.id.subtraction_btn);
		Button comprehensiveButton = (Button) this.findViewById(R.id.comprehensive_btn);
		addButton.setOnClickListener(clickListener);
		subtractionButton.setOnClickListener(clickListener);
		comprehensiveButton.setOnClickListener(clickListener);
		this.findViewById(R.id.mistakes_collection_btn).setOnClickListener(clickListener);
		this.findViewById(R.id.record_btn).setOnClickListener(clickListener);
		this.findViewById(R.id.about_btn).setOnClickListener(clickListener);
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		// Returning true lets the inflated menu be displayed.
		return true;
	}

}
