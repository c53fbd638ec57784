/*
 * Renders the launcher screen's decor view into a bitmap and writes it to target/start.png. It
 * takes a picture of the first screen and asserts nothing, so it fails only if drawing or writing
 * fails.
 */
package com.evrivik.air.balloonphotoframes.photoframes;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.FileOutputStream;

/** The app's start: opens the launcher activity and saves what it shows as target/start.png. */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void start() throws Exception {
		View screen = Flow.start().getWindow().getDecorView();
		// Uses the view's size after setup; a zero width or height would make createBitmap throw.
		Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(shot));
		try (FileOutputStream png = new FileOutputStream("target/start.png")) {
			shot.compress(Bitmap.CompressFormat.PNG, 100, png);
		}
	}
}
