/*
 * Computes a time multiplier from three numeric fields and the label of a checked radio button,
 * showing a banner ad and an interstitial ad on the same screen. onCreate sets up the
 * interstitial, wires the controls through initcontrols and loads the banner. Pressing btn1 shows
 * or requests the interstitial, vibrates, then sends blank or "." input to msg and anything else
 * to calculate, which writes its result to txtv1. btn2 vibrates and opens MAINPAGE. Inputs and
 * intermediate terms live in fields that are never reset between presses.
 */
package com.renvenix.eetesting.ocefcal.feature1;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.renvenix.eetesting.ocefcal.feature.R;

public class TMSCAL extends Activity{
    private AdView adView;
    private InterstitialAd mInterstitialAd;

    EditText txt1, txt2, txt3;
    TextView txtv1;
    Button btn1, btn2;
    RadioButton rdb;
    RadioGroup rdg;
    Vibrator vn;
    /**
     * These fields keep their values between calculations, which is why an unmatched curve label
     * shows the previous multiplier.
     */
    double currentRatio = 0, pickupSetting = 0, faultCurrent = 0, operatingTime = 0;
    double powerTermDelta = 0, powerTerm = 0, timeFactor = 0, timeMultiplier = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tmscal);
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        // Requesting a new ad each time one is closed keeps one ready for the next btn1 press.
        mInterstitialAd.setAdListener(new AdListener(){
            @Override
            public  void onAdClosed()
            {
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });
        if (mInterstitialAd != null && mInterstitialAd.isLoaded())
        {
            mInterstitialAd.show();
        }
        else
        {

            AdRequest adRequest = new AdRequest.Builder().build();
            mInterstitialAd.loadAd(adRequest);

        }

        initcontrols();

        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // The banner is destroyed before the superclass teardown so its resources are released
        // with the screen.
        adView.destroy();
        super.onDestroy();
    }

    private void initcontrols()
    {
        txt1 = findViewById(R.id.txt1);
        txt2 = findViewById(R.id.txt2);
        txt3 = findViewById(R.id.txt3);
        txtv1 = findViewById(R.id.txtv1);
        btn1=findViewById(R.id.btn1);
        btn2=findViewById(R.id.btn2);
        rdg = findViewById(R.id.rdb);
        vn=(Vibrator)getSystemService(VIBRATOR_SERVICE);

        // The single & evaluates every null check, and findViewById yields null for an id missing
        // from the layout, so btn1 is enabled only when all three fields exist.
        boolean status=(txt1!=null)&(txt2!=null)&(txt3!=null);
        if(status) {
            btn1.setEnabled(true);
        }
        else
        {
            btn1.setEnabled(false);
        }

        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vn.vibrate(50);
                Intent myintent = new Intent(getApplicationContext(), MAINPAGE.class);
                startActivity(myintent);

            }
        });


        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mInterstitialAd != null && mInterstitialAd.isLoaded())
                {
                    mInterstitialAd.show();
                }
                else
                {
                    AdRequest adRequest = new AdRequest.Builder().build();
                    mInterstitialAd.loadAd(adRequest);

                }
                vn.vibrate(50);


                // Each field counts as empty when it is blank after trimming or is exactly ".";
                // the single | means every field is checked. A value such as " ." passes this test
                // but then fails parsing in calculate, which also ends in msg.
                boolean status=((txt1.getText().toString().trim().length()==0)|txt1.getText().toString().equals("."))
                        |((txt2.getText().toString().trim().length()==0)|txt2.getText().toString().equals("."))
                        |((txt3.getText().toString().trim().length()==0)|txt3.getText().toString().equals("."));

                if (status) {

                      msg();
                }
                else
                {
                      calculate();
                }
            }
        });
    }

   public void calculate()
    {
        boolean status=((txt1.getText().toString().equals(null)|txt2.getText().toString().equals(null))|txt3.getText().toString().equals(null));
        if(!status)
        {
            // A value such as "1.2.3" or "-" throws here, so the error text is shown and no
            // formula runs.
            try {
                pickupSetting = Double.parseDouble(txt1.getText().toString());
                faultCurrent = Double.parseDouble(txt2.getText().toString());
                operatingTime = Double.parseDouble(txt3.getText().toString());
            } catch (NumberFormatException ex) {
                msg();
                return;
            }
            // This expects a button in rdg to be checked, since its label decides the formula.
            rdb = findViewById(rdg.getCheckedRadioButtonId());
            String strcov = rdb.getText().toString();
            // The ratio is the second field divided by the first. Doubles do not throw on zero:
            // 10/0 gives Infinity and 0/0 gives NaN, and those flow through to the shown text. A
            // ratio below 1 makes the delta negative for every curve except RI, so the result is
            // negative; a ratio of exactly 1 gives 0.
            currentRatio = faultCurrent / pickupSetting;
            // The curve is chosen by the checked radio button's visible label, so these case
            // strings must match the layout text exactly. A label that matches no case leaves
            // timeMultiplier at its value from the previous calculation, or 0 on the first run.
            switch (strcov) {
                // ***************** NI Type ***************************
                case "Normal Inverse":
                    powerTerm = Math.pow(currentRatio, 0.02);
                    powerTermDelta = powerTerm - 1;
                    // For example, pickup 2, fault 10 and operating time 1 give a ratio of 5. Here
                    // 5^0.02 is about 1.0327, so the delta is 0.0327, timeFactor is 1/0.14 ≈ 7.14
                    // and the result is about 0.234.
                    timeFactor = operatingTime / 0.14;
                    timeMultiplier = timeFactor * powerTermDelta;
                    break;
                // ***************** VI Type ***************************
                case "Very Inverse":
                    // A power of 1 leaves the ratio unchanged, so with ratio 5 and time 1 the
                    // result is 4/13.5 ≈ 0.296.
                    powerTerm = Math.pow(currentRatio, 1);
                    powerTermDelta = powerTerm - 1;
                    timeFactor = operatingTime / 13.5;
                    timeMultiplier = timeFactor * powerTermDelta;

                    break;
                // ***************** EI Type ***************************
                case "Extreme Inverse":
                    powerTerm = Math.pow(currentRatio, 2);
                    powerTermDelta = powerTerm - 1;
                    // With a ratio of 5, the delta is 24 and timeFactor is 1/80, giving 0.3 times
                    // the operating time.
                    timeFactor = operatingTime / 80;
                    timeMultiplier = timeFactor * powerTermDelta;
                    break;
                // ***************** LTI Type ***************************
                case "Long Time Inverse":
                    // Same shape as Very Inverse with a larger divisor: ratio 5 and time 1 give
                    // 4/120 ≈ 0.0333.
                    powerTerm = Math.pow(currentRatio, 1);
                    powerTermDelta = powerTerm - 1;
                    timeFactor = operatingTime / 120;
                    timeMultiplier = timeFactor * powerTermDelta;
                    break;
                // ***************** RI INVERSE Type ***************************

                case "RI Inverse":
                    // Unlike the other curves, this one subtracts the power term from a constant
                    // instead of subtracting 1. With a ratio of 5, 0.236/5 = 0.0472 and 0.339 −
                    // 0.0472 = 0.2918, which is then scaled by the operating time.
                    powerTerm = 0.236 / currentRatio;
                    powerTermDelta = 0.339 - powerTerm;
                    timeFactor = operatingTime * 1;
                    timeMultiplier = timeFactor * powerTermDelta;
                    break;
            }
            // Double.toString prints the full precision, e.g. "Value :0.3" or "Value :Infinity".
            txtv1.setText("Value :" + Double.toString(timeMultiplier));
        }
        else
        {
            txtv1.setText("Pls Enter Valid value");
        }


    }

    /**
     * Shared by the empty-input check and the parse-failure path, so both show the same text.
     */
    public void msg()
    {
        txtv1.setText("Pls Enter Valid value");
    }
}
