/*
 * Checks that next on the frame screen opens Allshare and leaves a snapshot with the blue shot at
 * its centre.
 */
package com.evrivik.air.balloonphotoframes.photoframes;

import static com.evrivik.air.balloonphotoframes.photoframes.Flow.assertOpens;
import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;

import com.evrivik.air.balloonphotoframes.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	@Test
	public void nextFramesTheChosenPhotoAndOpensShare() throws Exception {
		assertOpens(Allshare.class, Flow.tapped(Flow.framePage(), R.id.next_frames));
		Bitmap framed = MainActivity.bitmaps;
		assertEquals(Flow.PHOTO, framed.getPixel(framed.getWidth() / 2, framed.getHeight() / 2));
		// Pixel (1, height - 2) lies in the frame border near the bottom-left corner, so it has
		// the frame's colour rather than the photo's.
		assertEquals(0xFFE53935, framed.getPixel(1, framed.getHeight() - 2));
	}
}
