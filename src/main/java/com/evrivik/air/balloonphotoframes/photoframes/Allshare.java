/*
 * Shows the finished framed picture held in MainActivity.bitmaps and lets the user share it or
 * return to the home screen. When a share is requested, the bitmap is encoded as JPEG and written
 * to a file on external storage, and that file's Uri goes into an ACTION_SEND intent. A Facebook
 * interstitial is requested on creation and shown as soon as it loads. If it fails, onError loads
 * an AdMob interstitial using the AdRequest built in onCreate. The banner is requested only when a
 * network is connected.
 */
package com.evrivik.air.balloonphotoframes.photoframes;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.evrivik.air.balloonphotoframes.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class Allshare extends Activity implements View.OnClickListener,InterstitialAdListener {
	LinearLayout share_frames,home_frames;
	private AlphaAnimation buttonClickeffect;
   String filepath;
	Bitmap bmap;
	Bitmap bit;
	ImageView modifiedimage;
	 public byte[] image;
	 public static final String[] PERMISSIONS =
	      new String[] {"publish_stream", "read_stream", "offline_access"};
	public ProgressDialog mProgress;
    public Handler mRunOnUi = new Handler();
   
    public static final String innerstialIDFB = "YOUR_FB_PLACEMENT_ID";
   	 AdRequest adRequest;
   	 com.google.android.gms.ads.InterstitialAd mInterstitialAd;
	private InterstitialAd interstitialAd_fb;
	 /**
	  * Each call replaces interstitialAd_fb with a new ad and registers this activity as its
	  * listener, so showing happens later in onAdLoaded and the fallback happens in onError.
	  */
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
		   setContentView(R.layout.activity_allshare1);
		
			   // Fades from fully opaque to 20% opacity; onClick plays it on whichever button was
			   // tapped, as touch feedback.
			   buttonClickeffect = new AlphaAnimation(1F, 0.2F);
             share_frames=(LinearLayout) findViewById(R.id.share_image_frames_final);
             home_frames=(LinearLayout) findViewById(R.id.home_final_frames);
           
             loadInterstitialAdFB();
		         AdView adView_homescreen=(AdView) findViewById(R.id.am_3_frames_n);
		      adRequest = new AdRequest.Builder().build();
		      ConnectivityManager cn = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
				// getActiveNetworkInfo returns null when no network is active, which is why the
				// null check comes before isConnected.
				NetworkInfo nf = cn.getActiveNetworkInfo();
				 if (nf != null && nf.isConnected() == true) {
		       adView_homescreen.loadAd(adRequest);
				 }
				 else{
				 	// Hiding the banner when offline keeps an empty ad slot from taking space on
				 	// screen.
				 	adView_homescreen.setVisibility(View.GONE);
				 }
			
		 	
	
			 share_frames.setOnClickListener(this);
			 home_frames.setOnClickListener(this);
			 
		    	modifiedimage=(ImageView)findViewById(R.id.modifiedimage);
		    	// MainActivity.bitmaps is a static shared bitmap, so it must already hold the
		    	// framed picture before this activity starts.
		    	modifiedimage.setImageBitmap(MainActivity.bitmaps);
		         ByteArrayOutputStream bos = new ByteArrayOutputStream();
		         
			      MainActivity.bitmaps.compress(Bitmap.CompressFormat.JPEG, 100, bos);
		
	}
   
    FileOutputStream fo;
	@SuppressLint("NewApi")
	@Override
	public void onClick(View v) {

		v.startAnimation(buttonClickeffect);
		switch (v.getId()) {
		case R.id.share_image_frames_final:
			Intent share = new Intent(Intent.ACTION_SEND);
			share.setType("image/jpeg");
			 // The bitmap is encoded again at the moment of sharing, so the file holds the current
			 // contents of MainActivity.bitmaps.
			 ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			  MainActivity.bitmaps.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
			  // The file name is fixed, so each share overwrites the same file in the root of
			  // external storage.
			  File file = new File(Environment.getExternalStorageDirectory()
	                  + File.separator + "image_frame.jpg");
			  try {
			   file.createNewFile();
				 fo = new FileOutputStream(file);
			   fo.write(bytes.toByteArray());
			   fo.close();
			  } catch (IOException e) {
			   e.printStackTrace();
			   // On a write failure the break skips startActivity, so no share sheet opens for a
			   // missing or partial file.
			   break;
			  }
			   
			   // The stream names the file written above.
			   share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
	        startActivity(share);
					break;
		case R.id.home_final_frames:
			Intent intent=new Intent(getApplicationContext(), HomePageFrames.class);
    		// With CLEAR_TOP, if HomePageFrames is already in the task, the activities above it
    		// are finished rather than a second copy being stacked.
    		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); 
    		startActivity(intent);
			
			break;
		}

	}


	@Override
	public void onInterstitialDisplayed(Ad ad) {
		
	}


	@Override
	public void onInterstitialDismissed(Ad ad) {
		
	}


	// Falls back to an AdMob interstitial when the Facebook ad fails
	@Override
	public void onError(Ad ad, AdError adError) {
	
		mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
		mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		mInterstitialAd.loadAd(adRequest);
		mInterstitialAd.setAdListener(new AdListener() {
		    @Override
		    public void onAdLoaded() {
		        super.onAdLoaded();
		        // The fallback ad is shown the moment it finishes loading, just like the Facebook
		        // ad in onAdLoaded.
		        mInterstitialAd.show();
		    }
		});
		
	}


	@Override
	public void onAdLoaded(Ad ad) {
		// Showing immediately on load means the interstitial covers this screen shortly after it
		// opens, at a time set by the network.
		interstitialAd_fb .show();
	}


	@Override
	public void onAdClicked(Ad ad) {
		
	}

	@Override
	protected void onDestroy() {
		// The field is set only by loadInterstitialAdFB, so this guard covers the case where
		// onCreate never reached that call.
		if (interstitialAd_fb != null) {
	        interstitialAd_fb .destroy();
	    }
		super.onDestroy();
	}
	


}
