/*
 * Shows the mainpage layout and wires four buttons so that each tap starts its own calculator
 * screen through an explicit intent.
 */
package com.renvenix.eetesting.ocefcal.feature1;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.renvenix.eetesting.ocefcal.feature.R;

/**
 * The launcher, and the screen that every calculator's btn2 goes home to: one button a
 * calculator, each starting that screen.
 */
public class MAINPAGE extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mainpage);

        // Must run after setContentView, since findViewById looks up views in the inflated layout
        // and finds none before it.
        initcontrols();
    }

    private void initcontrols() {

        open(findViewById(R.id.btntime), MainActivity.class);

        open(findViewById(R.id.btntms), TMSCAL.class);

        open(findViewById(R.id.btnfault), FAULTCUCAL.class);

        open(findViewById(R.id.btnplug), PSCAL.class);
    }

    /**
     * screen is final so that the anonymous listener can capture it.
     */
    private void open(Button btn, final Class<? extends Activity> screen) {
        btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                Intent i = new Intent(getApplicationContext(), screen);
                startActivity(i);

            }
        });
    }
}
