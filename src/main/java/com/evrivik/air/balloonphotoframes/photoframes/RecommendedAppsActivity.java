package com.evrivik.air.balloonphotoframes.photoframes;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;

import com.evrivik.air.balloonphotoframes.R;

/**
 * Reached by back on the home screen. It recommends the developer's apps: its button opens the
 * developer's store page.
 */
public class RecommendedAppsActivity extends Activity implements View.OnClickListener {
	private AlphaAnimation buttonClickeffect;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.recommended_apps);
		buttonClickeffect = new AlphaAnimation(1F, 0.2F);
		findViewById(R.id.more_apps_id).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		v.startAnimation(buttonClickeffect);
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio")));
	}
}
