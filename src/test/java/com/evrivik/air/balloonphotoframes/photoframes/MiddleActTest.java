/*
 * Tests of the photo source screen, which each test reaches from home through the select button.
 * Gallery picks go through content providers registered under the media authority, which serve a
 * 30 by 20 green PNG. This runs the screen's path lookup and decoding end to end, and two
 * subclasses remove the path column or the cursor. Camera results, cancelled picks and the ad
 * callbacks are also checked.
 */
package com.evrivik.air.balloonphotoframes.photoframes;

import static com.evrivik.air.balloonphotoframes.photoframes.Flow.assertOpens;
import static com.evrivik.air.balloonphotoframes.photoframes.Flow.logs;
import static com.evrivik.air.balloonphotoframes.photoframes.Flow.tapped;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import com.evrivik.air.balloonphotoframes.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MiddleActTest {
	final Activity middle;

	public MiddleActTest() throws Exception {
		middle = Flow.tap(Flow.start(), R.id.next_pg_id);
	}

	@Test
	public void opensWithAssetFontHiddenImageAndBanner() {
		for (int id : new int[] {R.id.headd_select_text_camgal_id, R.id.text_gall_id, R.id.text_cam_id}) {
			assertEquals(Typeface.BOLD_ITALIC, ((TextView) middle.findViewById(id)).getTypeface().getStyle());
		}
		// The shared image view starts invisible; MainActivity later reads its drawable.
		assertEquals(View.INVISIBLE, MiddleAct.image.getVisibility());
		// The home screen opened in the constructor logs its banner first, so both banners appear,
		// in that order.
		assertEquals(Arrays.asList("load banner am_1_myname", "load banner am_3_suits"), logs("GoogleAds"));
	}

	/** The gallery: serves one picture file for content://media. */
	public static class Gallery extends ContentProvider {
		/**
		 * Static, so the provider instance that Robolectric creates sees the file that pickFrom
		 * sets before registering it.
		 */
		static File picture;

		@Override
		public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
			// The single row holds only the path, so this cursor fits a query for exactly one
			// column.
			MatrixCursor cursor = new MatrixCursor(columns);
			cursor.addRow(new Object[] {picture.getPath()});
			return cursor;
		}

		@Override
		public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
			// A read-only descriptor on the same file, for callers that open the uri instead of
			// using a path.
			return ParcelFileDescriptor.open(picture, ParcelFileDescriptor.MODE_READ_ONLY);
		}

		@Override
		public boolean onCreate() {
			return true;
		}

		@Override
		public String getType(Uri uri) {
			return "image/png";
		}

		@Override
		public Uri insert(Uri uri, ContentValues values) {
			return null;
		}

		@Override
		public int delete(Uri uri, String selection, String[] args) {
			return 0;
		}

		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] args) {
			return 0;
		}
	}

	/** A gallery whose rows lack the path column. */
	public static class PathlessGallery extends Gallery {
		@Override
		public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
			// The cursor has no rows and only a display name column, so a lookup for the path
			// column finds neither that column nor a row.
			return new MatrixCursor(new String[] {MediaStore.Images.Media.DISPLAY_NAME});
		}
	}

	/** A gallery that answers queries with no cursor. */
	public static class CursorlessGallery extends Gallery {
		@Override
		public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
			// Returns no cursor at all, so the screen's query gets null.
			return null;
		}
	}

	Intent pick() {
		Intent pick = tapped(middle, R.id.suit_gal_id);
		assertEquals(Intent.ACTION_PICK, pick.getAction());
		assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.getData());
		// Request code 1 marks the gallery result, apart from the camera's 1888.
		assertEquals(1, shadowOf(middle).getNextStartedActivityForResult().requestCode);
		return pick;
	}

	@Test
	public void galleryPickOpensFrameScreenWithThatPicture() throws Exception {
		pickFrom(Gallery.class);
	}

	@Test
	public void pickWithoutPathColumnOrCursorStillOpensFrameScreen() throws Exception {
		// Both variants must still show the green picture. With no path found, the screen must
		// read the picture from the uri, which only this provider's openFile can serve.
		pickFrom(PathlessGallery.class);
		pickFrom(CursorlessGallery.class);
	}

	void pickFrom(Class<? extends Gallery> gallery) throws Exception {
		// The file has a fixed name and each call rewrites it, so pickFrom can run twice in one
		// test.
		Gallery.picture = new File(Environment.getExternalStorageDirectory(), "picked.png");
		Bitmap picture = Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888);
		picture.eraseColor(Color.GREEN);
		try (FileOutputStream out = new FileOutputStream(Gallery.picture)) {
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		// Registers the given provider class under the media authority, so the content uri below
		// resolves to it.
		Robolectric.setupContentProvider(gallery, "media");
		// The result uri is the external images uri with id 7; these providers ignore the uri, so
		// only its authority matters.
		shadowOf(middle).receiveResult(pick(), Activity.RESULT_OK,
				new Intent().setData(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "7")));
		Bitmap shown = ((BitmapDrawable) MiddleAct.image.getDrawable()).getBitmap();
		// A width of 30 and a green pixel at (15, 10) show that the file served by the provider
		// was decoded.
		assertEquals(30, shown.getWidth());
		assertEquals(Color.GREEN, shown.getPixel(15, 10));
		assertOpens(MainActivity.class, shadowOf(middle).getNextStartedActivity());
	}

	@Test
	public void cancelledPickOpensNothing() {
		// A cancel carries no data: the screen logs under the Status: tag and starts nothing.
		shadowOf(middle).receiveResult(pick(), Activity.RESULT_CANCELED, null);
		assertNull(shadowOf(middle).getNextStartedActivity());
		assertEquals(Arrays.asList("Photopicker canceled"), logs("Status:"));
	}

	@Test
	public void cameraShotOpensFrameScreenWithThatShot() {
		Intent capture = tapped(middle, R.id.suit_cam_id);
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
		// 1888 is the camera's request code, apart from the gallery's 1.
		assertEquals(1888, shadowOf(middle).getNextStartedActivityForResult().requestCode);
		Bitmap shot = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
		shadowOf(middle).receiveResult(capture, Activity.RESULT_OK, new Intent().putExtra("data", shot));
		// The shot's own bitmap object is shown, not a copy of it.
		assertSame(shot, ((BitmapDrawable) MiddleAct.image.getDrawable()).getBitmap());
		assertOpens(MainActivity.class, shadowOf(middle).getNextStartedActivity());
	}

	@Test
	public void facebookErrorDoesNothingAndLoadedAdIsShown() {
		// Running the queued callbacks delivers the com.facebook.ads error; this screen has no
		// fallback, so it starts no activity and shows nothing.
		shadowOf(middle.getMainLooper()).idle();
		assertNull(shadowOf(middle).getNextStartedActivity());
		assertEquals(Arrays.asList(), logs("FacebookAds"));
		((MiddleAct) middle).onAdLoaded(null);
		// onAdLoaded shows the interstitial straight away.
		assertEquals(Arrays.asList("show interstitial YOUR_FB_PLACEMENT_ID"), logs("FacebookAds"));
	}
}
