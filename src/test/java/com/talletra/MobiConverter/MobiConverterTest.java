/*
 * Each test registers a Play services package in Robolectric's package manager and then starts the
 * home screen through the app's launcher intent, so the manifest's launcher entry is checked too.
 * Dialogs are fetched as ShadowAlertDialog's latest dialog, and after a button press the main
 * looper is idled so that click and dismiss callbacks run. Shared preferences live on across
 * launches within one test, so a second launch shows whether the licence choice was recorded.
 */
package com.talletra.MobiConverter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Looper;
import android.widget.Button;

import com.google.android.apps.analytics.GoogleAnalyticsTracker;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The home screen: its start, the licence agreement, navigation and the Play services check. */
@RunWith(RobolectricTestRunner.class)
public class MobiConverterTest {
    private static final String PLAY_SERVICES = "com.google.android.gms";
    private static final int[] BUTTONS = {R.id.ButtonArea, R.id.ButtonBytes, R.id.ButtonLength,
            R.id.ButtonMass, R.id.ButtonSpeed, R.id.ButtonTemperature, R.id.ButtonTime,
            R.id.ButtonVolume};

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * With signed false the package has no signatures, which the availability check reports as an
     * invalid service that the user cannot fix. Any single signature passes as signed.
     */
    private void installPlayServices(boolean signed) {
        PackageInfo info = new PackageInfo();
        info.packageName = PLAY_SERVICES;
        if (signed) {
            info.signatures = new Signature[] {new Signature(new byte[] {1})};
        }
        shadowOf(context.getPackageManager()).installPackage(info);
    }

    private ActivityController<MobiConverter> launch() {
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // This fails early if the launcher entry no longer points at the home screen.
        assertEquals(MobiConverter.class.getName(), launcher.getComponent().getClassName());
        ActivityController<MobiConverter> controller =
                Robolectric.buildActivity(MobiConverter.class, launcher).setup();
        // Dialogs posted while the screen starts only appear once the main looper has run.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    private static void press(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startShowsHomeWithAdAndPageView() {
        installPlayServices(true);
        Activity home = launch().get();

        String[] labels = {"Area", "Bytes", "Length", "Mass", "Speed", "Temperature", "Time", "Volume"};
        for (int i = 0; i < BUTTONS.length; i++) {
            assertEquals(labels[i], ((Button) home.findViewById(BUTTONS[i])).getText().toString());
        }
        AdRequest request = ((AdView) home.findViewById(R.id.adView)).getAdRequest();
        assertTrue(request.getTestDevices().contains(AdRequest.DEVICE_ID_EMULATOR));
        List<String> pages = GoogleAnalyticsTracker.getInstance().getDispatchedPages();
        assertEquals("/Home", pages.get(pages.size() - 1));
    }

    @Test
    public void licenceAcceptedOnceIsNotShownAgain() {
        installPlayServices(true);
        Activity home = launch().get();
        AlertDialog eula = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(eula.isShowing());
        assertEquals(context.getString(R.string.eula_text), shadowOf(eula).getMessage().toString());

        press(eula, DialogInterface.BUTTON_POSITIVE);
        assertFalse(eula.isShowing());
        assertFalse(home.isFinishing());

        launch();
        // No new dialog was created on the second launch, so the latest one is still the accepted
        // licence, which shows that the acceptance was recorded.
        assertSame(eula, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void licenceRefusedOrBackClosesHomeAndAsksAgain() {
        installPlayServices(true);
        Activity home = launch().get();
        press(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_NEGATIVE);
        assertTrue(home.isFinishing());

        // Refusing recorded nothing, so a new launch must show the licence again; Back then
        // cancels it, and cancelling closes the screen as well.
        Activity again = launch().get();
        AlertDialog eula = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(eula.isShowing());
        eula.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(again.isFinishing());
    }

    @Test
    public void eachButtonOpensItsConverter() {
        installPlayServices(true);
        Activity home = launch().get();
        press(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);

        Class<?>[] screens = {AreaActivity.class, BytesActivity.class, LengthActivity.class,
                MassActivity.class, SpeedActivity.class, TemperatureActivity.class,
                TimeActivity.class, VolumeActivity.class};
        for (int i = 0; i < BUTTONS.length; i++) {
            home.findViewById(BUTTONS[i]).performClick();
            // Each call takes the next started intent off the queue, so the buttons have to be
            // matched in click order.
            Intent started = shadowOf(home).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
        }
        assertFalse(home.isFinishing());
    }

    @Test
    public void playServicesMissingOnResumeShowsDialogAndCancelCloses() {
        installPlayServices(true);
        ActivityController<MobiConverter> controller = launch();
        AlertDialog eula = ShadowAlertDialog.getLatestAlertDialog();
        press(eula, DialogInterface.BUTTON_POSITIVE);

        // Play services is removed after the licence is accepted, and the check is expected to run
        // again on resume, so it shows an error dialog that differs from the licence dialog.
        shadowOf(context.getPackageManager()).deletePackage(PLAY_SERVICES);
        controller.pause().resume();
        AlertDialog error = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(error != eula && error.isShowing());

        error.cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void playServicesUnrecoverableShowsToastAndCloses() {
        // An unsigned package is not fixable by the user, so the screen shows the not-supported
        // toast and closes instead of showing a dialog.
        installPlayServices(false);
        Activity home = launch().get();
        assertEquals(context.getString(R.string.notsupported), ShadowToast.getTextOfLatestToast());
        assertTrue(home.isFinishing());
    }
}
