package com.renvenix.eetesting.ocefcal.feature1;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.renvenix.eetesting.ocefcal.feature.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command, not a test: runs the app under Robolectric from MAINPAGE as a user would.
 * mvn test -Dtest=Start -Dscreen="TMS" -Dvalues=2,10,1.5 -Dcurve="Very Inverse"
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void run() throws Exception {
        Activity screen = open(System.getProperty("screen", "Operating Time"));
        String curve = System.getProperty("curve", "Normal Inverse");
        // A limit of -1 keeps trailing empty fields, so "2,10," gives a blank third value. The
        // default gives one blank value.
        String[] values = System.getProperty("values", "").split(",", -1);
        System.out.println(screen.getClass().getSimpleName() + ", " + curve + ": " + calculate(screen, curve, values));
        String home = home(screen);
        System.out.println("Home: " + home.substring(home.lastIndexOf('.') + 1));
    }

    /** Starts MAINPAGE, taps the button with this label and builds the screen that it starts. */
    static Activity open(String label) throws ClassNotFoundException {
        Activity main = Robolectric.buildActivity(MAINPAGE.class).setup().get();
        // Every child of btntime's parent must be a Button, because click casts each one before it
        // reaches the match.
        click((ViewGroup) main.findViewById(R.id.btntime).getParent(), label);
        Intent intent = shadowOf(main).getNextStartedActivity();
        // asSubclass throws if the started class is not an Activity.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // The screen is built with the same intent, so it sees what MAINPAGE sent.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Types the values into txt1 to txt3, checks the curve, taps Calculate and returns txtv1's text. */
    static String calculate(Activity screen, String curve, String... values) {
        int[] fields = {R.id.txt1, R.id.txt2, R.id.txt3};
        // Missing values are typed as blanks, values past the third are ignored, and each one is
        // trimmed.
        for (int i = 0; i < fields.length; i++) {
            ((EditText) screen.findViewById(fields[i])).setText(i < values.length ? values[i].trim() : "");
        }
        // The curve is picked by the exact label of a button in rdb.
        click(screen.findViewById(R.id.rdb), curve);
        screen.findViewById(R.id.btn1).performClick();
        return ((TextView) screen.findViewById(R.id.txtv1)).getText().toString();
    }

    /** Taps Home and returns the class name of the activity that it starts. */
    static String home(Activity screen) {
        screen.findViewById(R.id.btn2).performClick();
        // This reads the intent that the Home tap started.
        return shadowOf(screen).getNextStartedActivity().getComponent().getClassName();
    }

    private static void click(ViewGroup group, String label) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // The match is exact and case-sensitive, and the first button that matches is clicked.
            if (((Button) child).getText().toString().equals(label)) {
                child.performClick();
                return;
            }
        }
        throw new IllegalArgumentException("No button or curve named " + label);
    }
}
