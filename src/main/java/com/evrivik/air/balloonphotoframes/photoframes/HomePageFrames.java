/*
 * Acts as the home screen. It sends the user on to MiddleAct to pick a photo, opens this app's
 * store page for rating, shares a text link to it, and opens store listings from the tiles. A
 * Facebook interstitial is requested on creation and shown as soon as it loads; if it fails, a
 * MobileCore interstitial is shown instead. Back leads to RecommendedAppsActivity rather than out
 * of the app.
 */
package com.evrivik.air.balloonphotoframes.photoframes;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.ironsource.mobilcore.MobileCore;
import com.evrivik.air.balloonphotoframes.R;

public class HomePageFrames extends Activity implements InterstitialAdListener {
	LinearLayout select;
	TextView share_app,rate_app;
	/**
	 * Three promotion tiles that share one zoom animation and each open a fixed store listing.
	 */
	LinearLayout recomm_apps,app1_passwordmanager_rfa,app2_weightlosstips_rfa,app3_mathtricks_rfa;
    AdRequest adRequest;
  
	private AlphaAnimation buttonClickeffect;
	private InterstitialAd interstitialAd_fb;
	 public static final String innerstialIDFB = "YOUR_FB_PLACEMENT_ID";

	 /**
	  * One Animation object is set on all three tiles, so they animate together rather than one
	  * after another.
	  */
	 Animation zoomin;
	 /**
	  * Creates a new Facebook interstitial and listens on this activity; it is released in
	  * onDestroy.
	  */
	 private void loadInterstitialAdFB() {
		 interstitialAd_fb = new InterstitialAd(getApplicationContext(), innerstialIDFB);
	        // Set the adListener
		 interstitialAd_fb .setAdListener(this);
	        // Request an ad
		 interstitialAd_fb .loadAd();
	    }
	    	
	@Override protected void onCreate(Bundle savedInstanceState) {
		 super.onCreate(savedInstanceState);
		setContentView(R.layout.home_pg_frames);
		   loadInterstitialAdFB();
		buttonClickeffect = new AlphaAnimation(1F, 0.2F);
			select = (LinearLayout) findViewById(R.id.next_pg_id);
			 rate_app = (TextView) findViewById(R.id.rate_app_id);
			 share_app = (TextView) findViewById(R.id.share_app_id);
			 recomm_apps = (LinearLayout) findViewById(R.id.btn_recom_id);
			 app1_passwordmanager_rfa = (LinearLayout) findViewById(R.id.layot_s1);
			 app2_weightlosstips_rfa = (LinearLayout) findViewById(R.id.layot_s2);
			 app3_mathtricks_rfa = (LinearLayout) findViewById(R.id.layot_s3);

			 zoomin=AnimationUtils.loadAnimation(this, R.anim.zoomin);

				  app1_passwordmanager_rfa.setAnimation(zoomin);
				  app2_weightlosstips_rfa.setAnimation(zoomin);
				  app3_mathtricks_rfa.setAnimation(zoomin);

			 AdView adView_homescreen=(AdView) findViewById(R.id.am_1_myname);
		      adRequest = new AdRequest.Builder().build();
		       // The banner here is loaded without any connectivity check.
		       adView_homescreen.loadAd(adRequest);
		       
			 select.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// Perform action on click
							v.startAnimation(buttonClickeffect);
							// Opens the photo-source screen, the first step toward building a
							// frame.
							Intent in=new Intent(getApplicationContext(), MiddleAct.class);
							startActivity(in);
						}
					});
			 rate_app.setOnClickListener(new View.OnClickListener() {

				    @Override
				    public void onClick(View v) {
				       v.startAnimation(buttonClickeffect);
				        // The link follows the installed package name: for package a.b it opens
				        // details?id=a.b.
				        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse ("https://play.google.com/store/apps/details?id=" + getPackageName()));
				        startActivity(intent);

				        		
				    }
				});
			 share_app.setOnClickListener(new View.OnClickListener() {

				    @Override
				    public void onClick(View v) {
				       v.startAnimation(buttonClickeffect);
				    	 Intent share = new Intent(Intent.ACTION_SEND);
				         // A wildcard text type lets any text-accepting app receive the link;
				         // createChooser makes the user choose every time rather than reusing a
				         // default.
				         share.setType("text/*");
				         share.putExtra(Intent.EXTRA_TITLE, "Balloons Photo Frames");
				         // The text is the app title, a newline, then the store link built from
				         // the package name.
				         share.putExtra(Intent.EXTRA_TEXT, "Balloons Photo Frames"+"\nhttps://play.google.com/store/apps/details?id=" + getPackageName());

				         startActivity(Intent.createChooser(share, "share"));
				      
				        		
				    }
				});
			
			 recomm_apps.setOnClickListener(new View.OnClickListener() {

				    @Override
				    public void onClick(View v) {
				       v.startAnimation(buttonClickeffect);
				    	 // Opens the developer's page in the store, listing all of their apps.
				    	 Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse ("https://play.google.com/store/apps/developer?id=Example+Studio"));
					        startActivity(intent);
				        		
				    }
				});
			 
			
			 // Unlike the buttons above, the tiles play no click animation, since their zoom
			 // animation is already set.
			 app1_passwordmanager_rfa.setOnClickListener(new View.OnClickListener() {

				    @Override
				    public void onClick(View v) {
				      
				    	 Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse ("https://play.google.com/store/apps/details?id=com.evrivik.accountspasswordmanager"));
					        startActivity(intent);
				        		
				    }
				});
			 
			
			 app2_weightlosstips_rfa.setOnClickListener(new View.OnClickListener() {

				    @Override
				    public void onClick(View v) {
				      
				    	 Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse ("https://play.google.com/store/apps/details?id=com.evrivik.weightlosstips.guide"));
					        startActivity(intent);
				        		
				    }
				});
			 app3_mathtricks_rfa.setOnClickListener(new View.OnClickListener() {

				    @Override
				    public void onClick(View v) {
				      
				    	 Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse ("https://play.google.com/store/apps/details?id=com.evrivik.mathtricks"));
					        startActivity(intent);
				        		
				    }
				});
		
  
  	}

	

	@Override
	public void onBackPressed() {

		// RecommendedAppsActivity is started before this screen finishes, so back lands there
		// instead of on whatever was below.
		startActivity(new Intent(getApplicationContext(), RecommendedAppsActivity.class));

		 finish();
	    super.onBackPressed();
	}


	@Override
	public void onInterstitialDisplayed(Ad ad) {
		
	}


	@Override
	public void onInterstitialDismissed(Ad ad) {
		
	}


	// Falls back to a MobileCore interstitial when the Facebook ad fails
	@Override
	public void onError(Ad ad, AdError adError) {
		// Initialises MobileCore with debug logging for interstitials each time the Facebook ad
		// fails, then shows one with no listener.
		MobileCore.init(this, "YOUR_MOBILECORE_DEV_HASH", MobileCore.LOG_TYPE.DEBUG, MobileCore.AD_UNITS.INTERSTITIAL);
				MobileCore.showInterstitial(this, null);
		
	}


	@Override
	public void onAdLoaded(Ad ad) {
		// Shows the Facebook interstitial immediately once it has loaded.
		interstitialAd_fb .show();
	}


	@Override
	public void onAdClicked(Ad ad) {
		
	}

	@Override
	protected void onDestroy() {
		if (interstitialAd_fb != null) {
	        interstitialAd_fb .destroy();
	    }
		super.onDestroy();
	}
	
}
