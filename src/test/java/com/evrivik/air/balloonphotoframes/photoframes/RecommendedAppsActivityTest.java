/*
 * Walks from home by back to the recommendations screen. It checks that the screen's button opens
 * the developer page built on HomePageFramesTest.STORE, and that back there finishes the screen.
 */
package com.evrivik.air.balloonphotoframes.photoframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.evrivik.air.balloonphotoframes.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RecommendedAppsActivityTest {
	@Test
	public void backOnHomeOpensItAndItsButtonOpensDeveloperPage() throws Exception {
		Activity home = Flow.start();
		home.onBackPressed();
		Activity recommended = Flow.open(shadowOf(home).getNextStartedActivity());
		Intent store = Flow.tapped(recommended, R.id.more_apps_id);
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals(HomePageFramesTest.STORE + "developer?id=Example+Studio", store.getDataString());
		// RecommendedAppsActivity does not override back, so the default finish applies.
		recommended.onBackPressed();
		assertTrue(recommended.isFinishing());
	}
}
