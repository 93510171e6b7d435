/*
 * Converts a number typed into an edit field from the unit picked in a spinner into six mass rows,
 * while also showing a banner ad and reporting a page view to an analytics tracker. onCreate sets
 * up the ad and the tracker and fills the spinner from a string array. On each selection it stores
 * the position in index and installs the confirm-button listener. A click hides the keyboard,
 * parses the field and runs the branch for index, which writes every row, while the lifecycle
 * overrides pause, resume and destroy the ad and stop the tracker.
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

public class MassActivity extends Activity {
	/**
	 * Spinner position from the latest selection, read by the click handler at the moment of the
	 * click, not when the listener was made.
	 */
	public int index;
	public int spinnerposition;

	/**
	 * Shows msg as a short toast; here it is called only when the spinner reports no selection.
	 */
	void showToast(CharSequence msg) {
		Toast.makeText ( this, msg, Toast.LENGTH_SHORT ).show ();
	}
	/**
	 * Started in onCreate and stopped in onDestroy, which therefore needs onCreate to have set it.
	 */
	GoogleAnalyticsTracker tracker;
	private AdView mAdView;
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mass);
		
		mAdView = (AdView) findViewById(R.id.adView);
		
		// Flags the emulator as a test device, so emulator runs receive test ads.
		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.build();
      			mAdView.loadAd(adRequest);
      			    
		// Starts the shared tracker with this activity, logs one page view for this screen and
		// sends it right away.
		tracker = GoogleAnalyticsTracker.getInstance();
		tracker.start("UA-00000000-0", this);
		tracker.trackPageView("/Mass");
		tracker.dispatch();

	    // variables
		final TextView  OValue      = (TextView) findViewById(R.id.OValue);
		// Final so the click listener can capture these rows; each successful click overwrites all
		// six.
		final TextView  PValue      = (TextView) findViewById(R.id.PValue);
		final TextView  MGValue      = (TextView) findViewById(R.id.MGValue);
		final TextView  GRValue      = (TextView) findViewById(R.id.GRValue);
		final TextView  KGValue      = (TextView) findViewById(R.id.KGValue);
		final TextView  MTValue      = (TextView) findViewById(R.id.MTValue);
	    final Spinner s1 = (Spinner) findViewById(R.id.spinner1);
	        // The order of the mass string array fixes which unit each index value selects below.
	        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
	                this, R.array.mass, android.R.layout.simple_spinner_item);
	        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
	        s1.setAdapter(adapter);

	        // listener
	         s1.setOnItemSelectedListener(
	              new AdapterView.OnItemSelectedListener() {
	                public void onItemSelected(AdapterView<?> parent,
	                    View view, int position, long id) {
	                	index = s1.getSelectedItemPosition();
	             
						// A new listener is set on every selection and replaces the earlier one;
						// until the first selection this code has set no listener on the button.
						Button confirmButton = (Button) findViewById(R.id.ButtonConfirm);
						confirmButton.setOnClickListener(new View.OnClickListener() {
						public void onClick(View view) {
			                hideSoftKeyboard(MassActivity.this,view);
				        	EditText editField = (EditText) findViewById(R.id.EditValue);
				        	String editString = editField.getText().toString();
				        	Double editVal;
				        	try {
				        		// Leading and trailing whitespace, "NaN" and "Infinity" parse
				        		// without error and flow into the branches.
				        		editVal = Double.parseDouble(editString);
				        	} catch (NumberFormatException e) {
				        		// Empty or non-numeric text: every row keeps its value.
				        		return;
				        	}

				        	  // Branches 1 to 6 each set all six rows, putting editVal in the
				        	  // chosen unit's row and editVal times a factor in the rest; index 0
				        	  // or above 6 leaves every row unchanged.
				        	  if (index == 1)
				        	  {
				        	  // Input 8 gives PValue 8 × 0.0625 = 0.5 and GRValue 226.7961848.
				        	  double convertoP = editVal * (0.0625);
					          double convertoMG = editVal * (28349.5231);
					          double convertoGR = editVal * (28.3495231);
					          double convertoKG = editVal * (.0283495231);
					          double convertoMT = editVal * (.0000283495231);
					          OValue.setText(String.valueOf(editVal)); 
					          PValue.setText(String.valueOf(convertoP));
					          MGValue.setText(String.valueOf(convertoMG));
					          GRValue.setText(String.valueOf(convertoGR));
					          KGValue.setText(String.valueOf(convertoKG));
					          MTValue.setText(String.valueOf(convertoMT));
				        	  }
				        	  else
				        	  
				        	  if (index == 2)
				        	  {
				        	  // Input 2 gives OValue 32.0 and KGValue 2 × .45359237 = 0.90718474.
				        	  double convertoO = editVal * (16);
					          double convertoMG = editVal * (453592.37);
					          double convertoGR = editVal * (453.59237);
					          double convertoKG = editVal * (.45359237);
					          double convertoMT = editVal * (.00045359237);
					          
					          OValue.setText(String.valueOf(convertoO)); 
					          PValue.setText(String.valueOf(editVal));
					          MGValue.setText(String.valueOf(convertoMG));
					          GRValue.setText(String.valueOf(convertoGR));
					          KGValue.setText(String.valueOf(convertoKG));
					          MTValue.setText(String.valueOf(convertoMT));
				        	  }				        	  
				        	  else
					        	  
					        	  if (index == 3)
					        	  {
					        	  // The metric factors step by thousands, 0.001, 0.000001 and
					        	  // 0.000000001, so input 1 prints MTValue as 1.0E-9.
					        	  double convertoO = editVal * (.0000352739619);
					        	  double convertoP = editVal * (.00000220462262);
						          double convertoGR = editVal *(0.001);
						          double convertoKG = editVal *(0.000001);
						          double convertoMT = editVal *(0.000000001);
						          OValue.setText(String.valueOf(convertoO)); 
						          PValue.setText(String.valueOf(convertoP));
						          MGValue.setText(String.valueOf(editVal));
						          GRValue.setText(String.valueOf(convertoGR));
						          KGValue.setText(String.valueOf(convertoKG));
						          MTValue.setText(String.valueOf(convertoMT));
					        	  }
					        	  else
					        		  
					        		  if (index == 4)
						        	  {
						        		  // Each factor is 1000 times the one in the index 3
						        		  // branch, for example OValue .0000352739619 becomes
						        		  // .0352739619.
						        		  double convertoO = editVal * (.0352739619);
						        		  double convertoP = editVal * (.00220462262);
						        		  double convertoMG = editVal * (1000);
							        	  double convertoKG = editVal * (.001);
							        	  double convertoMT = editVal * (0.000001);
							        	  OValue.setText(String.valueOf(convertoO)); 
								          PValue.setText(String.valueOf(convertoP));
								          MGValue.setText(String.valueOf(convertoMG));
								          GRValue.setText(String.valueOf(editVal));
								          KGValue.setText(String.valueOf(convertoKG));
								          MTValue.setText(String.valueOf(convertoMT));
							          
						        	  }
						        	  else
						        		  
						        		  if (index == 5)
							        	  {
						        			  double convertoO = editVal * (35.2739619);
						        			  double convertoP = editVal * (2.20462262);
						        			  // Input 2 gives MGValue 2000000.0 and GRValue
						        			  // 2000.0.
						        			  double convertoMG = editVal * (1000000);
						        			  double convertoGR = editVal *(1000);
						        			  double convertoMT = editVal *(0.001);
						        			  OValue.setText(String.valueOf(convertoO)); 
									          PValue.setText(String.valueOf(convertoP));
									          MGValue.setText(String.valueOf(convertoMG));
									          GRValue.setText(String.valueOf(convertoGR));
									          KGValue.setText(String.valueOf(editVal));
									          MTValue.setText(String.valueOf(convertoMT));
							        	  }
							        	  else
							        		  
							        		  if (index == 6)
								        	  {
								        	  double convertoO = editVal * (35273.9619);
								        	  double convertoP = editVal * (2204.62262);
								        	  // Input 1 prints MGValue as 1.0E9, in E notation
								        	  // because it is at least 10,000,000.
								        	  double convertoMG = editVal * (1000000000);
								        	  double convertoGR = editVal * (1000000);
								        	  double convertoKG = editVal * (1000);
								        	  OValue.setText(String.valueOf(convertoO)); 
									          PValue.setText(String.valueOf(convertoP));
									          MGValue.setText(String.valueOf(convertoMG));
									          GRValue.setText(String.valueOf(convertoGR));
									          KGValue.setText(String.valueOf(convertoKG));
									          MTValue.setText(String.valueOf(editVal));
								        	  }
					        
								}
						});
						
	                }
	                public void onNothingSelected(AdapterView<?> parent) {
					showToast ( "unselected" );
	                }
	              }
	          );
	}
	
	/**
	 * Static, so the activity is passed in; it hides any soft keyboard for view's window, with
	 * flag 0 meaning no special hide conditions.
	 */
	public static void hideSoftKeyboard(Activity activity, View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(
                Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
	}
	  // Destroys the previously created adView
	  @Override
	  protected void onDestroy() {
		if (mAdView != null) {
			mAdView.destroy();
		}
		super.onDestroy();
		// Runs last, after the ad and the activity itself have been torn down.
		tracker.stop();
	}
	
	// Pauses the previously created adView
	@Override
	public void onPause() {
	if (mAdView != null) {
		mAdView.pause();
	}
	// Pausing the ad first and resuming it only after super.onResume keeps it active only while
	// the activity is in the foreground.
	super.onPause();
	}

// Resumes the previously created adView
	@Override
	public void onResume () {
	super.onResume();
	if (mAdView != null) {
		mAdView.resume();
	}
 	}
}
