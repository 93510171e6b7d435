/*
 * Converts a speed typed by the user from the unit picked in a spinner into seven units at once,
 * showing one text row per unit. Choosing a spinner item stores its position in index and attaches
 * the confirm button's listener. Pressing confirm hides the keyboard, parses the input and runs
 * the branch for that position. That branch echoes the input in its own row and multiplies it by a
 * fixed factor for each other row. Like the home screen, it loads a banner ad, records a "/Speed"
 * page view and ties the ad and the tracker to the lifecycle.
 */
package com.talletra.MobiConverter;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.apps.analytics.GoogleAnalyticsTracker;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class SpeedActivity extends Activity {
    
	/**
	 * Zero-based spinner position, set on each selection and read by the confirm listener at click
	 * time; position 0 matches none of the conversion branches, so a click then leaves every row
	 * unchanged.
	 */
	public int index;
	public int spinnerposition;
	
	GoogleAnalyticsTracker tracker;
	
	/**
	 * Short toast on this activity, used in this class only when the spinner reports no selection.
	 */
	void showToast(CharSequence msg) 
    { 
        Toast.makeText(this, msg , Toast.LENGTH_SHORT).show(); 
    }
	
	private AdView mAdView;
	
	 @Override
	    public void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.speed);
	    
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
	        		
	            tracker.trackPageView("/Speed");
	            
	            //Analytics Dispatch
	            tracker.dispatch();
	            
	        //Textview  
	        final TextView MSValue = (TextView) findViewById(R.id.MSValue);
	        // Rows in fixed order are mile per second, mile per minute, mile per hour, km per
	        // hour, knot, feet per second and feet per minute; spinner positions 1 to 7 map to
	        // them in that order. They are final so the anonymous listener can capture them.
	        final TextView MMValue = (TextView) findViewById(R.id.MMValue);
	        final TextView MHValue = (TextView) findViewById(R.id.MHValue);
	        final TextView KHValue = (TextView) findViewById(R.id.KHValue);
	        final TextView KNValue = (TextView) findViewById(R.id.KNValue);
	        final TextView FSValue = (TextView) findViewById(R.id.FSValue);
	        final TextView FMValue = (TextView) findViewById(R.id.FMValue);
	      	
	      	//Spinner
	        final Spinner s1 = (Spinner) findViewById(R.id.spinner1);
	        // Spinner entries come from the speed string array, and their positions must line up
	        // with the index branches below.
	        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
	                this, R.array.speed, android.R.layout.simple_spinner_item);
	        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
	        s1.setAdapter(adapter);
	        
	        s1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
	        {

	    		public void onItemSelected(AdapterView<?> parent, View view,
	    				int position, long id) 
	    		{
	    			                
	                // Reads the spinner itself rather than the position argument; both give the
	                // selected item.
	                index = s1.getSelectedItemPosition(); 
	                
	        	 Button confirmButton = (Button) findViewById( R.id.ButtonConfirm );
	             // The listener is set again on every selection, replacing the previous one;
	             // because it reads the index field when clicked, the latest choice always
	             // applies.
	             confirmButton.setOnClickListener(new View.OnClickListener() {
	                 public void onClick(View v) {
	                	// Runs before parsing, so the keyboard closes even when the input is
	                	// rejected.
	                	hideSoftKeyboard(SpeedActivity.this, v);	 
	                	 
	            	    EditText editField = (EditText) findViewById(R.id.EditValue);
	            		String editString = editField.getText().toString(); 
	            		Double editVal;
	            		try {
	            			// Double.parseDouble ignores surrounding whitespace and also accepts
	            			// forms such as "1e3", "NaN" and "Infinity", which then pass through
	            			// every multiplication below.
	            			editVal = Double.parseDouble(editString);
	            		} catch (NumberFormatException e) {
	            			// Empty or non-numeric text: every row keeps its value.
	            			return;
	            		}
	      
	            			// Exactly one branch runs for positions 1 to 7, and any other index
	            			// writes nothing. Example for mile per second: input 2 gives 120,
	            			// 7200, 11587.2768, 6256.62894, 10560 and 633600.
	            			if (index == 1) //mile per second
	            			{
	            				//caluculations
	            				double convertoMM = editVal * 60; //mile/minute
	            				double convertoMH = editVal * 3600; //mile/hour
	            				double convertoKH = editVal * 5793.6384; //km/hour
	            				double convertoKN = editVal * 3128.31447; //knot
	            				double convertoFS = editVal * 5280; //feet/second
	            				double convertoFM = editVal * 316800; //feet/minute
	            				                 
	            				//output	            				
	            				MSValue.setText(String.valueOf(editVal));
	            				MMValue.setText(String.valueOf(convertoMM));
	            				MHValue.setText(String.valueOf(convertoMH));
	            				KHValue.setText(String.valueOf(convertoKH));
	            				KNValue.setText(String.valueOf(convertoKN));
	            				FSValue.setText(String.valueOf(convertoFS));
	            				FMValue.setText(String.valueOf(convertoFM));
	            				
	            				
	            			}
	            			
	            			else if (index == 2) //mile per minute
	            			{
	            				//caluculations
	            				double convertoMS = editVal * 0.0166666667; //mile/second
	            				// These factors are the mile-per-second ones divided by 60, e.g.
	            				// 5793.6384 / 60 = 96.56064 for km per hour and 3128.31447 / 60 =
	            				// 52.1385745 for knots.
	            				double convertoMH = editVal * 60; //mile/hour
	            				double convertoKH = editVal * 96.56064; //km/hour
	            				double convertoKN = editVal * 52.1385745; //knot
	            				double convertoFS = editVal * 88; //feet/second
	            				double convertoFM = editVal * 5280; //feet/minute
	            				                 
	            				//output
	            				MSValue.setText(String.valueOf(convertoMS));
	            				MMValue.setText(String.valueOf(editVal));
	            				MHValue.setText(String.valueOf(convertoMH));
	            				KHValue.setText(String.valueOf(convertoKH));
	            				KNValue.setText(String.valueOf(convertoKN));
	            				FSValue.setText(String.valueOf(convertoFS));
	            				FMValue.setText(String.valueOf(convertoFM));
	            				
	            			}
	            			
	            			else if (index == 3) //mile per hour
	            			{
	            				//caluculations
	            				double convertoMS = editVal * 0.000277777778; //mile/second
	            				// Example: 60 mph gives 96.56064 km/h and exactly 5280 ft/min, but
	            				// about 88.0000002 ft/s and 1.000000002 mi/min, because those two
	            				// factors are rounded decimals.
	            				double convertoMM = editVal * 0.0166666667; //mile/minute
	            				double convertoKH = editVal * 1.609344; //km/hour
	            				double convertoKN = editVal * 0.868976242; //knot
	            				double convertoFS = editVal * 1.46666667; //feet/second
	            				double convertoFM = editVal * 88; //feet/minute
	            				    
	            				//output
	            				MSValue.setText(String.valueOf(convertoMS));
	            				MMValue.setText(String.valueOf(convertoMM));
	            				MHValue.setText(String.valueOf(editVal));
	            				KHValue.setText(String.valueOf(convertoKH));
	            				KNValue.setText(String.valueOf(convertoKN));
	            				FSValue.setText(String.valueOf(convertoFS));
	            				FMValue.setText(String.valueOf(convertoFM));
	            				
	            			}
	            			
	            			else if (index == 4) //kilometer per hour
	            			{
	            				//caluculations
	            				double convertoMS = editVal * 0.000172603109; //mile/second
	            				// Each factor is close to the reciprocal of the matching factor in
	            				// the mile-per-hour branch, e.g. 1 / 1.609344 ≈ 0.621371192.
	            				double convertoMM = editVal * 0.0103561865; //mile/minute
	            				double convertoMH = editVal * 0.621371192; //mile/hour
	            				double convertoKN = editVal * 0.539956803; //knot
	            				double convertoFS = editVal * 0.911344415; //feet/second
	            				double convertoFM = editVal * 54.6806649; //feet/minute
	            				    
	            				//output
	            				MSValue.setText(String.valueOf(convertoMS));
	            				MMValue.setText(String.valueOf(convertoMM));
	            				MHValue.setText(String.valueOf(convertoMH));
	            				KHValue.setText(String.valueOf(editVal));
	            				KNValue.setText(String.valueOf(convertoKN));
	            				FSValue.setText(String.valueOf(convertoFS));
	            				FMValue.setText(String.valueOf(convertoFM));
	            				
	            			}
	            			
	            			else if (index == 5) //knot
	            			{
	            				//caluculations
	            				double convertoMS = editVal * 0.000319660958; //mile/second
	            				double convertoMM = editVal * 0.0191796575; //mile/minute
	            				double convertoMH = editVal * 1.15077945; //mile/hour
	            				// One knot is taken as exactly 1.852 km/h, so 10 knots shows about
	            				// 18.52 km/h and about 11.5077945 mph.
	            				double convertoKH = editVal * 1.852; //km/hour
	            				double convertoFS = editVal * 1.68780986; //feet/second
	            				double convertoFM = editVal * 101.268591; //feet/minute
	            				    
	            				//output	 
	            				MSValue.setText(String.valueOf(convertoMS));
	            				MMValue.setText(String.valueOf(convertoMM));
	            				MHValue.setText(String.valueOf(convertoMH));
	            				KHValue.setText(String.valueOf(convertoKH));
	            				KNValue.setText(String.valueOf(editVal));
	            				FSValue.setText(String.valueOf(convertoFS));
	            				FMValue.setText(String.valueOf(convertoFM));
	            				
	            			}
	            			
	            			else if (index == 6) //feet per second
	            			{
	            				//caluculations
	            				double convertoMS = editVal * 0.000189393939; //mile/second
	            				// Miles use a factor of 1/5280, so 5280 ft/s shows about 1 mi/s
	            				// rather than exactly 1.
	            				double convertoMM = editVal * 0.0113636364; //mile/minute
	            				double convertoMH = editVal * 0.681818182; //mile/hour
	            				double convertoKH = editVal * 1.09728; //km/hour
	            				double convertoKN = editVal * 0.592483801; //knot
	            				double convertoFM = editVal * 60; //feet/minute
	            				    
	            				//output	 
	            				MSValue.setText(String.valueOf(convertoMS));
	            				MMValue.setText(String.valueOf(convertoMM));
	            				MHValue.setText(String.valueOf(convertoMH));
	            				KHValue.setText(String.valueOf(convertoKH));
	            				KNValue.setText(String.valueOf(convertoKN));
	            				FSValue.setText(String.valueOf(editVal));
	            				FMValue.setText(String.valueOf(convertoFM));
	            				
	            			}
	            			
	            			else if (index == 7) //feet per minute
	            			{
	            				//caluculations
	            				double convertoMS = editVal * 0.00000315656566; //mile/second
	            				double convertoMM = editVal * 0.000189393939; //mile/minute
	            				double convertoMH = editVal * 0.0113636364; //mile/hour
	            				double convertoKH = editVal * 0.018288; //km/hour
	            				double convertoKN = editVal * 0.00987473002; //knot
	            				double convertoFS = editVal * 0.0166666667; //feet/second
	            				    
	            				//output	 
	            				MSValue.setText(String.valueOf(convertoMS));
	            				// String.valueOf switches to exponent form for very small or large
	            				// doubles, so an input of 1 foot per minute shows mile per second
	            				// as 3.15656566E-6.
	            				MMValue.setText(String.valueOf(convertoMM));
	            				MHValue.setText(String.valueOf(convertoMH));
	            				KHValue.setText(String.valueOf(convertoKH));
	            				KNValue.setText(String.valueOf(convertoKN));
	            				FSValue.setText(String.valueOf(convertoFS));
	            				FMValue.setText(String.valueOf(editVal));
	            				
	            			}
	            			
	            			}
	                    
	            		});
	                }

	    		// Fires when the spinner loses its selection; index keeps its last value, so the
	    		// confirm listener still converts from the previously chosen unit.
	    		public void onNothingSelected(AdapterView<?> parent) 
	    		{
	    			showToast("unselected");
	    		}
	        	
	    		});
	    		        
    }
    
	 /**
	  * Static helper that takes any activity and a view in its window, and hides the soft keyboard
	  * tied to that window's token with no flags.
	  */
	 public static void hideSoftKeyboard(Activity activity, View view) { 
		    InputMethodManager imm = (InputMethodManager) activity.getSystemService( 
		    Activity.INPUT_METHOD_SERVICE); 
		    imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0); 
		}
	 
	  @Override
	 	protected void onDestroy() {
	 		// Same lifecycle handling as the home screen: release the ad, then call super, then
	 		// stop the tracker started in onCreate.
	 		if (mAdView != null) {
	 		    mAdView.destroy();
	 		}
	 		super.onDestroy();
	 		
	 		//Analytics ends
		    tracker.stop();
	 	}    
	  
	  @Override
	 	public void onPause() {
	 		// Pauses the ad before super.onPause; onResume resumes it only after super.onResume.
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
	 	}
}
