package com.android.jingai.math.addandsub.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.jingai.math.addandsub.R;

public class AboutActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The about screen reuses the guide page ids, so the about layout must contain views with
		// those ids.
		setContentView(R.layout.about);
		((TextView)this.findViewById(R.id.guide_tv)).setText(R.string.about_text);
		((ImageView)this.findViewById(R.id.guide_iv)).setImageResource(R.drawable.about);
	}
	
}
