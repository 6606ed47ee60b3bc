/*
 * Computes a / (k·c/b + 1)^p for the selected inverse-curve type, and (a/0.236)·(0.339 − c/b) for
 * "RI Inverse", dividing where FAULTCUCAL multiplies. onCreate inflates pscal, initializes the ad
 * SDK, loads interstitial and banner ads and calls initcontrols to bind views and click handlers.
 * A calculate press shows or re-requests the interstitial, vibrates, rejects empty entries and
 * calls calculate. calculate stores intermediate terms in shared double fields and shows z, and
 * the other button opens MAINPAGE.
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

public class PSCAL extends Activity{
    /**
     * a, b and c take the parsed entries; x, y, d and e hold intermediate terms and z the result,
     * which persists between presses.
     */
    double x = 0,a=0,b=0,c=0,d=0,y=0,e=0,z=0;
    EditText txt1,txt2,txt3;
    TextView txtv1;
    Button btn1;
    Button btn2;
    RadioGroup rdg;
    RadioButton rdb;
    Vibrator vn;

    private InterstitialAd mInterstitialAd;
    private AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.pscal);
        MobileAds.initialize(PSCAL.this,"ca-app-pub-0000000000000000~0000000000");

        mInterstitialAd = new InterstitialAd(this); // Put here your adUnitId
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        // Reloading on close keeps an interstitial ready for the next calculate press.
        mInterstitialAd.setAdListener(new AdListener() {
            public void onAdClosed() {
                // Code to be executed when the interstitial ad is closed.
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });

        if(mInterstitialAd!=null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();}

        else{
            AdRequest adRequest5 =new AdRequest.Builder().build();
            mInterstitialAd.loadAd(adRequest5);

        }

        // Runs after setContentView because initcontrols finds its views in that layout.
        initcontrols();

        adView= findViewById(R.id.adView);
        AdRequest adRequest1=new AdRequest.Builder().build();
        adView.loadAd(adRequest1);

    }




    @Override
    public void onPause()
    {

        super.onPause();
    }


    @Override
    public void onResume()
    {
        super.onResume();
    }
    @Override
    public void onDestroy() {
        // Releases the banner before the superclass teardown.
        adView.destroy();
        super.onDestroy();
    }





    private void initcontrols() {


        txt1=findViewById(R.id.txt1);

        txt2=findViewById(R.id.txt2);

        txt3=findViewById(R.id.txt3);

        txtv1=findViewById(R.id.txtv1);

        btn1=findViewById(R.id.btn1);

        btn2=findViewById(R.id.btn2);

        rdg=findViewById(R.id.rdb);

        vn=(Vibrator)getSystemService(VIBRATOR_SERVICE);

        // Enable the calculate button only when all input fields exist
        boolean f1 = txt1!=null;
        boolean f2 = txt2!=null;
        boolean f3 = txt3!=null;

        boolean f4 = f1 & f2 & f3;

        if(f4){
            btn1.setEnabled(true);
        }
        else { btn1.setEnabled(false);
        }

        btn2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // A 50 ms vibration gives feedback on the press.
                vn.vibrate(50);

                Intent i = new Intent(getApplicationContext(),MAINPAGE.class);
                startActivity(i);

            }
        });

        btn1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if(mInterstitialAd!=null && mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }

                else{
                    AdRequest adRequest5 =new AdRequest.Builder().build();
                    mInterstitialAd.loadAd(adRequest5);

                }
                vn.vibrate(50);

                // Every test is evaluated, because | does not short-circuit. Blank,
                // whitespace-only or bare "." fields stop here, while other non-numeric text is
                // caught during parsing.
                if ( txt1.getText().toString().trim().length() ==0 |
                        txt1.getText().toString().equals(".") |
                        txt2.getText().toString().trim().length() ==0 |
                        txt2.getText().toString().equals(".")|
                        txt3.getText().toString().trim().length() ==0 |
                        txt3.getText().toString().equals(".")) {

                    msg();
                }
                else{
                    calculate();}

            }
        });


    }




    public void calculate(){


        if(txt1.getText().toString().equals(null) |
                txt2.getText().toString().equals(null)|
                txt3.getText().toString().equals(null)){
            txtv1.setText("Pls Enter Valid value");
        }
        else {

            // Non-numeric text such as "-" passes the checks above and gets msg() here.
            try {
                a=Double.parseDouble(txt1.getText().toString());
                b=Double.parseDouble(txt2.getText().toString());
                c=Double.parseDouble(txt3.getText().toString());
            } catch (NumberFormatException ex) {
                msg();
                return;
            }

            // The checked button's label must equal a case string exactly to select a curve.
            rdb=findViewById(rdg.getCheckedRadioButtonId());
            String strcov=rdb.getText().toString();

            // b of 0 makes x Infinity or NaN; no exception is thrown.
            x=(c/b);

            // Curve constants depend on the selected characteristic
            switch (strcov){
                // Example: a=700, b=c=1 gives d=1.14, e≈700.2 and z≈1.0. Once e overflows to
                // Infinity, z becomes 0 for finite a.
                case "Normal Inverse":
                    y=x*0.14;
                    d=y+1;
                    e=Math.pow(d,50);
                    z=a/e;
                    break;
                // Example: a=15.5, b=1, c=0.5 gives x=0.5, d=e=7.75 and z=2.
                case "Very Inverse":
                    y=x*13.5;
                    d=y+1;
                    e=Math.pow(d,1);
                    z=a/e;
                    break;
                // Example: a=2, b=4, c=1 gives d=21, e≈4.583 and z≈0.436.
                case "Extreme Inverse":
                    y=x*80;
                    d=y+1;
                    e=Math.pow(d,0.5);
                    z=a/e;
                    break;
                // Example: a=61, b=2, c=1 gives x=0.5, d=61 and z=1.
                case "Long Time Inverse":
                    y=x*120;
                    d=y+1;
                    e=Math.pow(d,1);
                    z=a/e;
                    break;
                // Example: a=0.236, b=10, c=1 gives x=0.1, y=1, d=0.239 and z=0.239. x above 0.339
                // makes z negative for positive a.
                case "RI Inverse":
                    y=a / 0.236;
                    d=0.339 - x;
                    e=y*d;
                    z=e*1;
                    break;


            }
            // An unmatched label shows z from the previous calculation, or 0 initially.
            txtv1.setText("Value :" + Double.toString(z));

        }

    }

    /**
     * Shared by the click check and the parse-failure path; it changes only txtv1.
     */
    public void msg(){
        txtv1.setText("Pls Enter Valid value");

    }

}
