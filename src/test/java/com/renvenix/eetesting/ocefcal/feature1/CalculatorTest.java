/*
 * Checks each calculator screen through Start, which opens it from MAINPAGE by button label and
 * fills txt1 to txt3. time gives the reference IEC operating time. The operating-time test
 * compares against it directly, while the TMS, fault-current and plug-setting tests feed the
 * screen's printed answer back into time and expect the known input 1.5 to come back, so each of
 * those screens must invert the formula. result also checks that each Calculate tap vibrates for
 * 50 ms and prints "Value :" before the number.
 */
package com.renvenix.eetesting.ocefcal.feature1;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Vibrator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVibrator;

/** Drives the screens from MAINPAGE as a user would, through Start's taps. */
@RunWith(RobolectricTestRunner.class)
public class CalculatorTest {
    /**
     * Button labels on MAINPAGE, in the same order as the expected classes in the launcher test.
     */
    static final String[] SCREENS = {"Operating Time", "TMS", "Fault Current", "Plug Setting"};
    static final String[] CURVES = {"Normal Inverse", "Very Inverse", "Extreme Inverse", "Long Time Inverse", "RI Inverse"};
    static final String MSG = "Pls Enter Valid value";

    /** IEC operating time from plug setting, fault current and TMS. */
    static double time(String curve, double is, double i, double tms) {
        // m is the fault current as a multiple of plug setting: with is=2 and i=10, m=5, so Very
        // Inverse gives 0.3*13.5/4 = 1.0125 s.
        double m = i / is;
        switch (curve) {
            case "Normal Inverse": return tms * 0.14 / (Math.pow(m, 0.02) - 1);
            case "Very Inverse": return tms * 13.5 / (m - 1);
            case "Extreme Inverse": return tms * 80 / (m * m - 1);
            case "Long Time Inverse": return tms * 120 / (m - 1);
            // RI Inverse, and any label not matched above, falls to this branch.
            default: return tms / (0.339 - 0.236 / m);
        }
    }

    /** Taps Calculate with these values and returns the printed number, checking that the tap vibrated. */
    static double result(Activity screen, String curve, double a, double b, double c) {
        // Reset so that the vibration checked below comes from this tap and not an earlier one.
        ShadowVibrator.reset();
        String text = Start.calculate(screen, curve, "" + a, "" + b, "" + c);
        assertEquals(50, shadowOf((Vibrator) screen.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
        assertEquals("Value :", text.substring(0, 7));
        // The first seven characters are the prefix, so the rest must parse as a double or the
        // test throws NumberFormatException.
        return Double.parseDouble(text.substring(7));
    }

    @Test
    public void launcherIsMainpageAndItsButtonsOpenEachCalculator() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The launcher entry is read through the package manager, so the component it names must
        // be MAINPAGE.
        assertEquals(MAINPAGE.class.getName(), app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).getComponent().getClassName());
        Class<?>[] expected = {MainActivity.class, TMSCAL.class, FAULTCUCAL.class, PSCAL.class};
        for (int i = 0; i < SCREENS.length; i++) {
            assertEquals(expected[i], Start.open(SCREENS[i]).getClass());
        }
    }

    @Test
    public void operatingTimeForEachCurve() throws Exception {
        Activity screen = Start.open("Operating Time");
        for (String curve : CURVES) {
            assertEquals(curve, time(curve, 2, 10, 0.3), result(screen, curve, 2, 10, 0.3), 1e-9);
        }
    }

    @Test
    public void tmsForEachCurve() throws Exception {
        Activity screen = Start.open("TMS");
        for (String curve : CURVES) {
            assertEquals(curve, 1.5, time(curve, 2, 10, result(screen, curve, 2, 10, 1.5)), 1e-9);
        }
    }

    @Test
    public void faultCurrentForEachCurve() throws Exception {
        Activity screen = Start.open("Fault Current");
        for (String curve : CURVES) {
            assertEquals(curve, 1.5, time(curve, 2, result(screen, curve, 2, 1.5, 0.3), 0.3), 1e-9);
        }
    }

    @Test
    public void plugSettingForEachCurve() throws Exception {
        Activity screen = Start.open("Plug Setting");
        for (String curve : CURVES) {
            // Judging by how time is called, the first value is the fault current 10, the second
            // the time 1.5 and the third the TMS 0.3, and the printed number is the plug setting.
            assertEquals(curve, 1.5, time(curve, result(screen, curve, 10, 1.5, 0.3), 10, 0.3), 1e-9);
        }
    }

    @Test
    public void blankLoneDotOrNonNumberAsksForValidValue() throws Exception {
        for (String label : SCREENS) {
            Activity screen = Start.open(label);
            // calculate trims a space to empty text, so this is a blank field; the three calls
            // cover blank, a lone dot and a minus sign.
            assertEquals(label, MSG, Start.calculate(screen, "Very Inverse", "2", " ", "0.3"));
            assertEquals(label, MSG, Start.calculate(screen, "Very Inverse", "2", "10", "."));
            assertEquals(label, MSG, Start.calculate(screen, "Very Inverse", "-", "10", "0.3"));
        }
    }

    @Test
    public void homeOpensMainpageAndVibrates() throws Exception {
        for (String label : SCREENS) {
            Activity screen = Start.open(label);
            ShadowVibrator.reset();
            assertEquals(label, MAINPAGE.class.getName(), Start.home(screen));
            assertEquals(50, shadowOf((Vibrator) screen.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
        }
    }
}
