/*
 * Converts an area typed into an edit field into nine area units at once. The spinner picks which
 * unit the value was entered in, and the confirm button parses the text and fills every result
 * view from a fixed row of factors for that unit. onCreate wires everything in order: page-view
 * tracking, the ad banner, the nine result views, then the spinner, whose selection listener
 * installs the button's click handler. The chosen position is shared through the index field,
 * written on selection and read on click, while the lifecycle overrides forward pause, resume and
 * destroy to the ad view.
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

public class AreaActivity extends Activity {
	/**
	 * Spinner position of the unit the input is in; the click handler reads this field when
	 * clicked, so it uses the latest selection.
	 */
	public int index;
	public int spinnerposition;
	
	
	/** AdMob **/
	private AdView mAdView;
	
	 /**
	  * Shows a short toast; in this class only onNothingSelected calls it.
	  */
	 void showToast(CharSequence msg) {
			Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
		}
	 	/**
	 	 * Analytics tracker started in onCreate and stopped in onDestroy.
	 	 */
	 	GoogleAnalyticsTracker tracker;

	 	
	    /** Called when the activity is first created. */

	    @Override
	    public void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.area);
	        
	        
	        
	        // getInstance hands back the library's shared tracker rather than a new one.
	        tracker = GoogleAnalyticsTracker.getInstance();

		    // Start the tracker in manual dispatch mode...
		    tracker.start("UA-XXXXXXXX-X", this);
		    // In manual dispatch mode this page view is only queued; the dispatch call below sends
		    // it.
		    tracker.trackPageView("/Area");

		    tracker.dispatch();
		    
		    /** AdMob **/
			// Look up the AdView as a resource and load a request.
				
			mAdView = (AdView) findViewById(R.id.adView);
			// Marking the emulator as a test device makes an emulator receive test ads instead of
			// live ones.
			AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
			mAdView.loadAd(adRequest);
			
			
			
			// Result views are final locals so the nested click handler can write to them; every
			// branch below sets them from one row of factors.
			final TextView SIValue = (TextView) findViewById(R.id.SIValue);
			final TextView SFValue = (TextView) findViewById(R.id.SFValue);
			final TextView SMiValue = (TextView) findViewById(R.id.SMiValue);
			final TextView SMValue = (TextView) findViewById(R.id.SMValue);
			final TextView SKValue = (TextView) findViewById(R.id.SKValue);
			final TextView SYValue = (TextView) findViewById(R.id.SYValue);
			final TextView HectareValue = (TextView) findViewById(R.id.HectareValue);
			final TextView AcreValue = (TextView) findViewById(R.id.AcreValue);
			final TextView AreValue = (TextView) findViewById(R.id.AreValue);

			
			
			
			final Spinner spinner = (Spinner) findViewById(R.id.spinner1);
			// Entries come from the area string array, and their order must match the index
			// branches below. Position 0 has no branch, so clicking while it is selected leaves
			// every field unchanged.
			ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
					this, R.array.area, android.R.layout.simple_spinner_item);
			adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			spinner.setAdapter(adapter);
			
			
			spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
				public void onItemSelected(AdapterView<?> parent, View view, final int position, long id) {
							
			    	index = spinner.getSelectedItemPosition();
					
					// The click listener is set again on each selection; a Button holds one
					// listener, so each call replaces the previous handler.
					final Button buttonconfirm = (Button) findViewById(R.id.ButtonConfirm);
					
					buttonconfirm.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
					
					// The keyboard is hidden before parsing so the results are not covered.
					AreaActivity.hideSoftKeyboard(AreaActivity.this, v);	
					// Perform action on click
					EditText editField = (EditText) findViewById(R.id.EditValue);
					
					String editString = editField.getText().toString();
					Double editVal;
					try {
						// parseDouble trims surrounding whitespace and accepts forms like "1e3";
						// the Double is unboxed in the arithmetic below.
						editVal = Double.parseDouble(editString);
					} catch (NumberFormatException e) {
						// Empty or non-numeric text: every field keeps its value.
						return;
					}
												
			
					// index is the spinner position of the unit the value was entered in
					if (index == 1){
						// Each branch multiplies the input by one factor per target field, with
						// factor 1 for the entered unit. For example, input 144 here gives SF
						// 0.00694444444 × 144 = 0.99999999936, showing the rounding in the
						// factors.
						double convertoSI = 1 * (editVal);
						double convertoSF = 0.00694444444 * (editVal);
						double convertoSMi = 0.000000000249097669 * (editVal);
						double convertoSY = 0.000771604938 * (editVal);
						double convertoSM = 0.00064516 * (editVal);
						double convertoSK = 0.00000000064516 * (editVal);
						double convertoHectare = 0.000000064516 * (editVal);
						double convertoAcre = 0.0000001594225084 * (editVal);
						double convertoAre = 0.0000064516 * (editVal);
						
						// String.valueOf prints values below 0.001 or at least 10^7 in E notation,
						// so SMi, SK and Hectare often show as something like 3.58E-8.
						SIValue.setText(String.valueOf(convertoSI));
						SFValue.setText(String.valueOf(convertoSF));
						SMiValue.setText(String.valueOf(convertoSMi));
						SYValue.setText(String.valueOf(convertoSY));
						SMValue.setText(String.valueOf(convertoSM));
						SKValue.setText(String.valueOf(convertoSK));
						HectareValue.setText(String.valueOf(convertoHectare));
						AcreValue.setText(String.valueOf(convertoAcre));
						AreValue.setText(String.valueOf(convertoAre));
					} else if (index == 2) {
						// Position 2 example: input 2 gives SI 288.0, SF 2.0 and SY 0.222222222.
						double convertoSI = 144 * (editVal);
						double convertoSF = 1 * (editVal);
						double convertoSMi = 0.0000000358700643 * (editVal);
						double convertoSY = 0.111111111 * (editVal);
						double convertoSM = 0.09290304 * (editVal);
						double convertoSK = 0.00000009290304 * (editVal);
						double convertoHectare = 0.000009290304 * (editVal);
						double convertoAcre = 0.0000229568411 * (editVal);
						double convertoAre = 0.0009290304 * (editVal);
						
						SIValue.setText(String.valueOf(convertoSI));
						SFValue.setText(String.valueOf(convertoSF));
						SMiValue.setText(String.valueOf(convertoSMi));
						SYValue.setText(String.valueOf(convertoSY));
						SMValue.setText(String.valueOf(convertoSM));
						SKValue.setText(String.valueOf(convertoSK));
						HectareValue.setText(String.valueOf(convertoHectare));
						AcreValue.setText(String.valueOf(convertoAcre));
						AreValue.setText(String.valueOf(convertoAre));
					} else if (index == 3) {
						// Divides by the position-1 SMi factor instead of multiplying, giving
						// about 4,014,489,600 per unit, which equals the SF factor 27878400 times
						// 144.
						double convertoSI = (editVal) / 2.4909766860524435e-10;
						double convertoSF = 27878400 * (editVal);
						double convertoSMi = 1 * (editVal);
						double convertoSY = 3097600 * (editVal);
						double convertoSM = 2589988.11 * (editVal);
						double convertoSK = 2.58998811 * (editVal);
						double convertoHectare = 258.998811 * (editVal);
						// Input 0.5 gives 320.0 in the acre field.
						double convertoAcre = 640.00 * (editVal);
						double convertoAre = 25899.8811 * (editVal);
						
						SIValue.setText(String.valueOf(convertoSI));
						SFValue.setText(String.valueOf(convertoSF));
						SMiValue.setText(String.valueOf(convertoSMi));
						SYValue.setText(String.valueOf(convertoSY));
						SMValue.setText(String.valueOf(convertoSM));
						SKValue.setText(String.valueOf(convertoSK));
						HectareValue.setText(String.valueOf(convertoHectare));
						AcreValue.setText(String.valueOf(convertoAcre));
						AreValue.setText(String.valueOf(convertoAre));
					} else if (index == 4) {
						// Input 1 gives SI 1296, which is the SF factor 9 times 144.
						double convertoSI = 1296 * (editVal);
						double convertoSF = 9 * (editVal);
						double convertoSMi = 0.000000322830579 * (editVal);
						double convertoSY = 1 * (editVal);
						double convertoSM = 0.83612736 * (editVal);
						double convertoSK = 0.00000083612736 * (editVal);
						double convertoHectare = 0.000083612736 * (editVal);
						double convertoAcre = 0.0002066115 * (editVal);
						double convertoAre = 0.00836127360 * (editVal);
						
						SIValue.setText(String.valueOf(convertoSI));
						SFValue.setText(String.valueOf(convertoSF));
						SMiValue.setText(String.valueOf(convertoSMi));
						SYValue.setText(String.valueOf(convertoSY));
						SMValue.setText(String.valueOf(convertoSM));
						SKValue.setText(String.valueOf(convertoSK));
						HectareValue.setText(String.valueOf(convertoHectare));
						AcreValue.setText(String.valueOf(convertoAcre));
						AreValue.setText(String.valueOf(convertoAre));
					} else if (index == 5) {
						// Input 250 gives Hectare 0.025 and Are 2.5, from the factors 0.0001 and
						// 0.01.
						double convertoSI = 1550.0031 * (editVal);
						double convertoSF = 10.7639104 * (editVal);
						double convertoSMi = 0.000000386102159 * (editVal);
						double convertoSY = 1.19599005 * (editVal);
						double convertoSM = 1 * (editVal);
						double convertoSK = 0.000001 * (editVal);
						double convertoHectare = 0.0001 * (editVal);
						double convertoAcre = 0.0002471053814 * (editVal);
						double convertoAre = 0.01 * (editVal);
						
						SIValue.setText(String.valueOf(convertoSI));
						SFValue.setText(String.valueOf(convertoSF));
						SMiValue.setText(String.valueOf(convertoSMi));
						SYValue.setText(String.valueOf(convertoSY));
						SMValue.setText(String.valueOf(convertoSM));
						SKValue.setText(String.valueOf(convertoSK));
						HectareValue.setText(String.valueOf(convertoHectare));
						AcreValue.setText(String.valueOf(convertoAcre));
						AreValue.setText(String.valueOf(convertoAre));
					} else if (index == 6) {
						// Divides by the position-1 SK factor, so SI is about 1,550,003,100 per
						// unit of input.
						double convertoSI = (editVal) / 0.00000000064516;
						double convertoSF = 10763910.4 * (editVal);
						double convertoSMi = 0.386102159 * (editVal);
						double convertoSY = 1195990.05 * (editVal);
						double convertoSM = 1000000 * (editVal);
						double convertoSK = 1 * (editVal);
						double convertoHectare = 100 * (editVal);
						double convertoAcre = 247.105381 * (editVal);
						double convertoAre = 10000 * (editVal);
						
						SIValue.setText(String.valueOf(convertoSI));
						SFValue.setText(String.valueOf(convertoSF));
						SMiValue.setText(String.valueOf(convertoSMi));
						SYValue.setText(String.valueOf(convertoSY));
						SMValue.setText(String.valueOf(convertoSM));
						SKValue.setText(String.valueOf(convertoSK));
						HectareValue.setText(String.valueOf(convertoHectare));
						AcreValue.setText(String.valueOf(convertoAcre));
						AreValue.setText(String.valueOf(convertoAre));
					} else if (index == 7) {
						double convertoSI = 6272640 * (editVal);
						double convertoSF = 43560 * (editVal);
						// 0.0015625 is 1/640, the inverse of the SMi row's acre factor.
						double convertoSMi = 0.0015625 * (editVal);
						double convertoSY = 4840 * (editVal);
						double convertoSM = 4046.85642 * (editVal);
						double convertoSK = 0.00404685642 * (editVal);
						double convertoHectare = 0.404685642 * (editVal);
						double convertoAre = 40.4685642 * (editVal);
						
						SIValue.setText(String.valueOf(convertoSI));
						SFValue.setText(String.valueOf(convertoSF));
						SMiValue.setText(String.valueOf(convertoSMi));
						SYValue.setText(String.valueOf(convertoSY));
						SMValue.setText(String.valueOf(convertoSM));
						SKValue.setText(String.valueOf(convertoSK));
						HectareValue.setText(String.valueOf(convertoHectare));
						// The acre field shows the input itself, so input 2 shows 2.0.
						AcreValue.setText(String.valueOf(editVal));
						AreValue.setText(String.valueOf(convertoAre));
					} else if (index == 8) {
						// Input 3 gives SM 30000.0, Acre about 7.413 and Are 300.0.
						double convertoSI = 15500031 * (editVal);
						double convertoSF = 107639.104 * (editVal);
						double convertoSMi = 0.00386102159 * (editVal);
						double convertoSY = 11959.9005 * (editVal);
						double convertoSM = 10000 * (editVal);
						double convertoSK = 0.01 * (editVal);
						double convertoAcre = 2.47105381 * (editVal);
						double convertoAre = 100 * (editVal);
						
						SIValue.setText(String.valueOf(convertoSI));
						SFValue.setText(String.valueOf(convertoSF));
						SMiValue.setText(String.valueOf(convertoSMi));
						SYValue.setText(String.valueOf(convertoSY));
						SMValue.setText(String.valueOf(convertoSM));
						SKValue.setText(String.valueOf(convertoSK));
						AcreValue.setText(String.valueOf(convertoAcre));
						// The hectare field shows the input itself, as the entered unit.
						HectareValue.setText(String.valueOf(editVal));
						AreValue.setText(String.valueOf(convertoAre));
					} else if (index == 9) {
						// Input 3 gives SM 300.0 and Hectare 0.03.
						double convertoSI = 155000.31 * (editVal);
						double convertoSF = 1076.39104 * (editVal);
						double convertoSMi = 0.0000386102159 * (editVal);
						double convertoSY = 119.599005 * (editVal);
						double convertoSM = 100 * (editVal);
						double convertoSK = 0.0001 * (editVal);
						double convertoAcre = 0.0247105381 * (editVal);
						double convertoHectare = 0.01 * (editVal);
						
						SIValue.setText(String.valueOf(convertoSI));
						SFValue.setText(String.valueOf(convertoSF));
						SMiValue.setText(String.valueOf(convertoSMi));
						SYValue.setText(String.valueOf(convertoSY));
						SMValue.setText(String.valueOf(convertoSM));
						SKValue.setText(String.valueOf(convertoSK));
						AcreValue.setText(String.valueOf(convertoAcre));
						HectareValue.setText(String.valueOf(convertoHectare));
						// The are field shows the input itself, as the entered unit.
						AreValue.setText(String.valueOf(editVal));
					}
					
					}
						
					});
			
			
			
				}
			    
			 
			    // Fires when the spinner loses its selection; index keeps its last value, so the
			    // button still converts from that unit.
			    public void onNothingSelected(AdapterView<?> parent) {
					showToast("unselected");
				}
			});	
	    }
	    /**
	     * Looks up the input method service and hides the soft keyboard for the window that view
	     * is attached to; flag 0 places no conditions on the hide.
	     */
	    public static void hideSoftKeyboard(Activity activity, View view)
		{
		    InputMethodManager inputMethodManager = 
		        (InputMethodManager)  activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
		    inputMethodManager.hideSoftInputFromWindow(
		        view.getApplicationWindowToken(), 0);
		}
	    @Override
	    protected void onDestroy() {
	      // The null check skips the call when mAdView was never assigned.
	      if (mAdView != null) {
	        mAdView.destroy();
	      }
	      super.onDestroy();
	      // Stopping the tracker here ends the tracking session started in onCreate.
	      tracker.stop();
	    }

	    /** Called when leaving the activity */
	    @Override
	    public void onPause() {
	      // The ad view is paused before super.onPause.
	      if (mAdView != null) {
	        mAdView.pause();
	      }
	      super.onPause();
	    }

	    /** Called when returning to the activity */
	    @Override
	    public void onResume() {
	      super.onResume();
	      if (mAdView != null) {
	        // The ad view resumes only after super.onResume has run.
	        mAdView.resume();
	      }
	    }
}
