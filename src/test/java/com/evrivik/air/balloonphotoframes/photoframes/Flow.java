package com.evrivik.air.balloonphotoframes.photoframes;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.evrivik.air.balloonphotoframes.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

/** Walks the app as a user does, from the start that the phone's launcher makes. */
final class Flow {
	static final int PHOTO = Color.BLUE;

	/** Starts the manifest's MAIN/LAUNCHER activity, as the launcher does. */
	static Activity start() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		return open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
	}

	static Activity open(Intent intent) throws Exception {
		Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	/** Taps the view and answers what the screen started. */
	static Intent tapped(Activity screen, int id) {
		screen.findViewById(id).performClick();
		return shadowOf(screen).getNextStartedActivity();
	}

	static Activity tap(Activity screen, int id) throws Exception {
		return open(tapped(screen, id));
	}

	/** Home, select, camera: the frame screen with a PHOTO-coloured shot. */
	static MainActivity framePage() throws Exception {
		Activity middle = tap(start(), R.id.next_pg_id);
		Bitmap shot = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
		shot.eraseColor(PHOTO);
		shadowOf(middle).receiveResult(tapped(middle, R.id.suit_cam_id), Activity.RESULT_OK, new Intent().putExtra("data", shot));
		return (MainActivity) open(shadowOf(middle).getNextStartedActivity());
	}

	static List<String> logs(String tag) {
		return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).collect(Collectors.toList());
	}

	static void assertOpens(Class<?> screen, Intent intent) {
		assertEquals(screen.getName(), intent.getComponent().getClassName());
	}
}
