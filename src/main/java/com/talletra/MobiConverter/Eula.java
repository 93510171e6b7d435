package com.talletra.MobiConverter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;

/**
 * End-user licence agreement, shown over the home screen until the user accepts it. Accept is
 * recorded in the app's preferences; Refuse or Back closes the home screen and records nothing.
 */
class Eula {
	private static final String PREFERENCES_EULA = "eula";
	private static final String PREFERENCE_EULA_ACCEPTED = "eula.accepted";

	static void show(final Activity activity) {
		final SharedPreferences preferences = activity.getSharedPreferences(PREFERENCES_EULA,
				Activity.MODE_PRIVATE);
		if (preferences.getBoolean(PREFERENCE_EULA_ACCEPTED, false)) {
			return;
		}
		new AlertDialog.Builder(activity)
				.setTitle(R.string.eula_title)
				.setMessage(R.string.eula_text)
				.setCancelable(true)
				.setPositiveButton(R.string.eula_accept, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						preferences.edit().putBoolean(PREFERENCE_EULA_ACCEPTED, true).commit();
					}
				})
				.setNegativeButton(R.string.eula_refuse, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						activity.finish();
					}
				})
				.setOnCancelListener(new DialogInterface.OnCancelListener() {
					public void onCancel(DialogInterface dialog) {
						activity.finish();
					}
				})
				.show();
	}
}
