/*
 * Converts one number, entered in a text field, from a data-size unit chosen in a spinner into
 * twelve unit rows: bit, kilobit, megabit, byte and KB through YB, stepping by powers of 1024 and
 * by 8 between bits and bytes. onCreate loads a banner ad, starts an analytics tracker and finds
 * the twelve result TextViews. Choosing a spinner item stores its position in the index field and
 * installs the confirm button's click handler. A click hides the keyboard, parses the text and
 * runs the branch for index, which writes every row. The pause, resume and destroy callbacks
 * forward to the ad view, and destroy also stops the tracker.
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

public class BytesActivity extends Activity {

		/**
		 * Spinner position of the unit being converted from. It is written by onItemSelected and
		 * read when the button is clicked, so a click uses the latest selection. Positions 1 to 12
		 * pick a branch; 0 or any other value matches none, so a click leaves every row unchanged.
		 */
		public int index;
		/**
		 * Banner view that the lifecycle methods below pause, resume and destroy; each of them
		 * checks it for null first.
		 */
		private AdView mAdView;
		public int spinnerposition;


		/**
		 * Shows msg as a short toast; onNothingSelected is its only caller here.
		 */
		void showToast(CharSequence msg) {
			Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
		}
		 /**
		  * Started in onCreate and stopped in onDestroy, so it stays live for the whole life of
		  * the screen.
		  */
		 GoogleAnalyticsTracker tracker;
		   
		/** Called when the activity is first created. */
		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.bytes);
		    // The ad request marks the emulator as a test device, then the banner starts loading.
		    mAdView = (AdView)findViewById(R.id.adView);
		    AdRequest adRequest = new AdRequest.Builder()
		        .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
		        .build();
		    mAdView.loadAd(adRequest);

		     // Gets the shared tracker, starts it for this screen, records a page view for
		     // "/Bytes" and dispatches the queued hits at once.
		     tracker = GoogleAnalyticsTracker.getInstance();
		  tracker.start("UA-0000000-0", this);
		   tracker.trackPageView("/Bytes");
		   tracker.dispatch();

			
			
			// The twelve rows are final locals so the anonymous click listener below can write to
			// them.
			final TextView BitValue = (TextView)findViewById(R.id.BitValue);
			final TextView  KiloBitValue = (TextView)findViewById(R.id.KiloBitValue);
			final TextView MegaBitValue = (TextView)findViewById(R.id.MegaBitValue);
			final TextView ByteValue = (TextView)findViewById(R.id.ByteValue);
			final TextView  KBValue = (TextView)findViewById(R.id.KBValue);
			final TextView MBValue = (TextView)findViewById(R.id.MBValue);
			final TextView GBValue = (TextView)findViewById(R.id.GBValue);
			final TextView  TBValue = (TextView)findViewById(R.id.TBValue);
			final TextView PBValue = (TextView)findViewById(R.id.PBValue);
			final TextView  EBValue = (TextView)findViewById(R.id.EBValue);
			final TextView ZBValue = (TextView)findViewById(R.id.ZBValue);
			final TextView YBValue = (TextView)findViewById(R.id.YBValue);
			
			
			
			// Spinner entries come from R.array.bytes, and the branches below read their position.
			// Entries 1 to 12 must stay in this order: bit, kilobit, megabit, byte, KB, MB, GB,
			// TB, PB, EB, ZB, YB. If the array is reordered, each row gets the wrong factor.
			final Spinner s1 = (Spinner) findViewById(R.id.spinner1); 

			ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.bytes, android.R.layout.simple_spinner_item);
			adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			s1.setAdapter(adapter);


			// Each selection reinstalls the click listener. setOnClickListener replaces the
			// previous one, so only one is active. Until a selection has been made, this code
			// gives the button no listener.
			s1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
				

				public void onItemSelected(AdapterView<?> p, View v, int pos, long id)
				{
					// Saved to the field rather than used locally, because the click handler runs
					// later and must see the latest choice.
					index = s1.getSelectedItemPosition();
					

					
					
					Button confirmButton = (Button) findViewById(R.id.ButtonConfirm);
					confirmButton.setOnClickListener(new View.OnClickListener() { 

						public void onClick(View view) 
						{
							
							// The keyboard is hidden first, so it goes away even when the text
							// fails to parse.
							hideSoftKeyboard(BytesActivity.this, view);
							EditText editField = (EditText)findViewById(R.id.EditValue);
							String editString = editField.getText().toString();
							// Inputs above about 1.8E308, or text like "Infinity", give Infinity in
							// every output.
							Double editVal;
							try {
								// Double.parseDouble trims surrounding whitespace and also accepts
								// forms such as "1e3" or "NaN". NaN then appears in every output
								// row, and negative input is converted with its sign kept.
								editVal = Double.parseDouble( editString);
							} catch (NumberFormatException e) {
								// Empty or non-numeric text: every row keeps its value.
								return;
							}
							// Bit

							
							if(index == 1){
							
							// Input in bits. Each step up divides by 1024, and bits to bytes
							// divides by 8. Example: 8192 bits gives 8 kilobits, 1024 bytes and 1
							// KB.
							double convertoKiloBit = editVal * 0.0009765625;
							double convertoMegaBit = editVal * (9.53674316E-7); // Mb
							double convertoByte = editVal * 0.125; //B
							double convertoKB = editVal * 0.000122070312; // KB
							double convertoMB =  editVal * (1.19209290E-7); //MB
							double convertoGB = editVal * (1.16415322E-10); //GB
							double convertoTB = editVal * (1.13686838E-13);
							double convertoPB = editVal * (1.11022302E-16);
							double convertoEB = editVal * (1.08420217E-19);
							double convertoZB = editVal * (1.05879118E-22);
							double convertoYB = editVal * (1.03397577E-25);
								
							// The source row shows the parsed value itself. String.valueOf prints
							// a double as, for example, "2048.0", and switches to E notation at
							// 1E7 and above or below 1E-3.
							BitValue.setText(String.valueOf(editVal));
							MegaBitValue.setText(String.valueOf(convertoMegaBit));
							KiloBitValue.setText(String.valueOf(convertoKiloBit));
							ByteValue.setText(String.valueOf(convertoByte));
							KBValue.setText(String.valueOf(convertoKB));
							MBValue.setText(String.valueOf(convertoMB));
							GBValue.setText(String.valueOf(convertoGB));
							TBValue.setText(String.valueOf(convertoTB));
							PBValue.setText(String.valueOf(convertoPB));
							EBValue.setText(String.valueOf(convertoEB));
							ZBValue.setText(String.valueOf(convertoZB));	
							YBValue.setText(String.valueOf(convertoYB));	
							
							}
							
							else
								// KBit
								if(index == 2){
								// Input in kilobits: 1 kilobit is 1024 bits, 128 bytes or 0.125
								// KB. Example: 8 kilobits gives 8192 bits, 1024 bytes and 1 KB.
								double convertoBit = editVal * 1024; //bit
								double convertoMegaBit = editVal * 0.0009765625; // Mb
								double convertoByte = editVal * 128; //B
								double convertoKB = editVal * 0.125; // KB
								double convertoMB =  editVal * (0.000122070312); //MB
								double convertoGB = editVal * (1.19209290E-7); //GB
								double convertoTB = editVal * (1.16415322E-10);
								double convertoPB = editVal * (1.13686838E-13);
								double convertoEB = editVal * (1.11022302E-16);
								double convertoZB = editVal * (1.08420217E-19);
								double convertoYB = editVal * (1.05879118E-22);
									
																
								KiloBitValue.setText(String.valueOf(editVal));
								MegaBitValue.setText(String.valueOf(convertoMegaBit));
								BitValue.setText(String.valueOf(convertoBit));
								ByteValue.setText(String.valueOf(convertoByte));
								KBValue.setText(String.valueOf(convertoKB));
								MBValue.setText(String.valueOf(convertoMB));
								GBValue.setText(String.valueOf(convertoGB));
								TBValue.setText(String.valueOf(convertoTB));
								PBValue.setText(String.valueOf(convertoPB));
								EBValue.setText(String.valueOf(convertoEB));
								ZBValue.setText(String.valueOf(convertoZB));
								YBValue.setText(String.valueOf(convertoYB));
															
								}
							else if(index == 3){
							// Input in megabits: 1 megabit is 1048576 bits, 131072 bytes, 128 KB
							// or 0.125 MB. Example: 8 megabits gives exactly 1 MB.
							double convertoBit = editVal * 1048576; //bit
							double convertoKiloBit = editVal * 1024;
							double convertoByte = editVal * 131072; //B
							double convertoKB = editVal * 128; // KB
							double convertoMB =  editVal * (0.125); //MB
							double convertoGB = editVal * (0.000122070312); //GB
							double convertoTB = editVal * (1.1920929E-7);
							double convertoPB = editVal * (1.16415322E-10);
							double convertoEB = editVal * (1.13686838E-13);
							double convertoZB = editVal * (1.11022302E-16);
							double convertoYB = editVal * (1.08420217E-19);
								
																
							KiloBitValue.setText(String.valueOf(convertoKiloBit));
							MegaBitValue.setText(String.valueOf(editVal));
							BitValue.setText(String.valueOf(convertoBit));
							ByteValue.setText(String.valueOf(convertoByte));
							KBValue.setText(String.valueOf(convertoKB));
							MBValue.setText(String.valueOf(convertoMB));
							GBValue.setText(String.valueOf(convertoGB));
							TBValue.setText(String.valueOf(convertoTB));
							PBValue.setText(String.valueOf(convertoPB));
							EBValue.setText(String.valueOf(convertoEB));
							ZBValue.setText(String.valueOf(convertoZB));
							YBValue.setText(String.valueOf(convertoYB));
							
							
							}
							
							
							
							
							else if(index == 4){
							// Input in bytes. Example: 2048 bytes gives 16384 bits, 2048 ×
							// 0.0078125 = 16 kilobits, and 2 KB.
							double convertoBit = editVal * 8; //bit
							double convertoKiloBit = editVal * 0.0078125;
							double convertoMegaBit = editVal * (7.62939453E-6);
							double convertoKB = editVal * (0.0009765625); // KB
							double convertoMB =  editVal * (9.53674316E-7); //MB
							double convertoGB = editVal * (9.31322575E-10); //GB
							double convertoTB = editVal * (9.09494702E-13);
							double convertoPB = editVal * (8.8817842E-16);
							double convertoEB = editVal * (8.67361738E-19);
							double convertoZB = editVal * (8.47032947E-22);
							double convertoYB = editVal * (8.27180613E-25);
								
							
							KiloBitValue.setText(String.valueOf(convertoKiloBit));
							MegaBitValue.setText(String.valueOf(convertoMegaBit));
							BitValue.setText(String.valueOf(convertoBit));
							ByteValue.setText(String.valueOf(editVal));
							KBValue.setText(String.valueOf(convertoKB));
							MBValue.setText(String.valueOf(convertoMB));
							GBValue.setText(String.valueOf(convertoGB));
							TBValue.setText(String.valueOf(convertoTB));
							PBValue.setText(String.valueOf(convertoPB));
							EBValue.setText(String.valueOf(convertoEB));
							ZBValue.setText(String.valueOf(convertoZB));
							YBValue.setText(String.valueOf(convertoYB));
							
							
							}
							
							
							//KB 
							else if(index == 5){
							// Input in KB: 1 KB is 8192 bits or 1024 bytes. Example: 2 KB gives
							// 16384 bits, 16 kilobits, 2048 bytes and 0.001953125 MB.
							double convertoBit = editVal * 8192; //bit
							double convertoKiloBit = editVal * 8;
							double convertoMegaBit = editVal * (0.0078125);
							double convertoByte = editVal * (1024);
							double convertoMB =  editVal * (0.0009765625); //MB
							double convertoGB = editVal * (9.53674316E-7); //GB
							double convertoTB = editVal * (9.31322575E-10);
							double convertoPB = editVal * (9.09494702E-13);
							double convertoEB = editVal * (8.8817842E-16);
							double convertoZB = editVal * (8.67361738E-19);
							double convertoYB = editVal * (8.47032947E-22);
								
							
							
							KiloBitValue.setText(String.valueOf(convertoKiloBit));
							MegaBitValue.setText(String.valueOf(convertoMegaBit));
							BitValue.setText(String.valueOf(convertoBit));
							ByteValue.setText(String.valueOf(convertoByte));
							KBValue.setText(String.valueOf(editVal));
							MBValue.setText(String.valueOf(convertoMB));
							GBValue.setText(String.valueOf(convertoGB));
							TBValue.setText(String.valueOf(convertoTB));
							PBValue.setText(String.valueOf(convertoPB));
							EBValue.setText(String.valueOf(convertoEB));
							ZBValue.setText(String.valueOf(convertoZB));
							YBValue.setText(String.valueOf(convertoYB));
							
							}
							
							
							//MB
					
							else if(index == 6){
																							
													
							// Input in MB: 1 MB is 8388608 bits, 1048576 bytes or 1024 KB.
							// Example: 0.5 MB gives 4194304 bits, 524288 bytes and 512 KB.
							double convertoBit = editVal * 8388608; //bit
							double convertoKiloBit = editVal * 8192;
							double convertoMegaBit = editVal * (8); // Mb
							double convertoByte = editVal * (1048576);
							double convertoKB =  editVal * (1024); //KB
							double convertoGB = editVal * (0.0009765625); //GB
							double convertoTB = editVal * (9.53674316E-7);
							double convertoPB = editVal * (9.31322575E-10);
							double convertoEB = editVal * (9.09494702E-13);
							double convertoZB = editVal * (8.8817842E-16);
							double convertoYB = editVal * (8.67361738E-19);
								
																				
							KiloBitValue.setText(String.valueOf(convertoKiloBit));
							MegaBitValue.setText(String.valueOf(convertoMegaBit));
							BitValue.setText(String.valueOf(convertoBit));
							ByteValue.setText(String.valueOf(convertoByte));
							KBValue.setText(String.valueOf(convertoKB));
							MBValue.setText(String.valueOf(editVal));
							GBValue.setText(String.valueOf(convertoGB));
							TBValue.setText(String.valueOf(convertoTB));
							PBValue.setText(String.valueOf(convertoPB));
							EBValue.setText(String.valueOf(convertoEB));
							ZBValue.setText(String.valueOf(convertoZB));
							YBValue.setText(String.valueOf(convertoYB));
							
							
									
							}
							//GB
				
							else if(index == 7){
							// Input in GB. The bit row divides by 1.16415322E-10, which equals
							// multiplying by about 8.59E9, that is 8 × 1024³. Example: 1 GB gives
							// 1073741824 bytes, 1048576 KB, 1024 MB and 0.0009765625 TB.
							double convertoBit = editVal / (1.16415322E-10); //bit
							double convertoKiloBit = editVal * 8388608;
							double convertoMegaBit = editVal * (8192);
							double convertoByte = editVal * (1073741824);
							double convertoKB =  editVal * (1048576);
							double convertoMB = editVal * (1024);
							double convertoTB = editVal * (0.0009765625);
							double convertoPB = editVal * (9.53674316E-7);
							double convertoEB = editVal * (9.31322575E-10);
							double convertoZB = editVal * (9.09494702E-13);
							double convertoYB = editVal * (8.8817842E-16);
								
							
							KiloBitValue.setText(String.valueOf(convertoKiloBit));
							MegaBitValue.setText(String.valueOf(convertoMegaBit));
							BitValue.setText(String.valueOf(convertoBit));
							ByteValue.setText(String.valueOf(convertoByte));
							KBValue.setText(String.valueOf(convertoKB));
							MBValue.setText(String.valueOf(convertoMB));
							GBValue.setText(String.valueOf(editVal));
							TBValue.setText(String.valueOf(convertoTB));
							PBValue.setText(String.valueOf(convertoPB));
							EBValue.setText(String.valueOf(convertoEB));
							ZBValue.setText(String.valueOf(convertoZB));
							YBValue.setText(String.valueOf(convertoYB));
							
							
									
							}
							
							//TB
					
							else if(index == 8){					
					
							// Input in TB. The bit, kilobit and byte rows divide by small
							// constants instead of multiplying. Dividing by 9.094947017729282E-13
							// multiplies by 1024⁴, so 1 TB gives 1099511627776 bytes. Likewise,
							// the kilobit divisor stands for 8 × 1024³ and the bit divisor for
							// about 8 × 1024⁴.
							double convertoBit = editVal / (1.136868377501E-13); //bit 
							double convertoKiloBit = editVal / (1.1641532182693481E-10);
							double convertoMegaBit = editVal * (8388608); // Mb
							double convertoByte = editVal / (9.094947017729282E-13);
							double convertoKB =  editVal * (1073741824); //KB
							double convertoMB = editVal * (1048576); //MB
							double convertoGB = editVal * (1024); //GB
							double convertoPB = editVal * (0.0009765625);
							double convertoEB = editVal * (9.53674316E-7);
							double convertoZB = editVal * (9.31322575E-10);
							double convertoYB = editVal * (9.09494702E-13);
								
							
							KiloBitValue.setText(String.valueOf(convertoKiloBit));
							MegaBitValue.setText(String.valueOf(convertoMegaBit));
							BitValue.setText(String.valueOf(convertoBit));
							ByteValue.setText(String.valueOf(convertoByte));
							KBValue.setText(String.valueOf(convertoKB));
							MBValue.setText(String.valueOf(convertoMB));
							GBValue.setText(String.valueOf(convertoGB));
							TBValue.setText(String.valueOf(editVal));
							PBValue.setText(String.valueOf(convertoPB));
							EBValue.setText(String.valueOf(convertoEB));
							ZBValue.setText(String.valueOf(convertoZB));
							YBValue.setText(String.valueOf(convertoYB));
							
							
									
							}
							
							
							//PB
							else if(index == 9){
							// Input in PB. Rows from KB down divide by constants near the
							// reciprocal of their factor. For example, the byte divisor
							// corresponds to about 1024⁵, so 1 PB gives roughly 1.13E15 bytes, and
							// bits come to roughly 9.0E15, about 8 × 1024⁵. Rows above PB multiply
							// by exact powers of 1024.
							double convertoBit = editVal / (1.110223025209529E-16); //bit
							double convertoKiloBit = editVal / (1.1368683775015376E-13);
							double convertoMegaBit = editVal / (1.1641532182693481E-10);
							double convertoByte = editVal / (8.881784172093947E-16);
							double convertoKB =  editVal / (9.094947017729282E-13);
							double convertoMB = editVal * (1073741824);
							double convertoGB = editVal * (1048576);
							double convertoTB = editVal * (1024);
							double convertoEB = editVal * (0.0009765625);
							double convertoZB = editVal * (9.53674316E-7);
							double convertoYB = editVal * (9.31322575E-10);
								
							
							
							KiloBitValue.setText(String.valueOf(convertoKiloBit));
							MegaBitValue.setText(String.valueOf(convertoMegaBit));
							BitValue.setText(String.valueOf(convertoBit));
							ByteValue.setText(String.valueOf(convertoByte));
							KBValue.setText(String.valueOf(convertoKB));
							MBValue.setText(String.valueOf(convertoMB));
							GBValue.setText(String.valueOf(convertoGB));
							TBValue.setText(String.valueOf(convertoTB));
							PBValue.setText(String.valueOf(editVal));
							EBValue.setText(String.valueOf(convertoEB));
							ZBValue.setText(String.valueOf(convertoZB));
							YBValue.setText(String.valueOf(convertoYB));
							
							
									
							}
							
							//EB
					
						else if(index == 10){
						// Input in EB. Rows up to MB use division by a reciprocal, and GB to YB
						// multiply. Example: 1 EB gives 1.073741824E9 GB, 1048576 TB and 1024 PB;
						// the bit row is about 9.2E18.
						double convertoBit = editVal / (1.0842021721157851E-19); //bit
						double convertoKiloBit = editVal / (1.110223025209529E-16);
						double convertoMegaBit = editVal / (1.1368683775015376E-13);
						double convertoByte = editVal / (8.6736174145421E-19);
						double convertoKB =  editVal / (8.881784172093947E-16);
						double convertoMB = editVal / (9.094947017729282E-13);
						double convertoGB = editVal * (1.073741824E9);
						double convertoTB = editVal * (1048576);
						double convertoPB = editVal * (1024);
						double convertoZB = editVal * (0.0009765625);
						double convertoYB = editVal * (9.53674316E-7);
							
						
						KiloBitValue.setText(String.valueOf(convertoKiloBit));
						MegaBitValue.setText(String.valueOf(convertoMegaBit));
						BitValue.setText(String.valueOf(convertoBit));
						ByteValue.setText(String.valueOf(convertoByte));
						KBValue.setText(String.valueOf(convertoKB));
						MBValue.setText(String.valueOf(convertoMB));
						GBValue.setText(String.valueOf(convertoGB));
						TBValue.setText(String.valueOf(convertoTB));
						PBValue.setText(String.valueOf(convertoPB));
						EBValue.setText(String.valueOf(editVal));
						ZBValue.setText(String.valueOf(convertoZB));
						YBValue.setText(String.valueOf(convertoYB));
						
						
								
						}

						//ZB
						
						else if(index == 11){
												
																		
							// Input in ZB. Rows up to GB use division. Example: 1 ZB gives
							// 1.073741824E9 TB, 1048576 PB, 1024 EB and 0.0009765625 YB.
							double convertoBit = editVal / (1.0587911835902334E-22); //bit
							double convertoKiloBit = editVal / (1.0842021721157851E-19);
							double convertoMegaBit = editVal / (1.110223025209529E-16);
							double convertoByte = editVal / (8.470329477690177E-22);
							double convertoKB =  editVal / (8.6736174145421E-19);
							double convertoMB = editVal / (8.881784172093947E-16);
							double convertoGB =  editVal / (9.094947017729282E-13);
							double convertoTB =  editVal * (1.073741824E9);
							double convertoPB = editVal * (1048576);
							double convertoEB = editVal * (1024);
							double convertoYB =  editVal * (0.0009765625); //Yb
							
																				
							KiloBitValue.setText(String.valueOf(convertoKiloBit));
							MegaBitValue.setText(String.valueOf(convertoMegaBit));
							BitValue.setText(String.valueOf(convertoBit));
							ByteValue.setText(String.valueOf(convertoByte));
							KBValue.setText(String.valueOf(convertoKB));
							MBValue.setText(String.valueOf(convertoMB));
							GBValue.setText(String.valueOf(convertoGB));
							TBValue.setText(String.valueOf(convertoTB));
							PBValue.setText(String.valueOf(convertoPB));
							EBValue.setText(String.valueOf(convertoEB));
							ZBValue.setText(String.valueOf(editVal));
							YBValue.setText(String.valueOf(convertoYB));
							
							
									
							}					
							
						
						//YB
							
							else if(index == 12){
								
								
								
								// Input in YB, the largest unit, so every other row is a multiple
								// and no factor is below 1. Example: 1 YB gives 1024 ZB, 1048576
								// EB and 1.073741824E9 PB, and the bit row comes to about 9.67E24.
								double convertoBit = editVal / (1.0339757653616829E-25); //bit
								double convertoKiloBit = editVal / (1.0587911835902334E-22);
								double convertoMegaBit = editVal / (1.0842021721157851E-19);
								double convertoByte = editVal / (8.271806122893463E-25);
								double convertoKB =  editVal / (8.470329477690177E-22);
								double convertoMB = editVal / (8.6736174145421E-19);
								double convertoGB =  editVal / (8.881784172093947E-16);
								double convertoTB =  editVal / (9.094947017729282E-13);
								double convertoPB = editVal * (1.073741824E9);
								double convertoEB = editVal * (1048576);
								double convertoZB =  editVal * (1024);
								
																					
								KiloBitValue.setText(String.valueOf(convertoKiloBit));
								MegaBitValue.setText(String.valueOf(convertoMegaBit));
								BitValue.setText(String.valueOf(convertoBit));
								ByteValue.setText(String.valueOf(convertoByte));
								KBValue.setText(String.valueOf(convertoKB));
								MBValue.setText(String.valueOf(convertoMB));
								GBValue.setText(String.valueOf(convertoGB));
								TBValue.setText(String.valueOf(convertoTB));
								PBValue.setText(String.valueOf(convertoPB));
								EBValue.setText(String.valueOf(convertoEB));
								ZBValue.setText(String.valueOf(convertoZB));
								YBValue.setText(String.valueOf(editVal));
								
								
										
								}					
								
																		
							
						}
						
					});
				};
				// Called when the spinner loses its selection. It only shows a toast; index keeps
				// its last value, so later clicks still convert with that unit.
				public void onNothingSelected(AdapterView<?> parent)
				{
					showToast("unselected");
				}
			});

		}

		
		
		/**
		 * Static helper that asks the input method service to hide the keyboard. It uses the
		 * window token of the given view, with no flags.
		 */
		public static void hideSoftKeyboard(Activity activity, View view) {
		    InputMethodManager imm = (InputMethodManager) activity.getSystemService(
		            Activity.INPUT_METHOD_SERVICE);
		    imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
		}
		/**
		 * The banner is destroyed before the superclass teardown. The tracker is stopped
		 * afterwards, relying on onCreate having assigned it.
		 */
		@Override
		  protected void onDestroy() {
		    if (mAdView != null) {
		      mAdView.destroy();
		    }
		    super.onDestroy();
		    tracker.stop();

		    
		  }

		  /**
		   * Pauses the banner before the activity pauses. onResume below mirrors this order,
		   * resuming the banner only after super.onResume.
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
	}
