/*
 * Shows a screen that turns one typed number into eight related values, chosen by a spinner, and
 * also hosts a banner ad and a page-view tracker. onCreate loads the layout, requests the ad,
 * records the page view, then wires the spinner. Each selection stores the spinner position in
 * index and installs a click handler on the confirm button. That handler parses the text field
 * and, for index 1 to 8, fills all eight TextViews from the same input. The lifecycle overrides
 * pass pause, resume and destroy on to the ad view, and destroy also stops the tracker.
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

public class VolumeActivity extends Activity {

	/**
	 * index is written on each spinner selection and read only when the button is clicked, so a
	 * conversion uses the selection current at click time.
	 */
	public int spinnerposition, index;
	private AdView mAdView;
    /**
     * Assigned in onCreate and stopped in onDestroy without a null check, so onDestroy relies on
     * onCreate having run.
     */
    GoogleAnalyticsTracker tracker;

	/**
	 * Called only from onNothingSelected.
	 */
	void showToast(CharSequence msg) {
		Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.volume);
		mAdView = (AdView) findViewById(R.id.adView);
		// The emulator is registered as a test device, so emulators receive test ads while real
		// devices get normal requests.
		AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
		    .build();
		mAdView.loadAd(adRequest);
		tracker = GoogleAnalyticsTracker.getInstance();
		tracker.start("UA-0000000-0", this);
		tracker.trackPageView("/Volume");
		// dispatch is called right after queuing the page view so the hit is sent now rather than
		// at a later dispatch.
		tracker.dispatch();

		// The eight result views are final so the anonymous listeners below can capture them.
		final TextView CIValue =  (TextView) findViewById(R.id.CIValue);
		final TextView CFValue =  (TextView) findViewById(R.id.CFValue);
		final TextView USGValue =  (TextView) findViewById(R.id.USGValue);
		final TextView CCValue =  (TextView) findViewById(R.id.CCValue);
		final TextView CMValue =  (TextView) findViewById(R.id.CMValue);
		final TextView MLValue =  (TextView) findViewById(R.id.MLValue);
		final TextView CLValue =  (TextView) findViewById(R.id.CLValue);
		final TextView LValue =  (TextView) findViewById(R.id.LValue);
		final Spinner spinner = (Spinner) findViewById(R.id.spinner1);
		// The adapter's rows come from R.array.volume, and a row's position becomes index.
		// Position 0 has no conversion branch.
		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
				this, R.array.volume, android.R.layout.simple_spinner_item);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner.setAdapter(adapter);
		spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				// The spinner's current position is read here rather than the position parameter.
				index = spinner.getSelectedItemPosition();
				// Each selection attaches a fresh listener that replaces the previous one, so the
				// button has one handler at a time.
				final Button button = (Button) findViewById(R.id.ButtonConfirm);
				button.setOnClickListener(new View.OnClickListener() {


					public void onClick(View v) {
						// The keyboard is dismissed first, even when parsing then fails and
						// nothing else changes.
						hideSoftKeyboard(VolumeActivity.this, v);
						final EditText editField = (EditText) findViewById(R.id.EditValue);
						String editString = editField.getText().toString();
						final Double editVal;
						try {
							// parseDouble also accepts surrounding whitespace and the words NaN
							// and Infinity, which then flow into every field.
							editVal = Double.parseDouble(editString);
						} catch (NumberFormatException e) {
							// Empty or non-numeric text: every field keeps its value.
							return;
						}
						// Each branch assigns only the seven values it displays. Java's
						// definite-assignment rule accepts this because each local is read only
						// inside a branch that assigned it.
						double convertoCI;
						double convertoCF;
						double convertoUSG;
						double convertoCC;
						double convertoCM;
						double convertoML;
						double convertoCL;
						double convertoL;
						// Each branch writes editVal unchanged into its own unit's field and
						// multiplies it by a fixed factor for the other seven. An index outside 1
						// to 8, including 0, matches no branch and leaves every field as it was.
						// Example: index 1 with input 2 gives CFValue about 0.0011574 and CCValue
						// about 32.774128.
						if (index==1) {
							convertoCF = editVal * 0.000578703704;
							convertoUSG = editVal * 0.00432900433;
							convertoCC = editVal * 16.387064;
							convertoCM = editVal * 0.0000163870640;
							convertoML = editVal * 16.387064;
							convertoCL = editVal * 1.6387064;
							convertoL = editVal * 0.016387064;


							// String.valueOf on the boxed Double uses Java's double format, so a
							// typed 5 shows as "5.0".
							CIValue.setText(String.valueOf(editVal));
							CFValue.setText(String.valueOf(convertoCF));
							USGValue.setText(String.valueOf(convertoUSG));
							CCValue.setText(String.valueOf(convertoCC));
							CMValue.setText(String.valueOf(convertoCM));
							MLValue.setText(String.valueOf(convertoML));
							CLValue.setText(String.valueOf(convertoCL));
							LValue.setText(String.valueOf(convertoL));
						} else if (index==2) {
							// Example: input 2 gives CIValue "3456.0" and LValue about 56.6336932.
							convertoCI = editVal * 1728;
							convertoUSG = editVal * 7.48051948;
							convertoCC = editVal * 28316.8466;
							convertoCM = editVal * 0.0283168466;
							convertoML = editVal * 28316.8466;
							convertoCL = editVal * 2831.68466;
							convertoL = editVal * 28.3168466;

							CIValue.setText(String.valueOf(convertoCI));
							CFValue.setText(String.valueOf(editVal));
							USGValue.setText(String.valueOf(convertoUSG));
							CCValue.setText(String.valueOf(convertoCC));
							CMValue.setText(String.valueOf(convertoCM));
							MLValue.setText(String.valueOf(convertoML));
							CLValue.setText(String.valueOf(convertoCL));
							LValue.setText(String.valueOf(convertoL));
						} else if (index==3) {
							convertoCI = editVal * 231;
							convertoCF = editVal * 0.133680556;
							convertoCC = editVal * 3785.41178;
							convertoCM = editVal * 0.00378541178;
							convertoML = editVal * 3785.41178;
							convertoCL = editVal * 378.541178;
							convertoL = editVal * 3.78541178;

							CIValue.setText(String.valueOf(convertoCI));
							CFValue.setText(String.valueOf(convertoCF));
							USGValue.setText(String.valueOf(editVal));
							CCValue.setText(String.valueOf(convertoCC));
							CMValue.setText(String.valueOf(convertoCM));
							MLValue.setText(String.valueOf(convertoML));
							CLValue.setText(String.valueOf(convertoCL));
							LValue.setText(String.valueOf(convertoL));
						} else if (index==4) {
							// Index 4 and index 6 use the same factors. Each keeps its own field
							// raw and uses a factor of 1 for the other one's field: ML here, CC in
							// index 6.
							convertoCI = editVal * 0.0610237441;
							convertoCF = editVal * 0.0000353146667;
							convertoUSG = editVal * 0.000264172052;
							convertoCM = editVal * 0.000001;
							convertoML = editVal * 1;
							convertoCL = editVal * 0.1;
							convertoL = editVal * 0.001;

							CIValue.setText(String.valueOf(convertoCI));
							CFValue.setText(String.valueOf(convertoCF));
							USGValue.setText(String.valueOf(convertoUSG));
							CCValue.setText(String.valueOf(editVal));
							CMValue.setText(String.valueOf(convertoCM));
							MLValue.setText(String.valueOf(convertoML));
							CLValue.setText(String.valueOf(convertoCL));
							LValue.setText(String.valueOf(convertoL));
						} else if (index==5) {
							// Every factor here is the index 4 factor times 1,000,000, for example
							// 0.0610237441 becomes 61023.7441.
							convertoCI = editVal * 61023.7441;
							convertoCF = editVal * 35.3146667;
							convertoUSG = editVal * 264.172052;
							convertoCC = editVal * 1000000;
							convertoML = editVal * 1000000;
							convertoCL = editVal * 100000;
							convertoL = editVal * 1000;

							CIValue.setText(String.valueOf(convertoCI));
							CFValue.setText(String.valueOf(convertoCF));
							USGValue.setText(String.valueOf(convertoUSG));
							CCValue.setText(String.valueOf(convertoCC));
							CMValue.setText(String.valueOf(editVal));
							MLValue.setText(String.valueOf(convertoML));
							CLValue.setText(String.valueOf(convertoCL));
							LValue.setText(String.valueOf(convertoL));
						} else if (index==6) {
							convertoCI = editVal * 0.0610237441;
							convertoCF = editVal * 0.0000353146667;
							convertoUSG = editVal * 0.000264172052;
							convertoCC = editVal * 1;
							convertoCM = editVal * 0.000001;
							convertoCL = editVal * 0.1;
							convertoL = editVal * 0.001;

							CIValue.setText(String.valueOf(convertoCI));
							CFValue.setText(String.valueOf(convertoCF));
							USGValue.setText(String.valueOf(convertoUSG));
							CCValue.setText(String.valueOf(convertoCC));
							CMValue.setText(String.valueOf(convertoCM));
							MLValue.setText(String.valueOf(editVal));
							CLValue.setText(String.valueOf(convertoCL));
							LValue.setText(String.valueOf(convertoL));
						} else if (index==7) {
							// Every factor here is ten times the matching index 6 factor, for
							// example 0.0610237441 becomes 0.610237441.
							convertoCI = editVal * 0.610237441;
							convertoCF = editVal * 0.000353146667;
							convertoUSG = editVal * 0.00264172052;
							convertoCC = editVal * 10;
							convertoCM = editVal * 0.00001;
							convertoML = editVal * 10;
							convertoL = editVal * 0.01;

							CIValue.setText(String.valueOf(convertoCI));
							CFValue.setText(String.valueOf(convertoCF));
							USGValue.setText(String.valueOf(convertoUSG));
							CCValue.setText(String.valueOf(convertoCC));
							CMValue.setText(String.valueOf(convertoCM));
							MLValue.setText(String.valueOf(convertoML));
							CLValue.setText(String.valueOf(editVal));
							LValue.setText(String.valueOf(convertoL));
						} else if (index==8) {
							// Every factor here is 1000 times the matching index 6 factor, for
							// example 0.264172052 for USG.
							convertoCI = editVal * 61.0237441;
							convertoCF = editVal * 0.0353146667;
							convertoUSG = editVal * 0.264172052;
							convertoCC = editVal * 1000;
							convertoCM = editVal * 0.001;
							convertoML = editVal * 1000;
							convertoCL = editVal * 100;

							CIValue.setText(String.valueOf(convertoCI));
							CFValue.setText(String.valueOf(convertoCF));
							USGValue.setText(String.valueOf(convertoUSG));
							CCValue.setText(String.valueOf(convertoCC));
							CMValue.setText(String.valueOf(convertoCM));
							MLValue.setText(String.valueOf(convertoML));
							CLValue.setText(String.valueOf(convertoCL));
							LValue.setText(String.valueOf(editVal));
						}


					}
				});

			}

			// Fires when the spinner loses its selection. It only shows a short toast and changes
			// no field.
			public void onNothingSelected(AdapterView<?> parent) {
				showToast("unselected");
			}
		});

	}

	/**
	 * Static, so it works for any activity and view. It hides the soft input using the view's
	 * application window token, with 0 as the flags.
	 */
	public static void hideSoftKeyboard(Activity activity, View view) {
		InputMethodManager imm = (InputMethodManager) activity.getSystemService(
			Activity.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(
			view.getApplicationWindowToken(),0);
	}
	@Override
	protected void onDestroy() {
		// The ad view is destroyed before super.onDestroy, and the tracker is stopped after it.
		if (mAdView != null) {
			mAdView.destroy();
		}
		super.onDestroy();
        tracker.stop();
	}
	@Override
	public void onPause() {
		// The ad is paused before super.onPause, and onResume mirrors this by resuming it after
		// super.onResume. The null checks cover the case where mAdView was never assigned.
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
