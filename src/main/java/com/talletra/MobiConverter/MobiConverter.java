/*
 * Serves as the app's home screen. On creation it calls Eula.show, loads a banner ad, records a
 * "/Home" page view and sends it at once, then ties each of eight buttons to launching one
 * converter screen. The ad view and the analytics tracker are fields because the lifecycle methods
 * later pause, resume and release them. Each resume also checks Google Play Services and closes
 * the screen when they cannot be used.
 */
package com.talletra.MobiConverter;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.google.android.apps.analytics.GoogleAnalyticsTracker;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;

public class MobiConverter extends Activity 
{		
	/**
	 * Held as a field so onPause, onResume and onDestroy reach the same banner that onCreate
	 * loaded; each of them checks it for null first.
	 */
	private AdView mAdView;
	
	  /**
	   * Obtained and started in onCreate and stopped in onDestroy, so one tracking session spans
	   * the life of this screen.
	   */
	  GoogleAnalyticsTracker tracker;
	
	@Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or those lookups return null.
        setContentView(R.layout.main);
        
        //Eula Screen
        Eula.show(this);
        
        // Find the ad view.
	    mAdView = (AdView) findViewById(R.id.adView);
        
        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder()
        .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)      // emulator
        .build();
            
        // Start loading the ad.
        mAdView.loadAd(adRequest);
        
       //Analytics Start
        tracker = GoogleAnalyticsTracker.getInstance();

        // Start the tracker in manual dispatch mode...
        tracker.start("UA-0000000-0", this);
        	
            
            // The page view is only queued here; the dispatch call right after sends it straight
            // away rather than waiting for a later dispatch.
            tracker.trackPageView("/Home");
        //Analytics Dispatch
        tracker.dispatch();
        
        //Area Button
        final Button areaButton = (Button) findViewById( R.id.ButtonArea );
        // Each listener builds an explicit intent that names its target activity, and the eight
        // buttons repeat this pattern, so adding a unit means one more layout button, activity and
        // block like this.
        areaButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
           
                Intent intent = new Intent(MobiConverter.this, AreaActivity.class);
            	startActivity(intent);
                
            }
        }); 
        
      //Bytes Button
        final Button bytesButton = (Button) findViewById( R.id.ButtonBytes );
        bytesButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	 
                Intent intent = new Intent(MobiConverter.this, BytesActivity.class);
            	startActivity(intent);
                
            }
        }); 
        
      //Length Button
        final Button lengthButton = (Button) findViewById( R.id.ButtonLength );
        lengthButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	 
                Intent intent = new Intent(MobiConverter.this, LengthActivity.class);
            	startActivity(intent);
                
            }
        });
        
      //Mass Button
        final Button massButton = (Button) findViewById( R.id.ButtonMass );
        massButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	 
                Intent intent = new Intent(MobiConverter.this, MassActivity.class);
            	startActivity(intent);
                
            }
        });
        
      //Speed Button
        final Button speedButton = (Button) findViewById( R.id.ButtonSpeed );
        speedButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	 
                Intent intent = new Intent(MobiConverter.this, SpeedActivity.class);
            	startActivity(intent);
                
            }
        });
        
      //Temperature Button
        final Button temperatureButton = (Button) findViewById( R.id.ButtonTemperature );
        temperatureButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	 
                Intent intent = new Intent(MobiConverter.this, TemperatureActivity.class);
            	startActivity(intent);
                
            }
        });
        
      //Volume Button
        final Button volumeButton = (Button) findViewById( R.id.ButtonVolume );
        volumeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	 
                Intent intent = new Intent(MobiConverter.this, VolumeActivity.class);
            	startActivity(intent);
                
            }
        });
        
      //Time Button
        final Button timeButton = (Button) findViewById( R.id.ButtonTime );
        timeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	 
                Intent intent = new Intent(MobiConverter.this, TimeActivity.class);
            	startActivity(intent);
                
            }
        });
        
       
    }
  
    
    @Override
    protected void onDestroy() {
    	// The ad is released before super.onDestroy and the tracker is stopped after it, ending
    	// the session begun in onCreate.
    	if (mAdView != null) {
    	    mAdView.destroy();
    	}
    	super.onDestroy();
    	
    	//Analytics ends
        tracker.stop();
        
    }
    
    @Override
    public void onPause() {
    	// The ad is paused before super.onPause, and onResume reverses the order, resuming it only
    	// after super.onResume.
    	if (mAdView != null) {
    	    mAdView.pause();
    	}
    	super.onPause();
    	
    }
    @Override
    public void onResume() {
    	super.onResume();
    	if (mAdView != null) {
    	    mAdView.resume();
    	}
    	
    	// Check Status of Google Play Services
    	int status = GooglePlayServicesUtil.isGooglePlayServicesAvailable(this);
    	   // Any status other than SUCCESS leads to one of two outcomes: a recoverable error shows
    	   // the library's error dialog, and cancelling that dialog finishes this screen; an
    	   // unrecoverable one shows the not-supported message and finishes at once.
    	   if (status != ConnectionResult.SUCCESS) {
	    	   if (GooglePlayServicesUtil.isUserRecoverableError(status)) {
	    	       // Request code 0 is passed along with this activity as the dialog's host.
	    	       Dialog dialog = GooglePlayServicesUtil.getErrorDialog(status, this, 0);
	    	       dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
	    	           @Override
	    	           public void onCancel(DialogInterface dialog) {
	    	               // The user chose not to take the recovery action
	    	               finish();
	    	           }
	    	       });
	    	       dialog.show();
	    	   } else {
	    	      Toast.makeText(this, getResources().getString(R.string.notsupported), Toast.LENGTH_LONG).show();
	    	      finish();
	    	   }
	    	}
    	   
	}
   
    
	
}
