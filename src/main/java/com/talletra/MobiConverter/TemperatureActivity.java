/*
 * Converts a temperature typed into an edit field from the scale chosen in a spinner into all
 * eight displayed scales, and also hosts a banner ad and a page-view tracker. onCreate wires the
 * views: selecting a spinner entry stores its position in index and attaches the confirm button's
 * click handler, which parses the text, picks a formula set by index and writes every result row,
 * echoing the input into its own scale's row. The lifecycle overrides pass pause, resume and
 * destroy on to the ad view, and onDestroy also stops the tracker started in onCreate.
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

public class TemperatureActivity extends Activity {
	/**
	 * Written by the selection listener and read by the click handler only when the button is
	 * clicked, so a later selection changes which formula set the next click uses.
	 */
	public int index;
	public int spinnerposition;
	/**
	 * Shared instance obtained in onCreate and stopped in onDestroy.
	 */
	GoogleAnalyticsTracker tracker;

	void showToast(CharSequence msg) {
		Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
	}
	private AdView mAdView;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.temperature);
		// Kept in a field so the lifecycle methods pause, resume and destroy this same view.
		mAdView = (AdView) findViewById(R.id.adView);
		// Create an ad request that serves test ads on the emulator.
		AdRequest adRequest = new AdRequest.Builder()
			.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
			.build();
		
		// Start loading the ad in the background.
		mAdView.loadAd(adRequest);
	    tracker = GoogleAnalyticsTracker.getInstance();
	    // Start the tracker in manual dispatch mode...
	    tracker.start("UA-XXXXXXXX-X", this);
	    tracker.trackPageView("/Temperature");
	    // In manual dispatch mode queued hits are sent only when dispatch is called, so the page
	    // view tracked just above goes out here.
	    tracker.dispatch();
	    
		// Final locals so the anonymous click handler can write to them; each branch fills all
		// eight rows.
		final TextView FValue = (TextView) findViewById(R.id.FValue);
		final TextView CValue = (TextView) findViewById(R.id.CValue);
		final TextView KValue = (TextView) findViewById(R.id.KValue);
		final TextView RValue = (TextView) findViewById(R.id.RValue);
		final TextView DValue = (TextView) findViewById(R.id.DValue);
		final TextView NValue = (TextView) findViewById(R.id.NValue);

		final TextView ReValue = (TextView) findViewById(R.id.ReValue);
		final TextView RoValue = (TextView) findViewById(R.id.RoValue);

		final Spinner s1 = (Spinner) findViewById(R.id.spinner1);
		// Entry order in the temperature array decides which position maps to which branch; the
		// handler acts only on positions 1 to 8.
		final ArrayAdapter<CharSequence> adapter = ArrayAdapter
				.createFromResource(this, R.array.temperature,
						android.R.layout.simple_spinner_item);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		s1.setAdapter(adapter);
		s1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				index = s1.getSelectedItemPosition();
				Button confirmButton = (Button) findViewById(R.id.ButtonConfirm);
				// Each selection replaces the button's listener instead of adding one, so one
				// handler runs per click.
				confirmButton.setOnClickListener(new View.OnClickListener() {

					public void onClick(View view) {
						// Uses the clicked button's window token to close the keyboard.
						hideSoftKeyboard(TemperatureActivity.this, view);
						EditText editField = (EditText) findViewById(R.id.EditValue);
						String editString = editField.getText().toString();
						Double editVal;
						try {
							// parseDouble trims surrounding whitespace, so " 12 " is accepted.
							editVal = Double.parseDouble(editString);
						} catch (NumberFormatException e) {
							// Empty or non-numeric text: every row keeps its value.
							return;
						}

						/* Convert from the unit selected in the spinner */
						if (index == 1) {

							// F to xx
							double convertoC = (editVal - 32) * 5 / 9;
							// Because editVal is a Double, every expression runs in double
							// arithmetic left to right, so ratios such as 5 / 9 are not truncated
							// to zero; from 212, C = 180 * 5 / 9 = 100 and K = 671.67 * 5 / 9 =
							// 373.15.
							double convertoK = (editVal + 459.67) * 5 / 9;
							double convertoR = (editVal + 459.67);
							// The D row counts downward: 212 gives 0, while 32 gives 180 * 5 / 6 =
							// 150.
							double convertoD = (212 - editVal) * 5 / 6;
							double convertoN = (editVal - 32) * 11 / 60;
							double convertoRe = (editVal - 32) * 4 / 9;
							// From 212: 180 * 7 / 24 + 7.5 = 60; from 32 only the 7.5 offset
							// remains.
							double convertoRo = (editVal - 32) * 7 / 24 + 7.5;
							// The input row shows the parsed double, so typing 212 displays 212.0.
							FValue.setText(String.valueOf(editVal));
							CValue.setText(String.valueOf(convertoC));
							KValue.setText(String.valueOf(convertoK));
							RValue.setText(String.valueOf(convertoR));
							DValue.setText(String.valueOf(convertoD));
							NValue.setText(String.valueOf(convertoN));
							ReValue.setText(String.valueOf(convertoRe));
							RoValue.setText(String.valueOf(convertoRo));
						} else if (index == 2) {// C to xx

							double convertoF = editVal * 9 / 5 + 32;
							// From 100: K 373.15, R 373.15 * 9 / 5 = 671.67, D 0, N 33, Re 80, Ro
							// 21 * 100 / 40 + 7.5 = 60.
							double convertoK = editVal + 273.15;
							double convertoR = (editVal + 273.15) * 9 / 5;
							double convertoD = (100 - editVal) * 3 / 2;
							double convertoN = editVal * 33 / 100;
							double convertoRe = editVal * 4 / 5;
							double convertoRo = editVal * 21 / 40 + 7.5;
							FValue.setText(String.valueOf(convertoF));
							CValue.setText(String.valueOf(editVal));
							KValue.setText(String.valueOf(convertoK));
							RValue.setText(String.valueOf(convertoR));
							DValue.setText(String.valueOf(convertoD));
							NValue.setText(String.valueOf(convertoN));
							ReValue.setText(String.valueOf(convertoRe));
							RoValue.setText(String.valueOf(convertoRo));
						} else if (index == 3) {// K to xx
							// From 373.15: F 671.67 - 459.67 = 212 and D 0.
							double convertoF = editVal * 9 / 5  - 459.67;
							double convertoC = editVal - 273.15;
							double convertoR = editVal * 9 / 5;
							double convertoD = (373.15 - editVal) * 3 / 2;
							double convertoN = (editVal -273.15) * 33 / 100;
							double convertoRe = (editVal -273.15) * 4 / 5;
							double convertoRo = (editVal - 273.15) * 21 / 40 + 7.5;
							FValue.setText(String.valueOf(convertoF));
							CValue.setText(String.valueOf(convertoC));
							KValue.setText(String.valueOf(editVal));
							RValue.setText(String.valueOf(convertoR));
							DValue.setText(String.valueOf(convertoD));
							NValue.setText(String.valueOf(convertoN));
							ReValue.setText(String.valueOf(convertoRe));
							RoValue.setText(String.valueOf(convertoRo));
						} else if (index == 4) {// R to xx
							double convertoF = editVal - 459.67 ;
							double convertoC = editVal * 5 / 9 - 273.15;
							double convertoK = editVal * 5 / 9;
							// From 491.67: D 180 * 5 / 6 = 150, while N, Re and the unoffset part
							// of Ro are 0, leaving Ro 7.5.
							double convertoD = (671.67 - editVal) * 5 / 6;
							double convertoN = (editVal - 491.67) * 11 / 60;
							double convertoRe = (editVal - 491.67) * 4 / 9;
							double convertoRo = (editVal - 491.67) * 7 / 24 + 7.5;
							FValue.setText(String.valueOf(convertoF));
							CValue.setText(String.valueOf(convertoC));
							KValue.setText(String.valueOf(convertoK));
							RValue.setText(String.valueOf(editVal));
							DValue.setText(String.valueOf(convertoD));
							NValue.setText(String.valueOf(convertoN));
							ReValue.setText(String.valueOf(convertoRe));
							RoValue.setText(String.valueOf(convertoRo));
						} else if (index == 5) {// D to xx
							// Inverts the D row: 150 gives F 212 - 180 = 32, C 100 - 100 = 0, Re 0
							// and Ro 60 - 52.5 = 7.5.
							double convertoF = 212 - editVal * 6 / 5;
							double convertoC = 100 - editVal * 2 / 3;
							double convertoK = 373.15 - editVal * 2 / 3;
							double convertoR = 671.67 - editVal * 6 / 5;
							double convertoN = 33 - editVal * 11 / 50;
							double convertoRe = 80 - editVal * 8 / 15;
							double convertoRo = 60 - editVal * 7 / 20;
							FValue.setText(String.valueOf(convertoF));
							CValue.setText(String.valueOf(convertoC));
							KValue.setText(String.valueOf(convertoK));
							RValue.setText(String.valueOf(convertoR));
							DValue.setText(String.valueOf(editVal));
							NValue.setText(String.valueOf(convertoN));
							ReValue.setText(String.valueOf(convertoRe));
							RoValue.setText(String.valueOf(convertoRo));
						} else if (index == 6) {// N to xx
							// From 33: C 100, F 180 + 32 = 212, D 0.
							double convertoF = editVal * 60 / 11 + 32;
							double convertoC = editVal * 100 / 33;
							double convertoK = editVal * 100 / 33 + 273.15;
							double convertoR = editVal * 60 / 11 + 491.67;
							double convertoD = (33 - editVal) * 50 / 11;
							double convertoRe = editVal * 80 / 33;
							double convertoRo = editVal * 35 / 22 + 7.5;
							FValue.setText(String.valueOf(convertoF));
							CValue.setText(String.valueOf(convertoC));
							KValue.setText(String.valueOf(convertoK));
							RValue.setText(String.valueOf(convertoR));
							DValue.setText(String.valueOf(convertoD));
							NValue.setText(String.valueOf(editVal));
							ReValue.setText(String.valueOf(convertoRe));
							RoValue.setText(String.valueOf(convertoRo));
						} else if (index == 7) {// Re to xx
							// From 80: C 100, N 33, Ro 52.5 + 7.5 = 60.
							double convertoF = editVal * 9 / 4 + 32;
							double convertoC = editVal * 5 / 4;
							double convertoK = editVal * 5/ 4 + 273.15;
							double convertoR = editVal * 9/ 4  + 491.67;
							double convertoD = (80 - editVal) * 15 / 8;
							double convertoN = editVal * 33 / 80;
							double convertoRo = editVal * 21 / 32 + 7.5;
							FValue.setText(String.valueOf(convertoF));
							CValue.setText(String.valueOf(convertoC));
							KValue.setText(String.valueOf(convertoK));
							RValue.setText(String.valueOf(convertoR));
							DValue.setText(String.valueOf(convertoD));
							NValue.setText(String.valueOf(convertoN));
							ReValue.setText(String.valueOf(editVal));
							RoValue.setText(String.valueOf(convertoRo));
						}

						else if (index == 8) {// Ro to xx
							// The 7.5 offset is removed before scaling: 60 gives C 52.5 * 40 / 21
							// = 100 and N 52.5 * 22 / 35 = 33; any index outside 1 to 8, including
							// 0, matches no branch, so the click changes no row.
							double convertoF = (editVal - 7.5 )  * 24 / 7 + 32;
							double convertoC = (editVal - 7.5 )  * 40  / 21;
							double convertoK = (editVal - 7.5 )  * 40  / 21 + 273.15;
							double convertoR = (editVal - 7.5 )  * 24  / 7 + 491.67;
							double convertoD = (60 - editVal)* 20 / 7;
							double convertoN = (editVal - 7.5 ) * 22 / 35;
							double convertoRe = (editVal - 7.5 ) * 32 / 21;
							FValue.setText(String.valueOf(convertoF));
							CValue.setText(String.valueOf(convertoC));
							KValue.setText(String.valueOf(convertoK));
							RValue.setText(String.valueOf(convertoR));
							DValue.setText(String.valueOf(convertoD));
							NValue.setText(String.valueOf(convertoN));
							ReValue.setText(String.valueOf(convertoRe));
							RoValue.setText(String.valueOf(editVal));
						}

					}
				});

			}

			public void onNothingSelected(AdapterView<?> parent) {
				// Fires when the spinner loses its selection; index keeps its last value and the
				// button keeps its last listener.
				showToast("unselected");
			}
		});

	}

	/**
	 * Works from any view attached to the activity's window, taking the input service from the
	 * given activity.
	 */
	public static void hideSoftKeyboard(Activity activity, View view) {
		InputMethodManager imm = (InputMethodManager) activity
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
	}
	
	@Override
	protected void onDestroy() {
		// findViewById returns null when the layout lacks the view, so each lifecycle call checks
		// before using it.
		if (mAdView != null) {
			mAdView.destroy();
		}
		super.onDestroy();
		// Ends the session that start opened in onCreate.
		tracker.stop();
	}

	@Override
	public void onPause() {
		if (mAdView != null) {
			mAdView.pause();
		}
		// The ad is paused before the superclass call here and resumed after it in onResume.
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
