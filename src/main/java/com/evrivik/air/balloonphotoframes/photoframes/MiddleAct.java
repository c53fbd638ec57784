/*
 * Lets the user pick a source photo from a gallery app or take one with the camera, then opens
 * MainActivity. Both choices go through startActivityForResult, and onActivityResult tells them
 * apart by request code: 1 for the gallery and CAMERA_REQUEST for the camera. On success, the
 * picture is placed in the static, hidden image view before MainActivity is started. A banner ad
 * is requested unconditionally. A Facebook interstitial is loaded on creation and shown as soon as
 * it loads.
 */
package com.evrivik.air.balloonphotoframes.photoframes;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.evrivik.air.balloonphotoframes.R;

public class  MiddleAct extends Activity implements View.OnClickListener,InterstitialAdListener {
	TextView select_text, gall_text, cam_text;
	 /**
	  * Being public and static, this view can be reached without an instance of this activity;
	  * after a successful result it holds the chosen picture.
	  */
	 public static ImageView image;
	Typeface face;
	LinearLayout gallery_suit, camera_suit;
	Bitmap bmp;
	/**
	 * The value only has to differ from the gallery's request code 1, so each result reaches the
	 * right branch.
	 */
	private static final int CAMERA_REQUEST = 1888;
	private AlphaAnimation buttonClickEffect;
	public static final String innerstialIDFB = "YOUR_FB_PLACEMENT_ID";
private InterstitialAd interstitialAd_fb;
AdRequest adRequest;

	 private void loadInterstitialAdFB() {
		 interstitialAd_fb = new InterstitialAd(getApplicationContext(), innerstialIDFB);
	        // Set the adListener
		 interstitialAd_fb .setAdListener(this);
	        // Request an ad
		 interstitialAd_fb .loadAd();
	    }
	    
	    	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.middleactivity);
		 loadInterstitialAdFB();
		buttonClickEffect = new AlphaAnimation(1F, 0.2F);
		select_text = (TextView) findViewById(R.id.headd_select_text_camgal_id);
		gall_text = (TextView) findViewById(R.id.text_gall_id);
		cam_text = (TextView) findViewById(R.id.text_cam_id);
    
		 AdView adView_homescreen=(AdView) findViewById(R.id.am_3_suits);
	      adRequest = new AdRequest.Builder().build();
	       // Unlike the sharing screen, this banner is loaded with no connectivity check.
	       adView_homescreen.loadAd(adRequest);
		face = Typeface.createFromAsset(getAssets(),
				"fonts/DroidSerif-BoldItalic.ttf");
		select_text.setTypeface(face);
		gall_text.setTypeface(face);
		cam_text.setTypeface(face);
		
		gallery_suit = (LinearLayout) findViewById(R.id.suit_gal_id);
		camera_suit = (LinearLayout) findViewById(R.id.suit_cam_id);
		image = (ImageView)findViewById(R.id.image);
		// The view is kept invisible; it works only as a holder for the selected picture.
		image.setVisibility(ImageView.INVISIBLE);
		camera_suit.setOnClickListener(this);
		gallery_suit.setOnClickListener(this);
		

	}

	
	@Override
	public void onClick(View v) {
		
		v.startAnimation(buttonClickEffect);
		switch (v.getId()) {
		
		case R.id.suit_gal_id:
			// Create intent to Open Image applications like Gallery, Google
			// Photos
			Intent galleryIntent = new Intent(Intent.ACTION_PICK,
					MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
			// Start the Intent
			startActivityForResult(galleryIntent, 1);

			break;
		case R.id.suit_cam_id:
			Intent cameraIntent = new Intent(
					MediaStore.ACTION_IMAGE_CAPTURE);
			// No output Uri is supplied, so the camera app returns only a small bitmap in the
			// "data" extra rather than a full-size file.
			startActivityForResult(cameraIntent, CAMERA_REQUEST);

			break;

		}
	}
	@Override
	protected void onActivityResult(int requestCode, int resultcode, Intent intent) {
		super.onActivityResult(requestCode, resultcode, intent);

		if (requestCode == CAMERA_REQUEST && resultcode == RESULT_OK) {
			// That in-memory thumbnail from the "data" extra is the picture passed on through the
			// static image view.
			bmp=(Bitmap) intent.getExtras().get("data");
			image.setImageBitmap(bmp);
			Intent i = new Intent(this, MainActivity.class);
			startActivity(i);

		}
		// This is a separate if rather than an else, but the two request codes differ, so at most
		// one branch runs per result.
		if (requestCode == 1) {

			// When the picker is cancelled, the returned intent may be null, so it is checked
			// before getData is called.
			if (intent != null && resultcode == RESULT_OK) {
				Uri selectedImage = intent.getData();
				String[] filePathColumn = { MediaStore.Images.Media.DATA };
				Cursor cursor = getContentResolver().query(selectedImage,
						filePathColumn, null, null, null);
				// The path column is read where the provider has it, but the picture is loaded
				// straight from the returned Uri.
				if (cursor != null) {
					// getColumnIndex returns -1 when the provider has no such column, and the
					// check on the next line avoids reading with that index.
					int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
					if (cursor.moveToFirst() && columnIndex >= 0)
						cursor.getString(columnIndex);
					cursor.close();
				}
				image.setImageURI(selectedImage);
				Intent i = new Intent(this, MainActivity.class);
				startActivity(i);

			} else {

				// Reached when the gallery returns no intent or a result other than OK; nothing
				// else happens and the user stays on this screen.
				Log.d("Status:", "Photopicker canceled");
			}

		}
		
	}


	@Override
	public void onInterstitialDisplayed(Ad ad) {
		
	}


	@Override
	public void onInterstitialDismissed(Ad ad) {
		
	}


	/**
	 * A failed interstitial is ignored here; no other ad is tried.
	 */
	@Override
	public void onError(Ad ad, AdError error) {
	}


	@Override
	public void onAdLoaded(Ad ad) {
		// The ad is shown as soon as it loads, over whatever this screen is showing at that
		// moment.
		interstitialAd_fb .show();
	}


	@Override
	public void onAdClicked(Ad ad) {
		
	}

	@Override
	protected void onDestroy() {
		// The field is assigned only in loadInterstitialAdFB, so null means onCreate never got
		// that far.
		if (interstitialAd_fb != null) {
	        interstitialAd_fb .destroy();
	    }
		super.onDestroy();
	}
	
}
