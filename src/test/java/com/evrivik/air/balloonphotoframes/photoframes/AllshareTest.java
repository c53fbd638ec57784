/*
 * Robolectric tests of the share screen, which opens when next is tapped on the frame screen. They
 * cover the handoff of the framed bitmap, whether the banner loads with and without a network, the
 * JPEG share intent, the home button's flags and the interstitial that follows an ad error. Every
 * test starts from a fresh frame screen built from a camera shot.
 */
package com.evrivik.air.balloonphotoframes.photoframes;

import static com.evrivik.air.balloonphotoframes.photoframes.Flow.assertOpens;
import static com.evrivik.air.balloonphotoframes.photoframes.Flow.logs;
import static com.evrivik.air.balloonphotoframes.photoframes.Flow.tapped;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import com.evrivik.air.balloonphotoframes.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class AllshareTest {
	final MainActivity frame;

	public AllshareTest() throws Exception {
		// JUnit makes a new instance for each test, so each test walks on its own from home
		// through the camera to the frame screen.
		frame = Flow.framePage();
	}

	Activity share() throws Exception {
		return Flow.tap(frame, R.id.next_frames);
	}

	@Test
	public void opensWithFramedPictureAndBanner() throws Exception {
		Activity share = share();
		// assertSame, not equals: the share screen must show the very bitmap object that
		// MainActivity left in its static field.
		assertSame(MainActivity.bitmaps, ((BitmapDrawable) ((ImageView) share.findViewById(R.id.modifiedimage)).getDrawable()).getBitmap());
		assertTrue(share.findViewById(R.id.am_3_frames_n).isShown());
		assertTrue(logs("GoogleAds").contains("load banner am_3_frames_n"));
	}

	@Test
	public void bannerIsGoneWithoutNetwork() throws Exception {
		// Set before share() opens the screen, so the screen sees no active network when it
		// starts; the banner must then be gone and never loaded.
		shadowOf((ConnectivityManager) frame.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		assertEquals(View.GONE, share().findViewById(R.id.am_3_frames_n).getVisibility());
		assertFalse(logs("GoogleAds").contains("load banner am_3_frames_n"));
	}

	@Test
	public void shareSendsTheJpegItWrote() throws Exception {
		Intent send = tapped(share(), R.id.share_image_frames_final);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("image/jpeg", send.getType());
		Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
		// The stream must point to image_frame.jpg in external storage, and that file must decode
		// as JPEG with the snapshot's width. So the image is written before the send intent
		// starts.
		assertEquals(new File(Environment.getExternalStorageDirectory(), "image_frame.jpg").getPath(), stream.getPath());
		BitmapFactory.Options read = new BitmapFactory.Options();
		Bitmap sent = BitmapFactory.decodeFile(stream.getPath(), read);
		assertEquals("image/jpeg", read.outMimeType);
		assertEquals(MainActivity.bitmaps.getWidth(), sent.getWidth());
	}

	@Test
	public void homeReturnsToStartWithClearTop() throws Exception {
		Intent home = tapped(share(), R.id.home_final_frames);
		assertOpens(HomePageFrames.class, home);
		assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
	}

	@Test
	public void facebookErrorShowsAdMobInterstitialOnceLoaded() throws Exception {
		// Idling runs the queued ad callbacks: the com.facebook.ads load reports an error, and the
		// Google interstitial then loads and is shown, all within this one idle.
		shadowOf(share().getMainLooper()).idle();
		assertTrue(logs("GoogleAds").contains("show interstitial ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"));
	}
}
