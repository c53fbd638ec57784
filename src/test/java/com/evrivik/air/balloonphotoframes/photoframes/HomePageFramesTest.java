/*
 * Tests of the launcher screen, HomePageFrames, which Flow.start opens fresh for each test. They
 * check the visible controls, the tile animation and the banner. They then read the intent each
 * tap starts: the photo source screen, and store pages for rating, sharing, recommendations and
 * the three app tiles. Back leads to the recommendations screen, and the last test drives the
 * interstitial path through both ad callbacks.
 */
package com.evrivik.air.balloonphotoframes.photoframes;

import static com.evrivik.air.balloonphotoframes.photoframes.Flow.assertOpens;
import static com.evrivik.air.balloonphotoframes.photoframes.Flow.logs;
import static com.evrivik.air.balloonphotoframes.photoframes.Flow.tapped;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.animation.ScaleAnimation;

import com.evrivik.air.balloonphotoframes.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class HomePageFramesTest {
	/**
	 * Shared with RecommendedAppsActivityTest; every expected store link here is built on this
	 * prefix.
	 */
	static final String STORE = "https://play.google.com/store/apps/";
	final Activity home;

	public HomePageFramesTest() throws Exception {
		home = Flow.start();
	}

	@Test
	public void opensWithControlsAnimatedTilesAndBanner() {
		assertTrue(home instanceof HomePageFrames);
		for (int id : new int[] {R.id.next_pg_id, R.id.rate_app_id, R.id.share_app_id, R.id.btn_recom_id, R.id.am_1_myname}) {
			assertTrue(home.findViewById(id).isShown());
		}
		// The third tile already carries a scale animation right after setup.
		assertTrue(home.findViewById(R.id.layot_s3).getAnimation() instanceof ScaleAnimation);
		// Exactly one GoogleAds line before the looper is idled: only this screen's banner has
		// loaded, and no interstitial has been shown yet.
		assertEquals(Arrays.asList("load banner am_1_myname"), logs("GoogleAds"));
	}

	@Test
	public void selectOpensPhotoSource() {
		assertOpens(MiddleAct.class, tapped(home, R.id.next_pg_id));
	}

	@Test
	public void rateOpensOwnStorePage() {
		Intent rate = tapped(home, R.id.rate_app_id);
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals(STORE + "details?id=com.evrivik.air.balloonphotoframes", rate.getDataString());
	}

	@Test
	public void shareOffersTitleAndStoreLink() {
		Intent chooser = tapped(home, R.id.share_app_id);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("text/*", share.getType());
		// The shared text is the title, a newline, and then this app's own store link.
		assertEquals("Balloons Photo Frames\n" + STORE + "details?id=com.evrivik.air.balloonphotoframes",
				share.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void recommendedOpensDeveloperPage() {
		assertEquals(STORE + "developer?id=Example+Studio", tapped(home, R.id.btn_recom_id).getDataString());
	}

	@Test
	public void eachTileOpensItsApp() {
		assertEquals(STORE + "details?id=com.evrivik.accountspasswordmanager", tapped(home, R.id.layot_s1).getDataString());
		assertEquals(STORE + "details?id=com.evrivik.weightlosstips.guide", tapped(home, R.id.layot_s2).getDataString());
		assertEquals(STORE + "details?id=com.evrivik.mathtricks", tapped(home, R.id.layot_s3).getDataString());
	}

	@Test
	public void backOpensRecommendedAppsAndCloses() {
		// Back does more than close: it starts RecommendedAppsActivity and finishes home.
		home.onBackPressed();
		assertOpens(RecommendedAppsActivity.class, shadowOf(home).getNextStartedActivity());
		assertTrue(home.isFinishing());
	}

	@Test
	public void facebookErrorShowsMobileCoreAndLoadedAdIsShown() {
		// Running the queued callbacks delivers the com.facebook.ads error; home answers it by
		// starting MobileCore with DEBUG logging and showing its interstitial.
		shadowOf(home.getMainLooper()).idle();
		assertEquals(Arrays.asList("init DEBUG [INTERSTITIAL]", "show interstitial"), logs("MobileCore"));
		((HomePageFrames) home).onAdLoaded(null);
		// Calling onAdLoaded directly shows the com.facebook.ads interstitial; the single expected
		// entry proves nothing was shown under that tag before.
		assertEquals(Arrays.asList("show interstitial YOUR_FB_PLACEMENT_ID"), logs("FacebookAds"));
	}
}
