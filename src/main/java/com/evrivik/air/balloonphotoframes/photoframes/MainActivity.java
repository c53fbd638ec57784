/*
 * Shows the picture held in MiddleAct.image inside the framed layout. On a click, it draws that
 * whole layout into the static bitmaps field and then opens Allshare. onCreate reads the drawable
 * straight from MiddleAct.image, so that view must already hold the chosen picture.
 */
package com.evrivik.air.balloonphotoframes.photoframes;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.evrivik.air.balloonphotoframes.R;

/**
 * Frame screen. It shows the picture left in MiddleAct.image under the balloon frame; next draws
 * the framed picture into bitmaps and opens Allshare.
 */
public class MainActivity extends Activity implements View.OnClickListener {
	/**
	 * Allshare reads the snapshot from this static field, not from the intent; each click replaces
	 * it.
	 */
	public static Bitmap bitmaps;
	FrameLayout framed;
	private AlphaAnimation buttonClickeffect;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		buttonClickeffect = new AlphaAnimation(1F, 0.2F);
		framed = (FrameLayout) findViewById(R.id.framed);
		((ImageView) findViewById(R.id.photo)).setImageDrawable(MiddleAct.image.getDrawable());
		findViewById(R.id.next_frames).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		v.startAnimation(buttonClickeffect);
		// The bitmap takes the frame's laid-out size, so this must run after layout: a zero width
		// or height makes createBitmap throw.
		bitmaps = Bitmap.createBitmap(framed.getWidth(), framed.getHeight(), Bitmap.Config.ARGB_8888);
		// Draws the photo and the frame together, as they appear on screen.
		framed.draw(new Canvas(bitmaps));
		startActivity(new Intent(getApplicationContext(), Allshare.class));
	}
}
