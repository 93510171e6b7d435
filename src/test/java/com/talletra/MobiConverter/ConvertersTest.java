/*
 * Robolectric tests that drive each converter screen through one shared path. convert() picks a
 * spinner position, idles the main looper, types a value, raises the keyboard and clicks Confirm;
 * check() does this on a fresh activity and compares every row with a ratio of unit sizes.
 * Positions index the rows from 1, because position 0 converts nothing, as
 * promptPositionLeavesRowsUnchanged shows. Temperature is checked against fixed values instead,
 * because its scales differ by offsets as well as factors. The last tests cover input that must
 * change nothing, and the ad and analytics calls each screen makes over its lifecycle.
 */
package com.talletra.MobiConverter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.apps.analytics.GoogleAnalyticsTracker;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The eight converters, as the home screen opens them: choose a unit, type a value, press
 * Confirm, and every row shows the value in its own unit.
 */
@RunWith(RobolectricTestRunner.class)
public class ConvertersTest {
    /**
     * Index order matters: the pages array and the firstRows array in the tests below are matched
     * to these screens by position.
     */
    private static final Class<?>[] SCREENS = {AreaActivity.class, BytesActivity.class,
            LengthActivity.class, MassActivity.class, SpeedActivity.class,
            TemperatureActivity.class, TimeActivity.class, VolumeActivity.class};

    private static void convert(Activity activity, int position, String value) {
        ((Spinner) activity.findViewById(R.id.spinner1)).setSelection(position);
        // Spinner selection callbacks go through the main looper, so it is idled here so that a
        // selection listener has run before Confirm is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        EditText field = activity.findViewById(R.id.EditValue);
        field.setText(value);
        // The keyboard is shown on purpose so that check() can assert that Confirm hides it again.
        InputMethodManager keyboard = activity.getSystemService(InputMethodManager.class);
        keyboard.showSoftInput(field, 0);
        // Rows are read right after this click without idling the looper, so each screen has to
        // convert inside its click handler.
        activity.findViewById(R.id.ButtonConfirm).performClick();
    }

