/*
 * Converts a typed number between the units listed in R.array.time, filling ten result rows, while
 * also showing a banner ad and logging a page view. onCreate builds the screen: each spinner
 * selection stores its position in index and registers a click listener on the confirm button.
 * That listener parses the edit field, picks a branch by index and writes every row. The ad view
 * is loaded in onCreate, then paused, resumed and destroyed by the matching lifecycle callbacks.
 * The tracker started in onCreate is stopped in onDestroy.
 */
package com.talletra.MobiConverter;

import android.app.Activity;
import android.content.Context;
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

public class TimeActivity extends Activity {

	/**
	 * Spinner position of the source unit, written by onItemSelected and read by the click
	 * listener at click time, so a click always uses the latest selection.
	 */
	public int index;
	private AdView mAdView;

	
	
	public int spinnerposition;

	/**
	 * Shared singleton tracker; onCreate starts it and onDestroy stops it, so onDestroy relies on
	 * onCreate having run first.
	 */
	GoogleAnalyticsTracker tracker;
	
	/**
	 * Short-lived message helper; onNothingSelected is its only caller here.
	 */
	void showToast(CharSequence msg) {
		Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
	}

	/**
	 * setContentView must run first, because every findViewById below looks inside the time
	 * layout.
	 */
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.time);

		// The ad view comes from the layout and is kept in a field so that onPause, onResume and
		// onDestroy can reach it.
		mAdView = (AdView) findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder()
	            .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)       // Emulator
	            .build();
		mAdView.loadAd(adRequest);

		// getInstance returns the shared tracker rather than a new object per screen.
		tracker = GoogleAnalyticsTracker.getInstance();

	    // Start the tracker in manual dispatch mode
	    tracker.start("UA-0000000-0", this);
	    // Because dispatch is manual, this page view is only queued until dispatch sends it on the
	    // next line.
	    tracker.trackPageView("/Time");
	    tracker.dispatch();

			// The ten rows are final so the anonymous listeners below can capture them. Each
			// branch fills all ten, and the row for the selected unit simply echoes the typed
			// value.
			final TextView MSValue = (TextView) findViewById(R.id.MSValue);
			final TextView SValue = (TextView) findViewById(R.id.SValue);
			final TextView MIValue = (TextView) findViewById(R.id.MIValue);
			final TextView HValue = (TextView) findViewById(R.id.HValue);
			final TextView DValue = (TextView) findViewById(R.id.DValue);	
			final TextView WValue = (TextView) findViewById(R.id.WValue);
			final TextView MValue = (TextView) findViewById(R.id.MValue);
			final TextView YValue = (TextView) findViewById(R.id.YValue);
			final TextView DeValue = (TextView) findViewById(R.id.DeValue);
			final TextView CeValue = (TextView) findViewById(R.id.CeValue);				
		
		
		
		//Spinner code
		final Spinner s1 = (Spinner) findViewById(R.id.spinner1);

		// The order of entries in R.array.time must match the index branches 1 to 10 below.
		// Position 0 matches no branch, so a click with it selected leaves every row unchanged.
		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
				this, R.array.time,
				android.R.layout.simple_spinner_item);

		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		s1.setAdapter(adapter);

		// Selecting an item does not convert anything; it only records the position and arms the
		// confirm button.
		s1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
		
			@Override
			public void onItemSelected(AdapterView<?> parent,
					View view, int position, long id) {
		
				// Reads the position from the spinner itself, which gives the same value as the
				// position argument.
				index = s1.getSelectedItemPosition();
				Button confirmButton = (Button)findViewById(R.id.ButtonConfirm);
				// setOnClickListener replaces any earlier listener, so re-registering on each
				// selection leaves exactly one active handler.
				confirmButton.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					
					//Hide keyboard on button click
					hideSoftKeyboard(TimeActivity.this, v);
				
					// The field is looked up and read on every click, so the text current at click
					// time is converted.
					EditText editField = (EditText) findViewById(R.id.EditValue);					
					String editString = editField.getText().toString();
					// Accepts any text Double.parseDouble accepts, such as "1.5e3".
					Double editVal;
					try {
						// parseDouble also accepts "NaN" and "Infinity"; these pass the check and
						// fill every row with NaN or Infinity.
						editVal = Double.parseDouble(editString);
					} catch (NumberFormatException e) {
						// Empty or non-numeric text: every row keeps its value.
						return;
					}
				
					// Each row is the typed value times a fixed factor. For example, 5000 gives
					// SValue 0.001*5000 = 5.0 and MIValue 1.66666667e-05*5000 ≈ 0.0833.
					if(index==1){
						double convertoS = 0.001*editVal;
						double convertoMI = 1.66666667e-05*editVal;
						double convertoH = 2.77777778e-07*editVal;
						double convertoD = 1.15740741e-08*editVal;
						double convertoW = 1.65343915e-09*editVal;
						double convertoM = 3.80265176e-10*editVal;
						double convertoY = 3.16887646e-11*editVal;
						double convertoDe = 3.16887646e-12*editVal;
						double convertoCe = 3.16887646e-13*editVal;					
					
						// String.valueOf on a double may switch to exponent form, for example
						// 3.16887646e-13 times 1 shows as 3.16887646E-13.
						MSValue.setText(String.valueOf(editVal));					
						SValue.setText(String.valueOf(convertoS));
						MIValue.setText(String.valueOf(convertoMI));
						HValue.setText(String.valueOf(convertoH));
						DValue.setText(String.valueOf(convertoD));
						WValue.setText(String.valueOf(convertoW));
						MValue.setText(String.valueOf(convertoM));
						YValue.setText(String.valueOf(convertoY));
						DeValue.setText(String.valueOf(convertoDe));
						CeValue.setText(String.valueOf(convertoCe));
					}
				
					else if(index==2){
						// Example: typing 2 gives MSValue 1000*2 = 2000.0 and MIValue
						// 0.0166666667*2 = 0.0333333334.
						double convertoMS = 1000*editVal;
						double convertoMI = 0.0166666667*editVal;
						double convertoH = 0.000277777778*editVal;
						double convertoD = 0.0000115740741*editVal;
						double convertoW = 0.00000165343915*editVal;
						double convertoM = 0.000000380265176*editVal;
						double convertoY = 0.0000000316887646*editVal;
						double convertoDe = 0.00000000316887646*editVal;
						double convertoCe = 0.000000000316887646*editVal;					
					
						MSValue.setText(String.valueOf(convertoMS));					
						SValue.setText(String.valueOf(editVal));
						MIValue.setText(String.valueOf(convertoMI));
						HValue.setText(String.valueOf(convertoH));
						DValue.setText(String.valueOf(convertoD));
						WValue.setText(String.valueOf(convertoW));
						MValue.setText(String.valueOf(convertoM));
						YValue.setText(String.valueOf(convertoY));
						DeValue.setText(String.valueOf(convertoDe));
						CeValue.setText(String.valueOf(convertoCe));
					}
				
					else if(index==3){
						// Example: typing 1.5 gives MSValue 60000*1.5 = 90000.0 and SValue 60*1.5
						// = 90.0.
						double convertoMS = 60000*editVal;
						double convertoS = 60*editVal;
						double convertoH = 0.0166666667*editVal;
						double convertoD = 0.000694444444*editVal;
						double convertoW = 0.0000992063492*editVal;
						double convertoM = 0.0000228159105*editVal;
						double convertoY = 0.00000190132588*editVal;
						double convertoDe = 0.000000190132588*editVal;
						double convertoCe = 0.0000000190132588*editVal;					
					
						MSValue.setText(String.valueOf(convertoMS));					
						SValue.setText(String.valueOf(convertoS));
						MIValue.setText(String.valueOf(editVal));
						HValue.setText(String.valueOf(convertoH));
						DValue.setText(String.valueOf(convertoD));
						WValue.setText(String.valueOf(convertoW));
						MValue.setText(String.valueOf(convertoM));
						YValue.setText(String.valueOf(convertoY));
						DeValue.setText(String.valueOf(convertoDe));
						CeValue.setText(String.valueOf(convertoCe));
					}
				
					else if(index==4){
						// The int literal is multiplied by a Double, which unboxes to double, so
						// the product cannot overflow int. A literal above Integer.MAX_VALUE would
						// need an L or decimal form to compile.
						double convertoMS = 3600000*editVal;//3.6E6
						double convertoS = 3600*editVal;
						double convertoMI = 60*editVal;
						double convertoD = 0.0416666667*editVal;
						double convertoW = 0.00595238095*editVal;
						double convertoM = 0.00136895463*editVal;
						double convertoY = 0.000114079553*editVal;
						double convertoDe = 0.0000114079553*editVal;
						double convertoCe = 0.00000114079553*editVal;					
					
						MSValue.setText(String.valueOf(convertoMS));					
						SValue.setText(String.valueOf(convertoS));
						MIValue.setText(String.valueOf(convertoMI));
						HValue.setText(String.valueOf(editVal));
						DValue.setText(String.valueOf(convertoD));
						WValue.setText(String.valueOf(convertoW));
						MValue.setText(String.valueOf(convertoM));
						YValue.setText(String.valueOf(convertoY));
						DeValue.setText(String.valueOf(convertoDe));
						CeValue.setText(String.valueOf(convertoCe));
					}
				
					else if(index==5){
						// Example: typing 2 gives MSValue 86400000*2 = 1.728E8 and HValue 24*2 =
						// 48.0.
						double convertoMS = 86400000*editVal;//8.64E7
						double convertoS = 86400*editVal;
						double convertoMI = 1440*editVal;
						double convertoH = 24*editVal;
						double convertoW = 0.142857143*editVal;
						double convertoM = 0.0328549112*editVal;
						double convertoY = 0.00273790926*editVal;
						double convertoDe = 0.000273790926*editVal;
						double convertoCe = 0.0000273790926*editVal;					
					
						MSValue.setText(String.valueOf(convertoMS));					
						SValue.setText(String.valueOf(convertoS));
						MIValue.setText(String.valueOf(convertoMI));
						HValue.setText(String.valueOf(convertoH));
						DValue.setText(String.valueOf(editVal));
						WValue.setText(String.valueOf(convertoW));
						MValue.setText(String.valueOf(convertoM));
						YValue.setText(String.valueOf(convertoY));
						DeValue.setText(String.valueOf(convertoDe));
						CeValue.setText(String.valueOf(convertoCe));
					}
				
					else if(index==6){
						// 604800000 still fits in an int literal; the product is computed in
						// double.
						double convertoMS = 604800000*editVal;//6.048E8
						double convertoS = 604800*editVal;
						double convertoMI = 10080*editVal;
						double convertoH = 168*editVal;
						double convertoD = 7*editVal;
						double convertoM = 0.229984378*editVal;
						double convertoY = 0.0191653649*editVal;
						double convertoDe = 0.00191653649*editVal;
						double convertoCe = 0.000191653649*editVal;					
					
						MSValue.setText(String.valueOf(convertoMS));					
						SValue.setText(String.valueOf(convertoS));
						MIValue.setText(String.valueOf(convertoMI));
						HValue.setText(String.valueOf(convertoH));
						DValue.setText(String.valueOf(convertoD));
						WValue.setText(String.valueOf(editVal));
						MValue.setText(String.valueOf(convertoM));
						YValue.setText(String.valueOf(convertoY));
						DeValue.setText(String.valueOf(convertoDe));
						CeValue.setText(String.valueOf(convertoCe));
					}
				
					else if(index==7){
						// MSValue divides by the MValue factor that the index 1 branch uses
						// instead of multiplying, so 1 gives about 2.6297E9, which agrees with
						// SValue times 1000.
						double convertoMS = editVal/3.802651758669589e-10;
						double convertoS = 2.62974383E06*editVal;
						double convertoMI = 43829.0639*editVal;
						double convertoH = 730.484398*editVal;
						double convertoD = 30.4368499*editVal;
						double convertoW = 4.34812141*editVal;
						double convertoY = 0.0833333333*editVal;
						double convertoDe = 0.00833333333*editVal;
						double convertoCe = 0.000833333333*editVal;					
					
						MSValue.setText(String.valueOf(convertoMS));					
						SValue.setText(String.valueOf(convertoS));
						MIValue.setText(String.valueOf(convertoMI));
						HValue.setText(String.valueOf(convertoH));
						DValue.setText(String.valueOf(convertoD));
						WValue.setText(String.valueOf(convertoW));
						MValue.setText(String.valueOf(editVal));
						YValue.setText(String.valueOf(convertoY));
						DeValue.setText(String.valueOf(convertoDe));
						CeValue.setText(String.valueOf(convertoCe));
					}
				
					else if(index==8){
						// Same division form: typing 1 gives MSValue ≈ 3.1557E10, consistent with
						// SValue 3.1556926E07 times 1000.
						double convertoMS = editVal/3.168876461541279e-11;
						double convertoS = 3.1556926E07*editVal;
						double convertoMI = 525948.766*editVal;
						double convertoH = 8765.81277*editVal;
						double convertoD = 365.242199*editVal;
						double convertoW = 52.177457*editVal;
						double convertoM = 12*editVal;
						double convertoDe = 0.1*editVal;
						double convertoCe = 0.01*editVal;					
					
						MSValue.setText(String.valueOf(convertoMS));					
						SValue.setText(String.valueOf(convertoS));
						MIValue.setText(String.valueOf(convertoMI));
						HValue.setText(String.valueOf(convertoH));
						DValue.setText(String.valueOf(convertoD));
						WValue.setText(String.valueOf(convertoW));
						MValue.setText(String.valueOf(convertoM));
						YValue.setText(String.valueOf(editVal));
						DeValue.setText(String.valueOf(convertoDe));
						CeValue.setText(String.valueOf(convertoCe));
					}
				
					else if(index==9){
						// Typing 1 gives MSValue ≈ 3.1557E11, again in line with SValue times
						// 1000.
						double convertoMS = editVal/3.1688764640818493e-12;
						double convertoS = 3.1556926E08*editVal;
						double convertoMI = 5.25948766E06*editVal;
						double convertoH = 87658.1277*editVal;
						double convertoD = 3652.42199*editVal;
						double convertoW = 521.77457*editVal;
						double convertoM = 120*editVal;
						double convertoY = 10*editVal;
						double convertoCe = 0.1*editVal;					
					
						MSValue.setText(String.valueOf(convertoMS));					
						SValue.setText(String.valueOf(convertoS));
						MIValue.setText(String.valueOf(convertoMI));
						HValue.setText(String.valueOf(convertoH));
						DValue.setText(String.valueOf(convertoD));
						WValue.setText(String.valueOf(convertoW));
						MValue.setText(String.valueOf(convertoM));
						YValue.setText(String.valueOf(convertoY));
						DeValue.setText(String.valueOf(editVal));
						CeValue.setText(String.valueOf(convertoCe));
					}
				
					else if(index==10){
						// Both MSValue and SValue are found by division here. Typing 1 gives
						// SValue ≈ 3.1557E9 and MSValue ≈ 3.1557E12.
						double convertoMS = editVal/3.168876464081849e-13;
						double convertoS = editVal/3.168876461541279e-10;
						double convertoMI = 5.25948766E07*editVal;
						double convertoH = 876581.2777*editVal;
						double convertoD = 36524.2199*editVal;
						double convertoW = 5217.7457*editVal;
						double convertoM = 1200*editVal;
						double convertoY = 100*editVal;
						double convertoDe = 10*editVal;					
					
						MSValue.setText(String.valueOf(convertoMS));					
						SValue.setText(String.valueOf(convertoS));
						MIValue.setText(String.valueOf(convertoMI));
						HValue.setText(String.valueOf(convertoH));
						DValue.setText(String.valueOf(convertoD));
						WValue.setText(String.valueOf(convertoW));
						MValue.setText(String.valueOf(convertoM));
						YValue.setText(String.valueOf(convertoY));
						DeValue.setText(String.valueOf(convertoDe));
						CeValue.setText(String.valueOf(editVal));
					}

				}
				});
			









		}//spinner close

		// The last click listener stays registered, so the button keeps converting with the last
		// stored index.
		@Override
		public void onNothingSelected(AdapterView<?> parent) {
				
				showToast("unselected");
		}
 

		
		});//spinner select close


	}//Main close
	
    /**
     * Hiding needs a window token; it is taken from the clicked view, and flag 0 requests no
     * special hide behavior.
     */
    public static void hideSoftKeyboard(Activity activity, View view) {
        InputMethodManager imm = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
    }
	
	/**
	 * The ad view is destroyed before the activity finishes tearing down, and the tracker is
	 * stopped last.
	 */
	@Override
    protected void onDestroy() {
        if (mAdView != null) {
        	mAdView.destroy();
        }
        super.onDestroy();

        // Stop the tracker when it is no longer needed.
        tracker.stop();
    }
	
	/**
	 * The ad is paused before super.onPause, mirroring onResume, which resumes it only after
	 * super.onResume.
	 */
	@Override
    public void onPause() {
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
}//close
