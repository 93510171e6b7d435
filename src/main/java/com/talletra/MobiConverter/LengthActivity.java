/*
 * Converts a number typed into an edit field from the unit picked in a spinner into nine length
 * rows, while also showing a banner ad and reporting a page view to an analytics tracker. onCreate
 * loads the layout, starts the ad and the tracker, and binds the spinner to a string-array
 * adapter. On each selection it stores the position in index and installs the confirm-button
 * listener. A click hides the keyboard, parses the field and runs the branch for index, which
 * writes every row, while the lifecycle overrides pause, resume and destroy the ad and stop the
 * tracker.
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

public class LengthActivity extends Activity {
	/**
	 * Holds the spinner position from the latest selection; the click handler reads this field
	 * when the button is pressed, so a later selection changes which branch runs.
	 */
	public int index;
	public int spinnerposition;

	/**
	 * Shows msg as a short toast; in this class it is called only when the spinner reports that
	 * nothing is selected.
	 */
	void showToast(CharSequence msg) {
		Toast.makeText ( this, msg, Toast.LENGTH_SHORT ).show ();
	}
	/**
	 * Set and started in onCreate and stopped in onDestroy, so onDestroy relies on onCreate having
	 * run.
	 */
	GoogleAnalyticsTracker tracker;
	/**
	 * Looked up in onCreate; the lifecycle methods test it for null before pausing, resuming or
	 * destroying it.
	 */
	private AdView mAdView;
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Must come before every findViewById below, which would otherwise find no views.
		setContentView(R.layout.length);
		
		mAdView = (AdView) findViewById(R.id.adView);
			
		// Marks the emulator as a test device, so runs on an emulator get test ads rather than
		// live ones.
		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.build();
      			mAdView.loadAd(adRequest);
      			
		    
		// Uses the shared tracker instance with this activity as context, records one page view
		// for this screen and sends the queued hits at once.
		tracker = GoogleAnalyticsTracker.getInstance();
		tracker.start("UA-00000000-0", this);
		tracker.trackPageView("/Length");
		tracker.dispatch();

	    // variables
		final TextView  INValue      = (TextView) findViewById(R.id.INValue);
		// These rows are final so the anonymous click listener can capture them; each successful
		// click rewrites all nine.
		final TextView  FTValue      = (TextView) findViewById(R.id.FTValue);
		final TextView  MIValue      = (TextView) findViewById(R.id.MIValue);
		final TextView  MMValue      = (TextView) findViewById(R.id.MMValue);
		final TextView  CMValue      = (TextView) findViewById(R.id.CMValue);
		final TextView  MTValue      = (TextView) findViewById(R.id.MTValue);
		final TextView  KMValue      = (TextView) findViewById(R.id.KMValue);
		final TextView  YMValue      = (TextView) findViewById(R.id.YMValue);
		final TextView  NMValue      = (TextView) findViewById(R.id.NMValue);
	    final Spinner s1 = (Spinner) findViewById(R.id.spinner1);
	        // Spinner entries come from the length string array, and their order fixes what each
	        // index value means in the branches below.
	        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
	                this, R.array.length, android.R.layout.simple_spinner_item);
	        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
	        s1.setAdapter(adapter);

	        // listener
	         s1.setOnItemSelectedListener(
	              new AdapterView.OnItemSelectedListener() {
	                public void onItemSelected(AdapterView<?> parent,
	                    View view, int position, long id) {
	                	// Equals position; it is stored in the field so that the click handler,
	                	// created separately, can see the current choice.
	                	index = s1.getSelectedItemPosition();
	             
						// Every selection looks the button up again and sets a new listener, which
						// replaces the previous one; the button has a listener from this code only
						// after onItemSelected has run once.
						Button confirmButton = (Button) findViewById(R.id.ButtonConfirm);
						confirmButton.setOnClickListener(new View.OnClickListener() {
						public void onClick(View view) {
			                // Closes the keyboard before reading the field, using the clicked
			                // button's window.
			                hideSoftKeyboard(LengthActivity.this,view);
				        	EditText editField = (EditText) findViewById(R.id.EditValue);
				        	String editString = editField.getText().toString();
				        	// Exponent forms such as "1e3" are accepted.
				        	Double editVal;
				        	try {
				        		// parseDouble also accepts surrounding whitespace, "NaN" and
				        		// "Infinity"; those pass the catch and give NaN or infinite rows.
				        		editVal = Double.parseDouble(editString);
				        	} catch (NumberFormatException e) {
				        		// Empty or non-numeric text: every row keeps its value.
				        		return;
				        	}

				        	  // Each of branches 1 to 9 sets all nine rows: the row for the chosen
				        	  // unit shows editVal itself and the others show editVal times a
				        	  // fixed factor. Index 0 or any value above 9 matches no branch, so
				        	  // every row keeps its old text.
				        	  if (index == 1)
				        	  {
				        	  // With input 12, FTValue becomes 12 × 0.0833333333 = 0.9999999996
				        	  // rather than 1.0, because the factor is a rounded decimal.
				        	  double convertoFT = editVal * (0.0833333333);
					          double convertoMI = editVal * (0.0000157828283);
					          double convertoMM = editVal * (25.4);
					          double convertoCM = editVal * (2.54);
					          double convertoMT = editVal * (.0254);
					          double convertoKM = editVal * (.0000254);
					          double convertoYM = editVal * (.0277777778);
				        	  double convertoNM = editVal * (.0000137149028);
					          // String.valueOf prints values below 0.001 or at least 10,000,000 in
					          // E notation, so small results such as MIValue here usually appear
					          // as E notation.
					          INValue.setText(String.valueOf(editVal)); 
					          FTValue.setText(String.valueOf(convertoFT));
					          MIValue.setText(String.valueOf(convertoMI));
					          MMValue.setText(String.valueOf(convertoMM));
					          CMValue.setText(String.valueOf(convertoCM));
					          MTValue.setText(String.valueOf(convertoMT));
					          KMValue.setText(String.valueOf(convertoKM));
					          YMValue.setText(String.valueOf(convertoYM));
					          NMValue.setText(String.valueOf(convertoNM));
				        	  }
				        	  else
				        	  
				        	  if (index == 2)
				        	  {
				        	  // These factors are the index 1 factors times 12, for example
				        	  // MMValue 25.4 × 12 = 304.8.
				        	  double convertoIN = editVal * (12);
					          double convertoMI = editVal * (0.000189393939);
					          double convertoMM = editVal * (304.8);
					          double convertoCM = editVal * (30.48);
					          double convertoMT = editVal * (.3048);
					          double convertoKM = editVal * (.0003048000);
					          double convertoYM = editVal * (.333333333);
				        	  double convertoNM = editVal * (.000164578834);
					          INValue.setText(String.valueOf(convertoIN)); 
					          FTValue.setText(String.valueOf(editVal));
					          MIValue.setText(String.valueOf(convertoMI));
					          MMValue.setText(String.valueOf(convertoMM));
					          CMValue.setText(String.valueOf(convertoCM));
					          MTValue.setText(String.valueOf(convertoMT));
					          KMValue.setText(String.valueOf(convertoKM));
					          YMValue.setText(String.valueOf(convertoYM));
					          NMValue.setText(String.valueOf(convertoNM));
				        	  }				        	  
				        	  else
					        	  
					        	  if (index == 3)
					        	  {
					        	  // Input 2 gives MTValue 2 × 1609.344 = 3218.688 and KMValue
					        	  // 3.218688.
					        	  double convertoIN = editVal * (63360);
						          double convertoFT = editVal * (5280);
						          double convertoMM = editVal * (1609344.0);
						          double convertoCM = editVal * (160934.4);
						          double convertoMT = editVal * (1609.344);
						          double convertoKM = editVal * (1.609344);
						          double convertoYM = editVal * (1760);
				        		  double convertoNM = editVal * (.868976242);
						          INValue.setText(String.valueOf(convertoIN)); 
						          FTValue.setText(String.valueOf(convertoFT));
						          MIValue.setText(String.valueOf(editVal));
						          MMValue.setText(String.valueOf(convertoMM));
						          CMValue.setText(String.valueOf(convertoCM));
						          MTValue.setText(String.valueOf(convertoMT));
						          KMValue.setText(String.valueOf(convertoKM));
						          YMValue.setText(String.valueOf(convertoYM));
						          NMValue.setText(String.valueOf(convertoNM));
					        	  }
					        	  else
					        		  
					        		  if (index == 4)
						        	  {
						        	  // Input 1 prints MIValue as 6.21371192E-7, since the result
						        	  // is below 0.001.
						        	  double convertoIN = editVal * (.0393700787);
							          double convertoFT = editVal * (.0032808399);
							          double convertoMI = editVal * (.000000621371192);
							          double convertoCM = editVal * (.1);
							          double convertoMT = editVal * (.001);
							          double convertoKM = editVal * (.000001);
							          double convertoYM = editVal * (.0010936133);
						        	  double convertoNM = editVal * (.000000539956803);
							          INValue.setText(String.valueOf(convertoIN)); 
							          FTValue.setText(String.valueOf(convertoFT));
							          MIValue.setText(String.valueOf(convertoMI));
							          MMValue.setText(String.valueOf(editVal));
							          CMValue.setText(String.valueOf(convertoCM));
							          MTValue.setText(String.valueOf(convertoMT));
							          KMValue.setText(String.valueOf(convertoKM));
							          YMValue.setText(String.valueOf(convertoYM));
							          NMValue.setText(String.valueOf(convertoNM));
						        	  }
						        	  else
						        		  
						        		  if (index == 5)
							        	  {
							        	  // Every factor is ten times the matching one in the
							        	  // index 4 branch, for example INValue .0393700787
							        	  // becomes .393700787, in line with MMValue's factor of
							        	  // 10 here.
							        	  double convertoIN = editVal * (.393700787);
								          double convertoFT = editVal * (.032808399);
								          double convertoMI = editVal * (.00000621371192);
								          double convertoMM = editVal * (10);
								          double convertoMT = editVal * (.01);
								          double convertoKM = editVal * (.00001);
								          double convertoYM = editVal * (.010936133);
							        	  double convertoNM = editVal * (.00000539956803);
								          INValue.setText(String.valueOf(convertoIN)); 
								          FTValue.setText(String.valueOf(convertoFT));
								          MIValue.setText(String.valueOf(convertoMI));
								          MMValue.setText(String.valueOf(convertoMM));
								          CMValue.setText(String.valueOf(editVal));
								          MTValue.setText(String.valueOf(convertoMT));
								          KMValue.setText(String.valueOf(convertoKM));
								          YMValue.setText(String.valueOf(convertoYM));
								          NMValue.setText(String.valueOf(convertoNM));
							        	  }
							        	  else
							        		  
							        		  if (index == 6)
								        	  {
								        	  // Every factor is 100 times the index 5 one; input 2
								        	  // gives MMValue 2000.0 and CMValue 200.0.
								        	  double convertoIN = editVal * (39.3700787);
									          double convertoFT = editVal * (3.2808399);
									          double convertoMI = editVal * (.000621371192);
									          double convertoMM = editVal * (1000);
									          double convertoCM = editVal * (100);
									          double convertoKM = editVal * (.001);
									          double convertoYM = editVal * (1.0936133);
								        	  double convertoNM = editVal * (.000539956803);
									          INValue.setText(String.valueOf(convertoIN)); 
									          FTValue.setText(String.valueOf(convertoFT));
									          MIValue.setText(String.valueOf(convertoMI));
									          MMValue.setText(String.valueOf(convertoMM));
									          CMValue.setText(String.valueOf(convertoCM));
									          MTValue.setText(String.valueOf(editVal));
									          KMValue.setText(String.valueOf(convertoKM));
									          YMValue.setText(String.valueOf(convertoYM));
									          NMValue.setText(String.valueOf(convertoNM));
								        	  }
								        	  else
								        		  
								        		  if (index == 7)
									        	  {
									        	  // Input 1 prints MMValue as 1000000.0, but input 10
									        	  // prints 1.0E7 because 10,000,000 reaches the
									        	  // E-notation limit.
									        	  double convertoIN = editVal * (39370.0787);
										          double convertoFT = editVal * (3280.8399);
										          double convertoMI = editVal * (.621371192);
										          double convertoMM = editVal * (1000000);
										          double convertoCM = editVal * (100000);
										          double convertoMT = editVal * (1000);
										          double convertoYM = editVal * (1093.6133);
									        	  double convertoNM = editVal * (.539956803);
										          INValue.setText(String.valueOf(convertoIN)); 
										          FTValue.setText(String.valueOf(convertoFT));
										          MIValue.setText(String.valueOf(convertoMI));
										          MMValue.setText(String.valueOf(convertoMM));
										          CMValue.setText(String.valueOf(convertoCM));
										          MTValue.setText(String.valueOf(convertoMT));
										          KMValue.setText(String.valueOf(editVal));
										          YMValue.setText(String.valueOf(convertoYM));
										          NMValue.setText(String.valueOf(convertoNM));
									        	  }
									        	  
									        	  
									        	  else
									        		  
									        		  if (index == 8)
										        	  {
										        	  // Input 1 gives INValue 36.0, FTValue 3.0 and
										        	  // MTValue 0.9144.
										        	  double convertoIN = editVal * (36);
											          double convertoFT = editVal * (3);
											          double convertoMI = editVal * (.000568181818);
											          double convertoMM = editVal * (914.4);
											          double convertoCM = editVal * (91.44);
											          double convertoMT = editVal * (.9144);
											          double convertoKM = editVal * (.0009144);
										        	  double convertoNM = editVal * (.000493736501);
											          INValue.setText(String.valueOf(convertoIN)); 
											          FTValue.setText(String.valueOf(convertoFT));
											          MIValue.setText(String.valueOf(convertoMI));
											          MMValue.setText(String.valueOf(convertoMM));
											          CMValue.setText(String.valueOf(convertoCM));
											          MTValue.setText(String.valueOf(convertoMT));
											          KMValue.setText(String.valueOf(convertoKM));
											          YMValue.setText(String.valueOf(editVal));
											          NMValue.setText(String.valueOf(convertoNM));
										        	  }
										        	  
									        		  else
											        		  
											        		  if (index == 9)
												        	  {
												        	  // This branch writes editVal to NMValue and so has
												        	  // no NMValue factor; input 1 gives MTValue 1852.0
												        	  // and KMValue 1.852.
												        	  double convertoIN = editVal * (72913.3858);
													          double convertoFT = editVal * (6076.11549);
													          double convertoMI = editVal * (1.15077945);
													          double convertoMM = editVal * (1852000);
													          double convertoCM = editVal * (185200);
													          double convertoMT = editVal * (1852);
													          double convertoKM = editVal * (1.852);
												        	  double convertoYM = editVal * (2025.37183);													          
													          INValue.setText(String.valueOf(convertoIN)); 
													          FTValue.setText(String.valueOf(convertoFT));
													          MIValue.setText(String.valueOf(convertoMI));
													          MMValue.setText(String.valueOf(convertoMM));
													          CMValue.setText(String.valueOf(convertoCM));
													          MTValue.setText(String.valueOf(convertoMT));
													          KMValue.setText(String.valueOf(convertoKM));
													          YMValue.setText(String.valueOf(convertoYM));
													          NMValue.setText(String.valueOf(editVal));
												        	  }
					        
								}
						});
						
	                }
	                // Changes neither index nor the rows, so the button keeps using the last
	                // stored index.
	                public void onNothingSelected(AdapterView<?> parent) {
					showToast ( "unselected" );
	                }
	              }
	          );
	}
	
	/**
	 * Static, so it takes the activity explicitly; it closes any soft keyboard shown for the
	 * window that view belongs to, and flag 0 adds no special hide conditions.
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
		// Stops the tracker after the activity and its ad have been torn down.
		tracker.stop();
	}
	
	// Pauses the previously created adView
	@Override
	public void onPause() {
	if (mAdView != null) {
		mAdView.pause();
	}
	// The ad is paused before super.onPause, while onResume resumes it only after super.onResume,
	// so the ad runs only while the activity is resumed.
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