    private static String row(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Converts value from the unit at position and checks each row against the units' sizes in
     * one common unit, listed in the rows' order; the chosen unit's row echoes the value.
     */
    private static Activity check(Class<? extends Activity> screen, int position, double value,
            int[] rows, double[] sizes) {
        // setup() takes the activity through create, start and resume, so each check starts from a
        // freshly laid-out screen with no earlier result.
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        convert(activity, position, String.valueOf(value));
        assertFalse(shadowOf(activity.getSystemService(InputMethodManager.class)).isSoftInputVisible());
        // The chosen unit's row must show the value exactly as String.valueOf prints it, for
        // example "2.0" for 2.
        assertEquals(String.valueOf(value), row(activity, rows[position - 1]));
        for (int i = 0; i < rows.length; i++) {
            // Example from area(): position 5 has size 1 and value 2, so the second row expects 2
            // * 1 / 0.09290304, about 21.5278.
            double expected = value * sizes[position - 1] / sizes[i];
            // The tolerance is relative, 2e-6 of the expected value, so an expected 0 would need
            // an exact match.
            assertEquals("row " + (i + 1), expected,
                    Double.parseDouble(row(activity, rows[i])), Math.abs(expected) * 2e-6);
        }
        return activity;
    }

    @Test
    public void area() {
        check(AreaActivity.class, 5, 2,
                new int[] {R.id.SIValue, R.id.SFValue, R.id.SMiValue, R.id.SYValue, R.id.SMValue,
                        R.id.SKValue, R.id.AcreValue, R.id.HectareValue, R.id.AreValue},
                new double[] {0.00064516, 0.09290304, 2589988.110336, 0.83612736, 1, 1e6,
                        4046.8564224, 1e4, 100});
    }

    @Test
    public void bytesInPowersOf1024() {
        int[] rows = {R.id.BitValue, R.id.KiloBitValue, R.id.MegaBitValue, R.id.ByteValue,
                R.id.KBValue, R.id.MBValue, R.id.GBValue, R.id.TBValue, R.id.PBValue,
                R.id.EBValue, R.id.ZBValue, R.id.YBValue};
        // Sizes are in bits: 1, 1024 and 1024 squared for the first three rows, 8 for the fourth,
        // and then each further row is 1024 times the one before it.
        double[] bits = new double[12];
        bits[0] = 1;
        bits[1] = 1024;
        bits[2] = 1024 * 1024;
        bits[3] = 8;
        for (int i = 4; i < 12; i++) {
            bits[i] = bits[i - 1] * 1024;
        }
        // Position 7 has size 8 * 1024^3 bits. The third row is 8 * 1024^3 / 1024^2 = 8192, and
        // the fourth is 1024^3, which Double.toString writes as "1.073741824E9" because it is at
        // least 1e7. The exact strings pin the formatting as well as the value.
        Activity activity = check(BytesActivity.class, 7, 1, rows, bits);
        assertEquals("8192.0", row(activity, R.id.MegaBitValue));
        assertEquals("1.073741824E9", row(activity, R.id.ByteValue));
        assertEquals("1048576.0", row(activity, R.id.KBValue));
        assertEquals("1024.0", row(activity, R.id.MBValue));

        // Position 3 has size 1024^2 bits, so the largest rows come out very small and the bit row
        // large, which exercises the relative tolerance.
        check(BytesActivity.class, 3, 1, rows, bits);
    }

    @Test
    public void length() {
        check(LengthActivity.class, 3, 2,
                new int[] {R.id.INValue, R.id.FTValue, R.id.MIValue, R.id.MMValue, R.id.CMValue,
                        R.id.MTValue, R.id.KMValue, R.id.YMValue, R.id.NMValue},
                new double[] {0.0254, 0.3048, 1609.344, 0.001, 0.01, 1, 1000, 0.9144, 1852});
    }

    @Test
    public void mass() {
        check(MassActivity.class, 2, 3,
                new int[] {R.id.OValue, R.id.PValue, R.id.MGValue, R.id.GRValue, R.id.KGValue,
                        R.id.MTValue},
                new double[] {28.349523125, 453.59237, 0.001, 1, 1000, 1e6});
    }

    @Test
    public void speed() {
        // Sizes are metres per second for each row's unit. For example, 100 at position 4 (size
        // 1/3.6) gives 100 / 3.6 / 0.3048, about 91.134, in the sixth row.
        check(SpeedActivity.class, 4, 100,
                new int[] {R.id.MSValue, R.id.MMValue, R.id.MHValue, R.id.KHValue, R.id.KNValue,
                        R.id.FSValue, R.id.FMValue},
                new double[] {1609.344, 1609.344 / 60, 1609.344 / 3600, 1 / 3.6, 1852 / 3600.0,
                        0.3048, 0.3048 / 60});
    }

    @Test
    public void temperature() {
        Activity activity = Robolectric.buildActivity(TemperatureActivity.class).setup().get();
        // Position 2 is the second row's unit, so 100 is typed in that scale and each row is
        // checked against the fixed reading below.
        convert(activity, 2, "100");
        int[] rows = {R.id.FValue, R.id.CValue, R.id.KValue, R.id.RValue, R.id.DValue,
                R.id.NValue, R.id.ReValue, R.id.RoValue};
        double[] expected = {212, 100, 373.15, 671.67, 0, 33, 80, 60};
        for (int i = 0; i < rows.length; i++) {
            // The tolerance is absolute here, because the fifth row expects exactly 0 and a
            // relative tolerance would demand an exact match.
            assertEquals("row " + (i + 1), expected[i],
                    Double.parseDouble(row(activity, rows[i])), 1e-9);
        }
    }

    @Test
    public void time() {
        // Year length is 365.242199 days in seconds; the month row uses a twelfth of it.
        double year = 365.242199 * 86400;
        check(TimeActivity.class, 5, 2,
                new int[] {R.id.MSValue, R.id.SValue, R.id.MIValue, R.id.HValue, R.id.DValue,
                        R.id.WValue, R.id.MValue, R.id.YValue, R.id.DeValue, R.id.CeValue},
                new double[] {0.001, 1, 60, 3600, 86400, 604800, year / 12, year, 10 * year,
                        100 * year});
    }

    @Test
    public void volume() {
        check(VolumeActivity.class, 3, 2,
                new int[] {R.id.CIValue, R.id.CFValue, R.id.USGValue, R.id.CCValue, R.id.CMValue,
                        R.id.MLValue, R.id.CLValue, R.id.LValue},
                new double[] {1.6387064e-5, 0.028316846592, 0.003785411784, 1e-6, 1, 1e-6, 1e-5,
                        1e-3});
    }

    @Test
    public void promptPositionLeavesRowsUnchanged() {
        Activity activity = Robolectric.buildActivity(MassActivity.class).setup().get();
        // Position 4 has size 1 and 5 is typed, so the fourth row shows 5.0 and the third 5 /
        // 0.001 = 5000.0.
        convert(activity, 4, "5");
        // Position 0 with a new value must leave both rows as the first conversion set them.
        convert(activity, 0, "7");
        assertEquals("5.0", row(activity, R.id.GRValue));
        assertEquals("5000.0", row(activity, R.id.MGValue));
    }

    @Test
    public void emptyOrNonNumericValueLeavesRowsUnchanged() {
        // The first row of each screen, in SCREENS order. The speed and time screens each have
        // their own view with this id.
        int[] firstRows = {R.id.SIValue, R.id.BitValue, R.id.INValue, R.id.OValue, R.id.MSValue,
                R.id.FValue, R.id.MSValue, R.id.CIValue};
        for (int i = 0; i < SCREENS.length; i++) {
            Activity activity =
                    Robolectric.buildActivity(SCREENS[i].asSubclass(Activity.class)).setup().get();
            convert(activity, 1, "3");
            // An empty field and then text that does not parse must neither clear the earlier
            // result nor throw.
            convert(activity, 1, "");
            convert(activity, 1, "abc");
            assertEquals(SCREENS[i].getSimpleName(), "3.0", row(activity, firstRows[i]));
        }
    }

    @Test
    public void everyScreenLoadsItsAdAndDispatchesItsPage() {
        String[] pages = {"/Area", "/Bytes", "/Length", "/Mass", "/Speed", "/Temperature",
                "/Time", "/Volume"};
        // The tracker is one shared instance for all screens, so only its most recent dispatched
        // page is compared.
        GoogleAnalyticsTracker tracker = GoogleAnalyticsTracker.getInstance();
        for (int i = 0; i < SCREENS.length; i++) {
            ActivityController<? extends Activity> controller =
                    Robolectric.buildActivity(SCREENS[i].asSubclass(Activity.class)).setup();
            AdView ad = controller.get().findViewById(R.id.adView);
            assertTrue(ad.getAdRequest().getTestDevices().contains(AdRequest.DEVICE_ID_EMULATOR));
            List<String> dispatched = tracker.getDispatchedPages();
            assertEquals(pages[i], dispatched.get(dispatched.size() - 1));
            assertTrue(tracker.isStarted());

            // The ad must follow the activity: paused on pause, running again on resume, and
            // destroyed with the activity, by which time the tracker must also have been stopped.
            controller.pause();
            assertTrue(ad.isPaused());
            controller.resume();
            assertFalse(ad.isPaused());
            controller.pause().stop().destroy();
            assertTrue(ad.isDestroyed());
            assertFalse(tracker.isStarted());
        }
    }
}
